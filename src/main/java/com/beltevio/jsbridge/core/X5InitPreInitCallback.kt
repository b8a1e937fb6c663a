/*
 * Logs whether the X5 web core loaded after setup, or whether pages fell back to the system
 * WebView.
 */
package com.beltevio.jsbridge.core

import com.tencent.smtt.sdk.QbSdk
import com.zenvetra.driver.common.utils.LogcatUtils

internal class X5InitPreInitCallback : QbSdk.PreInitCallback {
    /**
     * Left empty; only the view result below is logged.
     */
    override fun onCoreInitFinished() {
    }

    override fun onViewInitFinished(isX5: Boolean) {
        if (!isX5) {
            LogcatUtils.d("X5Webview init fail,now is android webview")
        } else {
            LogcatUtils.d("X5Webview init success,now is x5WebView")
        }
    }
}
