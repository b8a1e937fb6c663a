/*
 * Lets the page step back in the web view's history, or close the activity when there is no
 * history left. The inherited handler then replies success to the page.
 */
package com.zenvetra.driver.module.web.interfaces.jsbridge

import androidx.fragment.app.FragmentActivity

import com.beltevio.jsbridge.core.X5WebView
import com.zenvetra.driver.common.utils.LogcatUtils

/**
 * Description : h5 back to h5 or finish activity
 *
 */
class GoBackBridgeHandler(val activity: FragmentActivity,
                          private val jsBridge: X5WebView)
    : NonBackBridgeHandler() {
    private fun goBack() {
        if (jsBridge.canGoBack()) {
            jsBridge.goBack()
        } else {
            activity.finish()
        }
    }

    override fun handlerData(json: String?) {
        LogcatUtils.d(tag, "goBack::$json")
        goBack()
    }
}
