/*
 * Shared ViewModel for login that loads the company logo and decides where a user goes after
 * signing in. getPlatformConfig fetches the platform config and chains into getThumbnailFile,
 * which fills companyLogoUrl. getRealNameInfo stores the driver's base info and passes the
 * real-name result to loginNext. IdentitySelectionViewModel extends this class.
 */
package com.zenvetra.driver.module.login.viewmodel

import android.os.Bundle

import com.zenvetra.driver.arouter.ARouterCode
import com.zenvetra.driver.common.base.BaseApplication
import com.zenvetra.driver.common.callback.databind.StringObservableField
import com.zenvetra.driver.common.enums.UserIdentityState
import com.zenvetra.driver.common.utils.LogcatUtils
import com.zenvetra.driver.module.login.R
import com.zenvetra.driver.module.login.data.repository.LoginRepository
import com.zenvetra.khy.module.resource.enums.DriverRealNameStatus
import com.zenvetra.khy.module.resource.ext.request
import com.zenvetra.khy.module.resource.utils.AppUtils
import com.zenvetra.khy.module.resource.utils.LoginManager
import com.zenvetra.khy.module.resource.utils.WebManager
import com.zenvetra.khy.module.resource.viewmodel.CommonViewModel

/**
 * 无模式登录注册的ViewModel
 */
open class CommonLoginViewModel : CommonViewModel() {

    /** 公司Logo地址  */
    val companyLogoUrl = StringObservableField()

    /** 未能加载出logo时的占位图  */
    val errorLogo = R.mipmap.ic_company_logo

    /** 公司名字  */
    val companyName = BaseApplication.buildConfig.companyName

    /** 与服务端交互的仓库  */
    override val repo: LoginRepository by lazy {
        LoginRepository()
    }

    /** 获取缩略图文件的地址 */
    private fun getThumbnailFile(filename: String, process: String) {
        // Failures here are only logged and no dialog is shown, so a failed lookup leaves
        // companyLogoUrl as it was.
        request({
            repo.getThumbnailFile(filename, process)
        }, {
            companyLogoUrl.set(it.url)
        }, {
            LogcatUtils.e(tag, "$className::getThumbnailFile: uncheck error,errorCode = ${it.errCode},errorMsg = ${it.errorMsg}")
        }, isShowDialog = false, uncheckTokenErrCallback = {
            LogcatUtils.e(tag, "$className::getThumbnailFile, uncheck token error,errorCode = ${it.errCode},errorMsg = ${it.errorMsg}")
        })
    }

    /** 已实名则登录成功，否则跳转到身份选择 */
    private fun loginNext(realNameAuth: Boolean) {
        // The flag is true only when the server reported SUCCESS. The identity is fixed to DRIVER
        // before loginSuccess, and then this screen closes.
        if (realNameAuth) {
            AppUtils.refreshDriverIdentity(UserIdentityState.DRIVER)
            LoginManager.loginSuccess()
            finish()
        } else {
            // Sends LOGIN_REQUEST_CODE as login_request_code so the next screen knows it was
            // reached from login.
            navigateAction(R.id.action_login_to_identity_selection, Bundle().apply {
                putInt("login_request_code", ARouterCode.LOGIN_REQUEST_CODE)
            })
        }
    }

    /** 获取服务端平台配置  */
    fun getPlatformConfig() {
        // Skips the network round trip once a logo URL is set, for example when getPlatformConfig
        // is called again on the same ViewModel.
        if (companyLogoUrl.get().isNotBlank()) {
            return
        }
        // The config's reduceImageName is passed on with an empty process argument to look up the
        // logo's thumbnail URL.
        request({
            repo.getPlatformConfig()
        }, { bean ->
            getThumbnailFile(bean.reduceImageName, "")
        }, {
            LogcatUtils.e(tag, "$className::getPlatformConfig: uncheck error,errorCode = ${it.errCode},errorMsg = ${it.errorMsg}")
        }, isShowDialog = false, uncheckTokenErrCallback = {
            LogcatUtils.e(tag, "$className::getPlatformConfig, uncheck token error,errorCode = ${it.errCode},errorMsg = ${it.errorMsg}")
        })
    }

    /** 获取实名信息  */
    fun getRealNameInfo() {
        request({
            repo.getDriverBaseInfo()
        }, {
            AppUtils.refreshDriverInfo(it)
            // A missing realNameAuthVO gives null, which is not equal to SUCCESS, so the user
            // counts as unverified and goes to identity selection.
            loginNext(it.realNameAuthVO?.authStatus == DriverRealNameStatus.SUCCESS)
        })
    }

    override fun onClick(viewId: Int) {
        super.onClick(viewId)
        if (viewId == R.id.txt_user_protocol) {
            //用户协议
            WebManager.jumpWebPage("privacy_user", Bundle().apply {
                putBoolean("show_title", true)
            })
        } else if (viewId == R.id.txt_privacy_policy) {
            //隐私协议
            WebManager.jumpWebPage("privacy_private", Bundle().apply {
                putBoolean("show_title", true)
            })
        }
    }

}
