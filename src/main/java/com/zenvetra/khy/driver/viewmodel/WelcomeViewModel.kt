/*
 * ViewModel form of the launch routing. initInfo reads the stored user data and ends in login,
 * real-name auth or main, each done through LoginManager followed by finish. A user with a token
 * but an authStatus other than 1 triggers a getDriverBaseInfo request, and the route is chosen
 * only inside its success callback.
 */
package com.zenvetra.khy.driver.viewmodel

import com.zenvetra.driver.common.utils.LogcatUtils
import com.zenvetra.khy.module.resource.enums.DriverRealNameStatus
import com.zenvetra.khy.module.resource.ext.request
import com.zenvetra.khy.module.resource.utils.AppUtils
import com.zenvetra.khy.module.resource.utils.LoginManager
import com.zenvetra.khy.module.resource.viewmodel.CommonViewModel

class WelcomeViewModel : CommonViewModel() {

    fun initInfo() {

        LogcatUtils.d("WelcomeViewModel::time = ${System.currentTimeMillis()}")
        val userData = AppUtils.getUserData()
        if (userData != null) {
            if (null != userData.access_token && !userData.access_token?.isBlank()!!) {
                // Unlike WelcomeActivity, unauthenticated user data triggers a driver info request
                // instead of checking userIdentity.
                if (userData.authStatus != 1) {
                    getRealNameInfo()//未认证
                    return
                }
                jumpMain()
                return
            }
        }
        jumpLogin()
    }

    /**
     * get realName info
     */
    private fun getRealNameInfo() {
        // Only the success lambda routes. If the request fails, none of this class's jump methods
        // are called from here.
        request(
            block = {
                repo.getDriverBaseInfo()
            }, success = {
                if (it.realNameAuthVO == null || it.realNameAuthVO?.authStatus != DriverRealNameStatus.SUCCESS) {
                    jumpRealNameAuth()//未认证
                    return@request
                }
                AppUtils.refreshDriverInfo(it)
                jumpMain()
            })
    }

    /**
     * 跳转登录页面
     */
    private fun jumpLogin() {

        LoginManager.loginExit()
        finish()
    }

    /**
     * 跳转实名认证页
     */
    private fun jumpRealNameAuth() {
        LoginManager.loginRealNameAuth()
        finish()
    }

    /**
     * 跳转首页
     */
    private fun jumpMain() {
        LoginManager.loginSuccess()
        finish()
    }
}
