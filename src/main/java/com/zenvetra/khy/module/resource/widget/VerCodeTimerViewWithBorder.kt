/*
 * Runs the same countdown as VerCodeTimerView but also swaps the background. startTimer stores the
 * count and launches a main-thread coroutine that disables the view and paints grey text and a
 * grey border each second. cancelTimer, called when the count ends or from outside, cancels that
 * job and restores the enabled blue text and border.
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
class VerCodeTimerViewWithBorder(context: Context, attributeSet: AttributeSet) :
    AppCompatTextView(context, attributeSet) {
    private var job: Job? = null
    private val scope by lazy { CoroutineScope(Dispatchers.Main) }
    private val defaultTime = 59
    private var totalTime = defaultTime

    //设置间隔时间，默认是1秒
    private val intervalTime = 1000L

    private fun reacquire() {
        isEnabled = true
        text = context.getString(R.string.reacquire2)
        setTextColor(resources.getColor(R.color.light_blue_a700))
        setBackgroundResource(R.drawable.shape_border_0076ff_rect_4)
    }

    private fun startTask() {
        isEnabled = false
        // job is replaced without cancelling any earlier one, so call startTimer only after a
        // previous countdown has ended or been cancelled.
        job = scope.launch {
            repeat(totalTime) {
                // With totalTime 3 this yields 3, 2, 1, one value per second.
                val currTime = totalTime - it
                text = "$currTime${context.getString(R.string.re_get_ver_code2)}"
                setTextColor(resources.getColor(R.color.color_c6))
                setBackgroundResource(R.drawable.shape_border_c6c6c6_rect_4)
                delay(intervalTime) //每隔1秒则减一
                // Reaching 1 after its delay resets the view through cancelTimer.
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
        job?.cancel()
    }

    fun startTimer(totalTime: Int = defaultTime) {
        this.totalTime = totalTime
        startTask()
    }
}
