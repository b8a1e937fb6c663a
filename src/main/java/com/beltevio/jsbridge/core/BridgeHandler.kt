package com.beltevio.jsbridge.core

import android.content.Context

/**
 * A native method the page calls by name; it answers through [function].
 */
interface BridgeHandler {
    fun handler(context: Context?, data: String?, function: CallBackFunction?)
}
