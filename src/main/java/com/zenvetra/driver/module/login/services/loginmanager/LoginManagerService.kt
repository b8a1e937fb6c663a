/*
 * Exposes the login module to other modules as an ARouter service at a fixed path. Callers reach
 * it through ILoginManagerProvider, and logging out is handed to LoginManager.
 */
package com.zenvetra.driver.module.login.services.loginmanager

import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route
import com.zenvetra.driver.arouter.loginManager.ILoginManagerProvider
import com.zenvetra.driver.common.utils.LogcatUtils
import com.zenvetra.khy.module.resource.utils.LoginManager

/**
 * 路由服务：登录注册模块
 */
@Route(path = "/login/service/router/path/login_manager")
class LoginManagerService : ILoginManagerProvider {

    override fun init(context: Context?) {
        LogcatUtils.d(getTag(), "${getClassName()}::init")
    }

    override fun loginExit() {
        LogcatUtils.d(getTag(), "${getClassName()}::loginExit")
        LoginManager.loginExit()
    }
}
