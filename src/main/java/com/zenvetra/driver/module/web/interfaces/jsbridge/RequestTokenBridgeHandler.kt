/*
 * Returns the logged-in user's data to the page as a success reply, or a failure reply with the
 * non_user_info message when AppUtils has no user.
 */
package com.zenvetra.driver.module.web.interfaces.jsbridge

import android.content.Context

import com.beltevio.jsbridge.core.CallBackFunction
import com.zenvetra.driver.common.utils.LogcatUtils
import com.zenvetra.driver.module.web.R
import com.zenvetra.khy.module.resource.utils.AppUtils

/**
 * 获取 用户登陆 信息
 */
class RequestTokenBridgeHandler : BaseBridgeHandler() {


    override fun handler(context: Context?, json: String?, function: CallBackFunction?) {
        LogcatUtils.d(tag, "requestToken::$json")
        // The request JSON is not read beyond logging.
        val user = AppUtils.getUserData()
        if (user != null){
            function?.onCallBack(jsonString(user))
        }else{
            function?.onCallBack(jsonFailString(ERROR, getString(R.string.non_user_info)))
        }
    }

}
