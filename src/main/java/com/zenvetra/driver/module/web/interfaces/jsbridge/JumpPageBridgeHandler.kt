/*
 * Opens another web page, named by the "path" field, through WebManager and passes "showTitle" on
 * as the "show_title" bundle flag. handler rejects blank data; parseJsonWebUrl parses it and
 * replies once with success, a failure for a blank path, or the exception text.
 */
package com.zenvetra.driver.module.web.interfaces.jsbridge

import android.content.Context
import android.os.Bundle

import com.beltevio.jsbridge.core.CallBackFunction
import com.zenvetra.driver.common.utils.LogcatUtils
import com.zenvetra.driver.module.web.R
import com.zenvetra.khy.module.resource.utils.WebManager

import org.json.JSONObject

/**
 * Description : h5 jump to h5 page or native webview
 *
 */
class JumpPageBridgeHandler : BaseBridgeHandler() {

    private fun parseJsonWebUrl(json: String?, function: CallBackFunction?) {
        try {
            val jsonObject = JSONObject(json)
            // Defaults to false, so {"path":"x"} opens the page with show_title false.
            val showTitle = jsonObject.optBoolean("showTitle", false)
            val url = jsonObject.optString("path", "")
            if (url.isNotBlank()) {
                WebManager.jumpWebPage(url, Bundle().apply {
                    putBoolean("show_title", showTitle)
                })
                // Success is sent once jumpWebPage returns without throwing.
                function?.onCallBack(jsonString(SUCCESS))
            } else {
                function?.onCallBack(jsonFailString(ERROR, "the web url is null or empty"))
            }
        } catch (exception: Exception) {
            function?.onCallBack(jsonExceptionString(exception))
            LogcatUtils.e(tag, "jumpPage::${exception.message}")
        }
    }

    override fun handler(context: Context?, json: String?, function: CallBackFunction?) {
        LogcatUtils.d(tag, "jumpPage::$json")
        if (json.isNullOrBlank()) {
            function?.onCallBack(jsonFailString(ERROR, getString(R.string.json_empty)))
            return
        }
        parseJsonWebUrl(json, function)
    }
}
