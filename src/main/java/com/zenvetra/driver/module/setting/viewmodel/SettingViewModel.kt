/*
 * Drives the settings screen: it shows the login phone, the app version text and an update button.
 * Clicks go to web pages, logout, a version check or account-security navigation. Version data
 * cached under "app_update_version_data" is read once in init to set the first text, and
 * getNewAppVersion refreshes it from the server. A newer server version is handed to the inherited
 * appVersionData LiveData, while an up-to-date answer is cached and shown again.
 */
package com.zenvetra.driver.module.setting.viewmodel

import android.os.Bundle
import android.view.View
import com.zenvetra.driver.common.callback.databind.IntObservableField
import com.zenvetra.driver.common.callback.databind.StringObservableField
import com.zenvetra.driver.common.utils.MMKVUtils
import com.zenvetra.driver.common.utils.toasty
import com.zenvetra.driver.module.setting.data.repository.SettingRepository
import com.zenvetra.khy.module.resource.ext.request
import com.zenvetra.khy.module.resource.model.AppVersionData
import com.zenvetra.khy.module.resource.utils.AppUtils
import com.zenvetra.khy.module.resource.utils.LoginManager
import com.zenvetra.khy.module.resource.utils.VersionUtils
import com.zenvetra.khy.module.resource.utils.WebManager
import com.zenvetra.khy.module.resource.viewmodel.CommonViewModel
import com.zenvetra.khy.module.setting.R

/**
 * 描述：设置
 */
class SettingViewModel : CommonViewModel() {

    /**
     * 登录手机号
     */
    val phoneNumber = StringObservableField()

    /**
     * APP 版本状态
     */
    val appVersion = StringObservableField()

    /**
     * 更新按钮是否显示
     */
    val updateShow = IntObservableField(View.GONE)

    /**
     * Created lazily, so the repository is built only when a request first uses it.
     */
    override val repo: SettingRepository by lazy { SettingRepository() }

    init {
        initVersion()
    }

    /**
     * 初始化版本信息
     */
    private fun initVersion() {
        // With no cached data, setAppVersion falls back to showing the installed version.
        setAppVersion(
            MMKVUtils.getParcelable(
                "app_update_version_data",
                AppVersionData::class.java
            )
        )
    }

    /**
     * 退出登录
     */
    private fun loginOut() {
        // Only a successful logout request shows the toast and clears the login through
        // LoginManager.loginExit.
        request({
            repo.authLogOut()
        }, {
            toasty(getString(R.string.login_exit))
            LoginManager.loginExit()
        })
    }

    /**
     * 根据版本信息刷新版本文字与更新按钮
     */
    private fun setAppVersion(data: AppVersionData?) {
        // When cached data has a version that VersionUtils.latestVersion does not treat as covered
        // by the installed one, the text shows the latest-version label plus data.version and the
        // update button appears. Otherwise the button hides and the text reads "v" plus the
        // installed version.
        if (data != null && !VersionUtils.latestVersion(AppUtils.getAppVersion(), data.version)) {
            appVersion.set(getString(R.string.latest_version) + data.version)
            updateShow.set(View.VISIBLE)
        } else {
            updateShow.set(View.GONE)
            appVersion.set("v" + AppUtils.getAppVersion())
        }
    }

    /**
     * 检测版本更新
     */
    override fun getNewAppVersion() {
        request({
            repo.getNewAppVersion()
        }, {
            // Only the up-to-date branch writes the cache, so a newer version found here is not
            // stored by this method.
            if (!VersionUtils.latestVersion(AppUtils.getAppVersion(), it.version)) {
                //版本更新了
                appVersionData.postValue(it)
            } else {
                toasty(getString(R.string.this_is_latest_version))
                MMKVUtils.put("app_update_version_data", it)
                setAppVersion(it)
            }
        })
    }

    /**
     * 返回标题栏的文字id
     */
    override val titleId get() = R.string.setting

    override fun onClick(id: Int) {
        super.onClick(id)
        when (id) {
            // Both web pages open with show_title set to true.
            R.id.txt_user_protocol -> WebManager.jumpWebPage("privacy_user", Bundle().apply { putBoolean("show_title", true) })
            R.id.txt_privacy_policy -> WebManager.jumpWebPage("privacy_private", Bundle().apply { putBoolean("show_title", true) })
            R.id.txt_login_exit -> loginOut() //退出登录
            // Tapping either the version text or the update button runs the same server check.
            R.id.txt_app_version,R.id.txt_app_update -> getNewAppVersion()
            R.id.txt_account_security -> navigateAction(R.id.AccountSecurityFragment)
        }
    }
}
