package com.zenvetra.khy.driver.ui.activity

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.zenvetra.driver.arouter.ARouterCode
import com.zenvetra.driver.common.ext.jump
import com.zenvetra.khy.module.resource.utils.AppUtils
import com.zenvetra.khy.module.resource.utils.LoginManager

/**
 * Entry screen with no layout that routes by the stored user data and always finishes itself after
 * the chosen jump.
 */
class WelcomeActivity : FragmentActivity() {
    /**
     * 初始化Info信息
     */
    private fun initInfo() {
        val token = AppUtils.getUserData()
        if (token != null) {
            // A usable session needs a non-null token with a non-blank access_token; anything else
            // falls through to login.
            if (null != token.access_token && !token.access_token?.isBlank()!!) {
                // Only authStatus 1 goes to the main page; userIdentity 0 sends the user to
                // identity selection first.
                if (token.authStatus != 1) {
                    if (token.userIdentity != 0) {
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
        // Reached when there is no user data or the access_token is null or blank.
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
        val requestCode = Bundle()
        // The login page gets request code 1002 in its bundle.
        requestCode.putInt(
            "login_request_code", ARouterCode.LOGIN_IDENTITY_REQUEST_CODE
        )
        jump("/login/LoginActivity", requestCode)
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
        initInfo()
    }
}
