/*
 * Logs the page's JSON and then signs out through `LoginManager.loginExit`; the JSON is never read
 * and nothing is sent back to the page.
 */
package com.zenvetra.driver.module.web.interfaces.jsbridge

import com.zenvetra.driver.common.utils.LogcatUtils
import com.zenvetra.khy.module.resource.utils.LoginManager

/**
 * 切换账号
 */
class SwitchAccountBridgeHandler : NonBackBridgeHandler() {
    override fun handlerData(json: String?) {
        LogcatUtils.d(tag, "switchAccount::${json}")
        LoginManager.loginExit()
    }


}
