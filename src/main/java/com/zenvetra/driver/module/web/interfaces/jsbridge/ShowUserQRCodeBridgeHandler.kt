/*
 * Passes the page's JSON unchanged to the user QR code provider service and replies SUCCESS,
 * rejecting a null or blank payload with an ERROR reply first.
 */
package com.zenvetra.driver.module.web.interfaces.jsbridge

import android.content.Context
import com.beltevio.jsbridge.core.CallBackFunction
import com.zenvetra.driver.arouter.mainManager.IUserQRCodeProvider
import com.zenvetra.driver.common.ext.jumpService
import com.zenvetra.driver.common.utils.LogcatUtils
import com.zenvetra.driver.module.web.R

/**
 * @Description:展示用户二维码
 */
class ShowUserQRCodeBridgeHandler : BaseBridgeHandler() {

    override fun handler(context: Context?, json: String?, function: CallBackFunction?) {
        LogcatUtils.d(tag, "ShowUserQRCode::$json")
        if (json.isNullOrBlank()) {
            function?.onCallBack(jsonFailString(ERROR, getString(R.string.json_empty)))
            return
        }
        jumpService(IUserQRCodeProvider::class.java).showUserQRCode(json)
        // SUCCESS is sent as soon as showUserQRCode returns; no result from the provider is passed
        // back to the page.
        function?.onCallBack(jsonString(SUCCESS))
    }

}
