/*
 * Maps the integer event types to LiveEventBus keys and posts events on them, either a Boolean
 * true as a bare signal or a typed payload, at once or after a delay. Receivers must observe the
 * same key with the same class to get the posts.
 */
package com.zenvetra.khy.module.resource.utils

import com.jeremyliao.liveeventbus.LiveEventBus
import com.zenvetra.driver.common.utils.LogcatUtils

object LiveEventManager {
    const val DRIVER = 0
    const val WAYBILL = 1
    const val IDENTITY = 2
    const val MAIN_SMOOTH = 3
    const val SCAN_FOR_RESULT = 4
    private const val REFRESH_DRIVER_INFO = "refresh_driver_info"
    private const val REFRESH_WAY_BILL_LIST = "refresh_way_bill_list"
    private const val SWITCH_USER_IDENTITY = "switch_user_identity"
    private const val MAIN_SMOOTH_TO_INDEX = "main_smooth_to_index"
    private const val SCAN_QR_CODE_RESULT = "scan_qr_code_result"

    private const val TAG = "liveEvent"

    private val map = mapOf(
        DRIVER to REFRESH_DRIVER_INFO,
        WAYBILL to REFRESH_WAY_BILL_LIST,
        IDENTITY to SWITCH_USER_IDENTITY,
        MAIN_SMOOTH to MAIN_SMOOTH_TO_INDEX,
        SCAN_FOR_RESULT to SCAN_QR_CODE_RESULT
    )

    /**
     * An unmapped type gives an empty key rather than an exception, so the post still goes out on
     * that key.
     */
    fun getKey(type: Int) = map[type] ?: ""

    fun post(type: Int) {
        val key = getKey(type)
        LogcatUtils.d(TAG, "post::type = $type,key = $key")
        // The payload is always true; the key itself carries the meaning.
        LiveEventBus
            .get(key, Boolean::class.java)
            .post(true)
    }

    /**
     * delay is in milliseconds, 500 by default.
     */
    fun postDelay(type: Int, delay: Long = 500) {
        val key = getKey(type)
        LogcatUtils.d(TAG, "postDelay::type = $type,key = $key,delay = $delay")
        LiveEventBus
            .get(key, Boolean::class.java)
            .postDelay(true, delay)
    }

    /**
     * Unlike the Boolean forms, the typed forms write no log line.
     */
    fun <T> post(type: Int, clazz: Class<T>, t: T) {
        LiveEventBus
            .get(getKey(type), clazz)
            .post(t)
    }

    fun <T> postDelay(type: Int, clazz: Class<T>, t: T, delay: Long = 500) {
        LiveEventBus
            .get(getKey(type), clazz)
            .postDelay(t, delay)
    }
}
