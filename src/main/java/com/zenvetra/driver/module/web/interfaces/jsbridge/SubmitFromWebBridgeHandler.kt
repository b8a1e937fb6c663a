/*
 * Answers every call with the same fixed string and ignores the context and JSON it is given.
 */
package com.zenvetra.driver.module.web.interfaces.jsbridge

import android.content.Context
import com.beltevio.jsbridge.core.CallBackFunction

/**
 * 网页表单提交，传入唯一标识码
 */
class SubmitFromWebBridgeHandler : BaseBridgeHandler() {
    override fun handler(context: Context?, json: String?, function: CallBackFunction?) {
        function?.onCallBack("123456789")
    }
}
