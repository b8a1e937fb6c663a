/*
 * View and resource helpers that resolve colours and drawables through the application-wide
 * mContext rather than the view's own context, plus array lookups that tolerate null and a click
 * debouncer.
 */
package com.zenvetra.driver.common.ext

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.annotation.ArrayRes
import androidx.core.content.ContextCompat
import com.zenvetra.driver.common.base.BaseApplication
import kotlin.math.abs

fun TextView.setTvColor(resId: Int) {
    val color = ContextCompat.getColor(mContext, resId)
    this.setTextColor(color)
}

/**
 * View设置背景色
 */
fun View.setColor(colorId: Int) {
    this.setBackgroundColor(ContextCompat.getColor(mContext, colorId))
}

/**
 * 安全的增加点击事件，避免点击连贯
 */
fun View.setSafeListener(action: () -> Unit) {
    // lastTime lives in this listener's closure, so each setSafeListener call keeps its own timer;
    // after an accepted click at 1000 ms, a click at 1300 is dropped and one at 1500 runs.
    var lastTime = 0L
    setOnClickListener {
        val currentTime = System.currentTimeMillis()
        if (abs(currentTime - lastTime) < 500) {
            return@setOnClickListener
        }
        lastTime = currentTime
        action()
    }
}

/**
 * Taken from BaseApplication.context when this file's top-level properties are initialized, and
 * used by the colour and drawable helpers.
 */
val mContext = BaseApplication.context

/**
 * 获取资源里的数组
 */
fun Context.getIntArray(@ArrayRes res: Int?): IntArray {
    if (res != null) {
        return this.resources.getIntArray(res)
    }
    return intArrayOf()
}

/**
 * 获取资源里的数组
 */
fun Context.getStringArray(@ArrayRes res: Int?): Array<String> {
    if (res != null) {
        return this.resources.getStringArray(res)
    }
    return arrayOf()
}

/**
 * 根据资源Id设置背景
 */
@SuppressLint("UseCompatLoadingForDrawables")
fun View.setBgId(redId: Int) {
    val drawable = mContext.getDrawable(redId)
    drawable?.apply {
        setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
    }
    background = drawable
}

fun View.setVisibility(visibility: Boolean) {
    this.visibility = if (visibility) View.VISIBLE else View.GONE
}
