/*
 * Base for handlers that reply to the page later: handler only keeps the callback in mFunction and
 * sends nothing. Each subclass therefore sends every reply itself.
 */
package com.zenvetra.driver.module.web.interfaces.jsbridge

import android.content.Context

import com.beltevio.jsbridge.core.CallBackFunction

/**
 * Description : 具有状态码反馈的 BaseBridgeHandler
 *
 */
abstract class BaseBridgeHandler : NonBackBridgeHandler() {

    var mFunction: CallBackFunction? = null

    override fun handler(context: Context?, data: String?, function: CallBackFunction?) {
        this.mFunction = function
    }

    override fun handlerData(json: String?) {}
}
