package com.beltevio.jsbridge.core

import android.webkit.JavascriptInterface
import org.json.JSONObject

/**
 * Installs the page-side object `jsBridge`. The page calls `jsBridge.callHandler(name, data, callbackId)`;
 * the handler registered under that name runs on the main thread, and its answer is delivered
 * by evaluating `jsBridgeCallback(callbackId, answer)` in the page.
 */
class BridgeTiny(private val webView: X5WebView) {

    init {
        webView.addJavascriptInterface(this, "jsBridge")
    }

    @JavascriptInterface
    fun callHandler(name: String, data: String?, callbackId: String?) {
        webView.post {
            val answer = CallBackFunction { reply(callbackId, it) }
            val handler = webView.handlers[name]
            if (handler == null) {
                answer.onCallBack("{\"code\":\"-1\",\"data\":\"\",\"message\":\"no handler: $name\"}")
            } else {
                handler.handler(webView.context, data, answer)
            }
        }
    }

    private fun reply(callbackId: String?, data: String?) {
        val script = "jsBridgeCallback(${JSONObject.quote(callbackId ?: "")},${JSONObject.quote(data ?: "")})"
        webView.post { webView.evaluateJavascript(script, null) }
    }
}
