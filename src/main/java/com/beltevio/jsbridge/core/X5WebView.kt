package com.beltevio.jsbridge.core

import android.content.Context
import android.util.AttributeSet
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView

/**
 * X5 web view that keeps the bridge handlers by name and reports load progress and page titles.
 */
class X5WebView(context: Context, attrs: AttributeSet?) : WebView(context, attrs) {

    interface OnEventListener {
        fun onLoadProgress(progress: Int)
        fun onReceiveTitle(title: String?)
    }

    private var onEventListener: OnEventListener? = null
    internal val handlers = HashMap<String, BridgeHandler>()

    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, progress: Int) {
                onEventListener?.onLoadProgress(progress)
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                onEventListener?.onReceiveTitle(title)
            }
        }
    }

    fun setOnEventListener(listener: OnEventListener) {
        onEventListener = listener
    }

    fun addHandlerLocal(name: String, handler: BridgeHandler) {
        handlers[name] = handler
    }
}
