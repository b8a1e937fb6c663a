package com.zenvetra.driver.common.utils

/**
 * 防止重复点击
 */
object DoubleClickUtils {

    private const val INTERVAL = 500L

    private var lastClickTime = 0L

    /**
     * True when this click comes within INTERVAL ms of the last accepted one.
     */
    fun isNotFirstClick(): Boolean {
        val now = System.currentTimeMillis()
        if (now - lastClickTime < INTERVAL) return true
        lastClickTime = now
        return false
    }
}
