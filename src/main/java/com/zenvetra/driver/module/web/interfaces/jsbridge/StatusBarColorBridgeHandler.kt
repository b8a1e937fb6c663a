/*
 * Paints a view with a colour string sent by the web page, then has ImmersionBar use that view as
 * the fragment's title bar. handler rejects blank input. parseJsonStatusColor reads "color",
 * answers ERROR when it is missing or blank, and answers SUCCESS after applying it.
 */
package com.zenvetra.driver.module.web.interfaces.jsbridge

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar
import com.beltevio.jsbridge.core.CallBackFunction
import com.zenvetra.driver.common.utils.LogcatUtils
import com.zenvetra.driver.module.web.R
import org.json.JSONObject

/**
 * 状态栏颜色
 */
class StatusBarColorBridgeHandler(val fragment: Fragment, val view: View) :
    BaseBridgeHandler() {
    private fun parseJsonStatusColor(json: String, function: CallBackFunction?) {
        try {
            // Invalid JSON, or a colour that Color.parseColor cannot read (for example anything
            // other than "#RRGGBB" or "#AARRGGBB" forms), throws and is answered with
            // jsonExceptionString.
            val jsonObject = JSONObject(json)
            val hexColorValue = jsonObject.optString("color", "")
            if (hexColorValue.isNullOrBlank()) {
                function?.onCallBack(jsonFailString(ERROR, "the color is nul or empty"))
            } else {
                view.setBackgroundColor(Color.parseColor(hexColorValue))
                // The view is painted first and only then registered as the fragment's title bar.
                ImmersionBar.with(fragment).titleBar(view)
                    .init()
                function?.onCallBack(jsonString(SUCCESS))
            }
        } catch (e: Exception) {
            function?.onCallBack(jsonExceptionString(e))
            LogcatUtils.e(tag, "jumpPage::${e.message}")
        }
    }


    override fun handler(context: Context?, json: String?, function: CallBackFunction?) {
        LogcatUtils.d(tag, "statusBarColor::$json")
        if (json.isNullOrBlank()) {
            function?.onCallBack(jsonFailString(ERROR, getString(R.string.json_empty)))
            return
        }
        parseJsonStatusColor(json, function)
    }
}
