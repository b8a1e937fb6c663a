/*
 * Identity-choice step that follows login and reuses the shared login ViewModel. selectDriver and
 * selectFleet record the choice as index 1 or 2 and mark a button as checked. Confirm maps that
 * index to an identity, and back uses loginRequestCode to choose between returning to login and
 * simply closing.
 */
package com.zenvetra.driver.module.login.viewmodel

import com.zenvetra.driver.arouter.ARouterCode
import com.zenvetra.driver.common.callback.databind.BooleanObservableField
import com.zenvetra.driver.common.callback.databind.IntObservableField
import com.zenvetra.driver.common.enums.UserIdentityState
import com.zenvetra.driver.common.utils.LogcatUtils
import com.zenvetra.driver.module.login.R
import com.zenvetra.khy.module.resource.utils.AppUtils
import com.zenvetra.khy.module.resource.utils.LoginManager

/**
 * 选择我要做司机还是车队
 */
class IdentitySelectionViewModel : CommonLoginViewModel() {

    /** 进入身份选择时的请求码  */
    var loginRequestCode = ARouterCode.LOGIN_REQUEST_CODE

    /** 按钮的选中状态  */
    val hasCheck = BooleanObservableField()

    /** 选中按钮的索引  */
    val selectIndex = IntObservableField(0)

    /**
     * Saves the chosen identity, starts real-name authentication through LoginManager, then closes
     * this screen.
     */
    private fun next(userIdentity: Int) {
        AppUtils.refreshDriverIdentity(userIdentity)
        LoginManager.loginRealNameAuth()
        finish()
    }

    override fun onClick(viewId: Int) {
        if (viewId == R.id.btn_confirm) {
            // Index 0 is the starting value before any choice, so confirming without a selection
            // does nothing.
            when (selectIndex.get()) {
                1 -> {
                    //成为司机
                    next(UserIdentityState.DRIVER)
                }
                2 -> {
                    //成为车队
                    next(UserIdentityState.FLEET)
                }
            }
        } else if (viewId == R.id.img_back) {
            // When the screen was reached from login, stored user data is cleared before returning
            // to the login screen. For LOGIN_IDENTITY_REQUEST_CODE the screen only closes, and any
            // other code is just logged.
            when (loginRequestCode) {
                ARouterCode.LOGIN_REQUEST_CODE -> {
                    LoginManager.clearUserData()
                    navigateAction(R.id.action_global_login)
                }
                ARouterCode.LOGIN_IDENTITY_REQUEST_CODE -> {
                    finish()
                }
                else -> {
                    LogcatUtils.e(tag, "loginRequestCode = $loginRequestCode")
                }
            }
        }
    }

    /** 点击了成为司机  */
    fun selectDriver() {
        selectIndex.set(1)
        hasCheck.set(true)
    }

    /** 点击了成为车队  */
    fun selectFleet() {
        selectIndex.set(2)
        hasCheck.set(true)
    }

}
