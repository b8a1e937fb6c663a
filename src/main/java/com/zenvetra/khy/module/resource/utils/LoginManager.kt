/*
 * Handles the start and end of a driver session. On exit it unbinds the push alias, wipes MMKV
 * storage, clears storage and cookies for both the X5 and system WebView, and deletes
 * shipping-note records, then opens the login route. On success it binds the push alias and the
 * crash-report user id to the driver phone and opens the main route. Web pages are opened through
 * WebManager.
 */
package com.zenvetra.khy.module.resource.utils

import android.os.Bundle
import android.text.TextUtils
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import com.igexin.sdk.PushManager
import com.tencent.bugly.crashreport.CrashReport
import com.zenvetra.driver.common.base.BaseApplication
import com.zenvetra.driver.common.ext.jump
import com.zenvetra.driver.common.utils.ActivityStackHelper
import com.zenvetra.driver.common.utils.LogcatUtils
import com.zenvetra.driver.common.utils.MMKVUtils
import com.zenvetra.driver.locationsdk.db.ShippingNoteInfoHelper
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object LoginManager {
    private val pushTag = "GT-PUSH"
    //加载web页面请求清空
    private fun clearWebData() {
        android.webkit.WebStorage.getInstance().deleteAllData()
        // Cookie removal is given null callbacks, so flush is the last step and writes out the
        // cleared cookie store.
        CookieSyncManager.createInstance(BaseApplication.getContext())
        val cookieManager = CookieManager.getInstance()
        cookieManager.removeSessionCookies(null)
        cookieManager.removeAllCookies(null)
        cookieManager.flush()
    }

    //腾讯x5清空数据
    private fun clearX5WebData() {
        com.tencent.smtt.sdk.WebStorage.getInstance().deleteAllData()
        com.tencent.smtt.sdk.CookieSyncManager.createInstance(BaseApplication.getContext())
        val cookieManager = com.tencent.smtt.sdk.CookieManager.getInstance()
        cookieManager.removeSessionCookies(null)
        cookieManager.removeAllCookies(null)
        cookieManager.flush()
    }

    //清空webview产生的数据
    private fun clearWebStorage() {
        // Clears X5 first and then the system WebView, because each engine keeps its own storage
        // and cookie store.
        clearX5WebData()
        clearWebData()
    }

    //清空用户数据
    fun clearUserData() {
        val unBindAliasResult = PushManager.getInstance().unBindAlias(BaseApplication.getContext(), AppUtils.getDriverPhone(), false)
        LogcatUtils.d(pushTag, "unBindAlias = $unBindAliasResult,phone = ${AppUtils.getDriverPhone()}")
        MMKVUtils.clearAll()
        clearWebStorage()

        // Deletion runs on a GlobalScope coroutine, so clearUserData returns before the
        // shipping-note records are gone.
        GlobalScope.launch {
            //清空运单数据
            ShippingNoteInfoHelper.deleteAll()
        }
    }

    //退出登录
    fun loginExit() {
        clearUserData()
        jump("/login/LoginActivity")
        // Data is cleared first, then the login route is started, then ActivityStackHelper is
        // given "LoginActivity" as its argument to clear the stack.
        ActivityStackHelper.clearAndFinishOtherActivity("LoginActivity")
    }

    /**
     * 实名认证
     */
    fun loginRealNameAuth() {
        WebManager.jumpWebPage(WebManager.REAL_NAME_VERIFIED)
    }

    fun loginSuccess(bundle: Bundle? = null) {
        // With an empty push client id, alias binding is skipped; the crash-report id and the jump
        // still happen.
        val isBind = !TextUtils.isEmpty(PushManager.getInstance().getClientid(BaseApplication.getContext()))

        if (isBind) {
            val bindAliasResult = PushManager.getInstance().bindAlias(BaseApplication.getContext(), AppUtils.getDriverPhone())
            LogcatUtils.d(pushTag, "bindAlias = $bindAliasResult,phone = ${AppUtils.getDriverPhone()}")
        }

        CrashReport.setUserId(AppUtils.getDriverPhone())

        jump("/home/MainActivity", bundle)
    }

}
