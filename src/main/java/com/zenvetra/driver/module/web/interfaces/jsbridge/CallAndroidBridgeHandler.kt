/*
 * Shows a toast with the "msg" field the page sends and tells the page whether it did. handler
 * rejects blank input, then parseJsonMsg parses it and replies once with success, a failure, or
 * the exception text.
 */
package com.zenvetra.driver.module.web.interfaces.jsbridge

import android.content.Context

import com.beltevio.jsbridge.core.CallBackFunction
import com.zenvetra.driver.common.utils.LogcatUtils
import com.zenvetra.driver.common.utils.toasty
import com.zenvetra.driver.module.web.R

import org.json.JSONObject

/**
 * Description : h5 toast msg
 *
 */
class CallAndroidBridgeHandler : BaseBridgeHandler() {

    private fun parseJsonMsg(json: String?, function: CallBackFunction?) {
        try {
            // A missing "msg" key reads as "", so it takes the failure branch below rather than
            // throwing.
            val msg = JSONObject(json).optString("msg", "")
            if (msg.isNotBlank()) {
                toasty(msg)
                function?.onCallBack(jsonString(SUCCESS))
            } else {
                function?.onCallBack(jsonFailString(ERROR, "ths msg is null or empty"))
            }
        } catch (exception: Exception) {
            // Text that is not a JSON object, such as "abc", throws in the JSONObject constructor
            // and is reported here.
            function?.onCallBack(jsonExceptionString(exception))
            LogcatUtils.e(tag, "callAndroid::${exception.message}")
        }
    }

    override fun handler(context: Context?, json: String?, function: CallBackFunction?) {
        LogcatUtils.d(tag, "callAndroid::$json")
        if (json.isNullOrBlank()) {
            function?.onCallBack(jsonFailString(ERROR, getString(R.string.json_empty)))
            return
        }
        parseJsonMsg(json, function)
    }
}
