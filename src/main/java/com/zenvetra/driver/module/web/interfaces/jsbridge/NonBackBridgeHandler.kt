/*
 * Base for bridge handlers, holding the reply format they share. Its handler passes the data to
 * handlerData and then replies success at once. The helper methods wrap data, failures or
 * exceptions in JSBridgeData and turn it into a JSON string with Gson.
 */
package com.zenvetra.driver.module.web.interfaces.jsbridge

import android.content.Context

import com.beltevio.jsbridge.core.BridgeHandler
import com.beltevio.jsbridge.core.CallBackFunction
import com.zenvetra.driver.common.base.BaseApplication
import com.zenvetra.driver.common.utils.GsonUtils
import com.zenvetra.khy.module.resource.http.AppException
import com.zenvetra.khy.module.resource.model.JSBridgeData

/**
 * Description : 无状态码反馈的 BaseBridgeHandler
 *
 */
abstract class NonBackBridgeHandler : BridgeHandler {

    val tag = "jsBridge"
    val className = javaClass.simpleName
    abstract fun handlerData(json: String?)

    /**
     * Reads from the application context, so it works in handlers that hold no Context.
     */
    fun getString(resId: Int): String = BaseApplication.getContext().getString(resId)

    override fun handler(context: Context?, data: String?, function: CallBackFunction?) {
        handlerData(data)
        function?.onCallBack(jsonString(SUCCESS))
    }

    /**
     * Only data is given; JSBridgeData's other arguments keep their defaults, so
     * jsonString(SUCCESS) sends "success" as the data.
     */
    fun <T> jsonString(t: T) = dataToString(JSBridgeData(data = t))

    fun jsonFailString(code: String, message: String?) = dataToString(JSBridgeData(code, "", message))

    /**
     * AppException supplies its errorMsg, and any other exception supplies message, which may be
     * null; both use code ERROR.
     */
    fun jsonExceptionString(e: Exception): String {
        return when (e) {
            is AppException -> dataToString(JSBridgeData(ERROR, "", e.errorMsg))
            else -> dataToString(JSBridgeData(ERROR, "", e.message))
        }
    }

    fun dataToString(data: JSBridgeData<*>): String = GsonUtils.gsonString(data)

    /**
     * Failure code used by the exception replies and by the callers of jsonFailString that pass
     * it.
     */
    val ERROR: String = "-1"
    val SUCCESS: String = "success"
}
