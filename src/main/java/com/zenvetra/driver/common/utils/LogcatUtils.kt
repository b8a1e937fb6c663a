package com.zenvetra.driver.common.utils

import android.os.Bundle
import android.text.TextUtils

/**
 *  描述   系统日志输出
 */
object LogcatUtils {

    private const val DEFAULT_TAG = "wlhy_driver"
    /**
     * Priority constant for the println method.
     */
    private const val LEVEL_D = 3

    /**
     * Priority constant for the println method; use LogcatUtils.v.
     */
    private const val LEVEL_V = 2

    /**
     * Priority constant for the println method; use LogcatUtils.i.
     */
    private const val LEVEL_I = 4

    /**
     *   Priority constant for the println method; use LogcatUtils.w.
     */
    private const val LEVEL_W = 5

    /**
     * Priority constant for the println method; use LogcatUtils.e.
     */
    private const val LEVEL_E = 6

    //*************************对外的方法******************************************************//
    /**
     * 输出调试日志
     * @param msg String?
     */
    fun d(msg:String?){
        log(LEVEL_D,msg)
    }
    fun e(msg:String?){
        log(LEVEL_E,msg)
    }

    fun g(msg:Any?){
        // The message is turned into JSON first; a null msg is written as "null".
        log(LEVEL_D, GsonUtils.gsonString(msg))
    }

    fun i(msg:String?){
        log(LEVEL_I,msg)
    }

    fun log(level: Int,msg: String?) {
        // The argument order here is level, tag, msg, unlike LogUtils, which takes tag before
        // level.
        log(level, DEFAULT_TAG, msg)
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
            bundle.keySet().iterator().forEach { key:String->
                val contentFormat = "\n%s:%s"
                // Each entry goes on its own line as "\nkey:value".
                val data = String.format(contentFormat, key, bundle[key])
                sb.append(data)
            }
            d("bundle", sb.toString())
        } else {
            // A null bundle still produces a log line, so the call is always visible.
            d("bundle", "the bundle is null")
        }

    }


    fun v(msg:String?){
        log(LEVEL_V,msg)
    }

    fun w(msg:String?){
        log(LEVEL_W,msg)
    }

    fun d(tag:String?,msg:String?){
        log(LEVEL_D,tag,msg)
    }

    fun e(tag:String?,msg:String?){
        log(LEVEL_E,tag,msg)
    }

    fun debug(tag:String?,msg:String?) = d(tag, msg)

    fun logJson(tag:String?,msg:Any?) = g(tag, msg)

    fun g(tag:String?,msg:Any?){
        log(LEVEL_D,tag, GsonUtils.gsonString(msg))
    }
    fun i(tag:String?,msg:String?){
        log(LEVEL_I,tag,msg)
    }

    fun log(level: Int,tag: String?,msg: String?) {
        // A non-empty tag returns early when AppUtils.isDebug() is false. An empty or null tag
        // never takes this return.
        if (!TextUtils.isEmpty(tag)&&!AppUtils.isDebug()){
            return
        }

    }

    fun v(tag:String?,msg:String?){
        log(LEVEL_V,tag,msg)
    }

    fun w(tag:String?,msg:String?){
        log(LEVEL_W,tag,msg)
    }


}
