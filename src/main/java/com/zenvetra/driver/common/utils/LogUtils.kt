package com.zenvetra.driver.common.utils

import android.os.Bundle

import com.elvishew.xlog.XLog

object LogUtils {

    const val DEFAULT_TAG = "whly"

    /**
     * Priority constant for the println method; use LogUtils.a.
     */
    private const val LEVEL_A = Int.MIN_VALUE

    /**
     * Priority constant for the println method; use LogUtils.v.
     */
    private const val LEVEL_V = 2

    /**
     * Priority constant for the println method; use LogUtils.d.
     */
    private const val LEVEL_D = 3

    /**
     * Priority constant for the println method; use LogUtils.i.
     */
    private const val LEVEL_I = 4

    /**
     * Priority constant for the println method; use LogUtils.w.
     */
    private const val LEVEL_W = 5

    /**
     * Priority constant for the println method; use LogUtils.e.
     */
    private const val LEVEL_E = 6
    // region 默认tag
    /**
     * 打印所有日志
     * @param msg Any?
     */
    fun a(msg: Any?) {
        // Int.MIN_VALUE sits below every other level constant here.
        log(LEVEL_A, msg)
    }

    /**
     * 输出调试日志
     * @param msg Any?
     */
    fun d(msg: Any?) {
        log(LEVEL_D, msg)
    }

    /**
     * 输出错误日志
     * @param msg Any?
     */
    fun e(msg: Any?) {
        log(LEVEL_E, msg)
    }

    /**
     * json输出
     * @param msg Any?
     */
    fun g(msg: Any?) {
        // msg is turned into JSON in g(tag, msg).
        g(DEFAULT_TAG, msg)
    }


    /**
     * 输出一般日志
     * @param msg Any?
     */
    fun i(msg: Any?) {
        log(LEVEL_I, msg)
    }

    /**
     * 输出打印bundle的key和value
     * @param bundle
     * void
     */
    fun printBundle(bundle: Bundle?) {
        //key : value格式，如: title:content
        if (bundle != null) {
            val sb = StringBuilder()
            val it = bundle.keySet().iterator()
            while (it.hasNext()) {
                val key = it.next()
                val contentFormat = "\n%s:%s"
                // Each entry goes on its own line as "\nkey:value".
                sb.append(String.format(contentFormat, key, bundle[key]))
            }
            // "bundle" is passed as the tag, not as part of the message.
            d("bundle", sb.toString())
        }
    }

    /**
     * 输出啰嗦日志
     * @param msg Any?
     */
    fun v(msg: Any?) {
        log(LEVEL_V, msg)
    }

    /**
     * 输出警告日志
     * @param msg Any?
     */
    fun w(msg: Any?) {
        log(LEVEL_W, msg)
    }

    // endregion
    private fun log(tag: String, level: Int, msg: Any?) {
        // No format string is passed on this path.
        log(tag, level, null, msg)
    }

    private fun log(level: Int, msg: Any?) {
        log(DEFAULT_TAG, level, msg)
    }

    fun a(tag: String, msg: Any?) {
        log(tag, LEVEL_A, msg)
    }

    /**
     * 输出调试日志
     * @param msg String?
     */
    fun d(msg: String?) {
        log(LEVEL_D, msg)
    }

    /**
     * 输出调试日志
     * @param tag String
     * @param msg Any?
     */
    fun d(tag: String, msg: Any?) {
        log(tag, LEVEL_D, msg)
    }

    /**
     * 输出错误日志
     * @param tag String
     * @param msg Any?
     */
    fun e(tag: String, msg: Any?) {
        log(tag, LEVEL_E, msg)
    }

    /**
     * json打印
     * @param tag String
     * @param msg Any?
     */

    fun g(tag: String, msg: Any?) {
        d(tag, GsonUtils.gsonString(msg))
    }

    /**
     * 输出一般日志
     * @param tag String
     * @param msg Any?
     */

    fun i(tag: String, msg: Any?) {
        log(tag, LEVEL_I, msg)
    }

    /**
     * 输出啰嗦日志
     * @param tag String
     * @param msg Any?
     */
    fun v(tag: String, msg: Any?) {
        log(tag, LEVEL_V, msg)
    }

    /**
     * 输出警告日志
     * @param tag String
     * @param msg Any?
     */

    fun w(tag: String, msg: Any?) {
        log(tag, LEVEL_W, msg)
    }

    /**
     * Any Exception from the logging call is caught and sent to LogcatUtils, so logging errors do
     * not reach callers.
     */
    private fun log(tag: String, level: Int, format: String?, msg: Any?) {
        try {
            XLog.tag(tag).log(level, format, msg)
        } catch (e: Exception) {
            LogcatUtils.e(e.message)
        }
    }

}
