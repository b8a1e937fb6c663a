/*
 * Routes a launch to the next screen from the stored user data, then closes. onCreate calls
 * initInfo, which reads AppUtils.getUserData and calls exactly one of four jump methods. Each jump
 * hands navigation to LoginManager or the router and then calls finish, so every path ends this
 * activity.
 */
package com.zenvetra.khy.driver.ui.activity

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.zenvetra.driver.arouter.ARouterCode
import com.zenvetra.driver.common.ext.jump
import com.zenvetra.khy.module.resource.utils.AppUtils
import com.zenvetra.khy.module.resource.utils.LoginManager

class WelcomeActivity : FragmentActivity() {
    /**
     * 初始化Info信息
     */
    private fun initInfo() {
        val userData = AppUtils.getUserData()
        if (userData != null) {
            // A usable session needs user data with a non-blank access_token; anything else
            // falls through to login.
            if (null != userData.access_token && !userData.access_token?.isBlank()!!) {
                // authStatus 1 goes straight to main. Any other value branches on userIdentity: a
                // nonzero identity leads to real-name auth, and 0 leads to identity selection. For
                // example, authStatus 0 with userIdentity 2 goes to real-name auth.
                if (userData.authStatus != 1) {
                    if (userData.userIdentity != 0) {
                        jumpRealNameAuth()//已选择身份需要认证
                        return
                    }
                    jumpIdentitySelect()//身份选择
                    return
                }
                jumpMain()
                return
            }
        }
        jumpLogin()
    }

    /**
     * 跳转登录页面
     */
    private fun jumpLogin() {
        LoginManager.loginExit()
        finish()
    }
    /**
     * 跳转身份选择页面
     */
    private fun jumpIdentitySelect() {
        //登录跳转
        val extras = Bundle()
        // Identity selection has no route of its own: it opens /login/LoginActivity with
        // login_request_code set to LOGIN_IDENTITY_REQUEST_CODE.
        extras.putInt(
            "login_request_code", ARouterCode.LOGIN_IDENTITY_REQUEST_CODE
        )
        jump("/login/LoginActivity", extras)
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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No layout is set; the activity only runs the routing and finishes.
        initInfo()
    }
}
