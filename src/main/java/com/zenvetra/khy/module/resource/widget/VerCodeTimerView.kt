/*
 * Shows a countdown before a verification code can be requested again. startTimer stores the count
 * and launches a main-thread coroutine that disables the view and rewrites its text every second.
 * When the count reaches 1, or when cancelTimer is called from outside, the job is cancelled and
 * the view is re-enabled with the reacquire text.
 */
package com.zenvetra.khy.module.resource.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.zenvetra.khy.module.resource.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 验证码计时器：倒计时显示重新获取验证码前的剩余秒数
 *
 */
class VerCodeTimerView(context: Context, attributeSet: AttributeSet) : AppCompatTextView(context, attributeSet) {
    private var job: Job? = null
    private val scope by lazy { CoroutineScope(Dispatchers.Main) }
    private val defaultTime = 59
    private var totalTime = defaultTime
    //设置间隔时间，默认是1秒
    private val intervalTime = 1000L

    //重获验证码
    private fun reacquire() {
        isEnabled = true
        text = context.getString(R.string.reacquire)
        setTextColor(resources.getColor(R.color.light_blue_a700))
    }

    //开始任务
    private fun startTask() {
        isEnabled = false
        job = scope.launch {
            //kotlin通过repeat来实现重复的called:计时器
            repeat(totalTime) {
                // it runs from 0 to totalTime-1, so with 59 the text shows 59 down to 1.
                val currTime = totalTime - it
                text = "$currTime${context.getString(R.string.re_get_ver_code)}"
                setTextColor(resources.getColor(R.color.dusty_gray))
                delay(intervalTime) //每隔1秒则减一
                // After the last one-second wait this cancels the job and restores the enabled
                // state; with totalTime 0 or less the loop never runs, so the view stays disabled.
                if (currTime == 1) {
                    cancelTimer()
                }
            }
        }
        job?.start()
    }

    //取消定时器
    //取消定时器时，还原初始状态重新获取验证码
    fun cancelTimer() {
        job?.cancel()
        reacquire()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // This only stops the countdown; unlike cancelTimer, it leaves the view disabled.
        job?.cancel()
    }

    fun startTimer(totalTime: Int = defaultTime) {
        this.totalTime = totalTime
        startTask()
    }
}
