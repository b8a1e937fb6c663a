/*
 * Drops clicks that arrive within intervalTime milliseconds (default 500) of the last accepted
 * one; because lastTime lives in the companion object, the throttle is shared across every
 * instance.
 */
package com.zenvetra.driver.common.callback

import android.view.View
import kotlin.math.abs

/**
 *
 *     desc   : 防止快速点击的OnClickListener
 */
@Suppress("DEPRECATION")
abstract class OnSafeClickListener(private val intervalTime: Int=500) : View.OnClickListener {

    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        val timeD = abs(currentTime - lastTime)

        if (timeD >= intervalTime) {
            lastTime = currentTime
            singleClick(v.id)
        }
    }

    abstract fun singleClick(id: Int = -1)

    companion object {
        var lastTime: Long = 0
    }
}
