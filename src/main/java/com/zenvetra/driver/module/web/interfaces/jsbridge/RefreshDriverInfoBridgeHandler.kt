/*
 * Refreshes driver info at the page's request by posting a DRIVER event through LiveEventManager
 * with a delay of 1500. The JSON is only logged.
 */
package com.zenvetra.driver.module.web.interfaces.jsbridge

import com.zenvetra.driver.common.utils.LogcatUtils
import com.zenvetra.khy.module.resource.utils.LiveEventManager

/**
 *  更新 用户信息 的 api
 */
class RefreshDriverInfoBridgeHandler : NonBackBridgeHandler() {


    override fun handlerData(json: String?) {
        LogcatUtils.d(tag, "refreshDriverInfo::$json")

        LiveEventManager.postDelay(LiveEventManager.DRIVER, 1500)
    }
}
