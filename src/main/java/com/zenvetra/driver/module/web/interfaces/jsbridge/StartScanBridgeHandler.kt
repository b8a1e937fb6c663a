/*
 * Opens the scan activity when the page calls in and relays scan results back to the page. Results
 * arrive not as a return value but through a LiveEventBus channel observed for the fragment's
 * lifecycle, and each result string is forwarded to mFunction.
 */
package com.zenvetra.driver.module.web.interfaces.jsbridge

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.jeremyliao.liveeventbus.LiveEventBus
import com.beltevio.jsbridge.core.CallBackFunction
import com.zenvetra.driver.common.ext.jump
import com.zenvetra.driver.common.utils.LogcatUtils
import com.zenvetra.khy.module.resource.utils.LiveEventManager

/**
 * @Description:开始扫描
 */
class StartScanBridgeHandler(val fragment: Fragment) : BaseBridgeHandler() {

    init {
        // Registered once per handler instance at construction; if no callback is held yet, a
        // result is only logged.
        LiveEventBus.get(LiveEventManager.getKey(LiveEventManager.SCAN_FOR_RESULT), String::class.java)
            .observe(fragment, {
                LogcatUtils.d(tag, "StartScanBridgeHandler::function is null:${mFunction == null},result = $it")
                mFunction?.onCallBack(it)
            })
    }

    override fun handler(context: Context?, json: String?, function: CallBackFunction?) {
        LogcatUtils.d(tag, "StartScanBridgeHandler::$json")
        super.handler(context, json, function)
        jump("/scan/ScanActivity", Bundle().apply {
            putBoolean("scan_qr_code_result", true)
        })
    }

}
