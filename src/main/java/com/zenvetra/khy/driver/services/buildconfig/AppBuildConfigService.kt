/*
 * Reads build-time settings from the application's manifest meta-data and packs them, with the app
 * label and version code, into an AppBuildConfigData for callers that reach this service through
 * its router path. init must run first, because it sets the stored context. getAppBuildConfigData
 * then loads the package info and looks up each key named in the companion. It Base64-decodes the
 * URLs and TTS app id, and uses the app label when no login title is set.
 */
package com.zenvetra.khy.driver.services.buildconfig

import android.content.Context
import android.content.pm.PackageManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenvetra.driver.arouter.buildConfig.IAppBuildConfigProvider
import com.zenvetra.driver.arouter.model.AppBuildConfigData
import com.zenvetra.driver.common.base.BaseApplication
import com.zenvetra.driver.common.utils.LogcatUtils
import com.zenvetra.khy.driver.BuildConfig
import org.bouncycastle.util.encoders.Base64

@Route(path = "/service/router/path/app_build_config")
class AppBuildConfigService : IAppBuildConfigProvider {
    /**
     * Each constant is a meta-data name looked up in the manifest, so renaming one breaks the
     * lookup unless the manifest entry changes too.
     */
    companion object {
        // 编译变量
        const val FLAVOR = "FLAVOR" // 风格
        const val LOGIN_TITLE = "LOGIN_TITLE" // 登录标题
        const val HTTP_URL = "HTTP_URL" // 接口地址
        const val HTTP_WEB_URL = "HTTP_WEB_URL" // h5页面地址
        const val TTS_APP_ID = "TTS_APP_ID" // 语音合成AppId
        const val TTS_APP_KEY = "TTS_APP_KEY" // 语音合成ApiKey
        const val TTS_SECRET_KEY = "TTS_SECRET_KEY" // 语音合成SecretKey
        const val COMPANY_NAME = "COMPANY_NAME" // 公司名称
    }

    /**
     * Assigned only in init; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var appContext: Context

    /**
     * 解码
     */
    private fun decodeBase64(data: String?): String {
        // Null or empty input returns an empty string without decoding; other input is
        // Base64-decoded and read as UTF-8, and malformed Base64 makes the decoder throw.
        if (data == null || data.isEmpty()) {
            return ""
        }
        return String(Base64.decode(data), Charsets.UTF_8)
    }

    override fun getAppBuildConfigData(): AppBuildConfigData {
        LogcatUtils.d(getTag(), "${getClassName()}::getAppBuildConfigData")

        val packageManager = appContext.packageManager
        val packageName = appContext.packageName
        val appName =
            packageManager.getPackageInfo(packageName, 0).applicationInfo!!.loadLabel(packageManager).toString()
        // GET_META_DATA is required, because without it the returned metaData is null and every
        // lookup below would fail.
        val metaData =
            packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA).metaData

        // Every !! here throws NullPointerException when its key is absent; LOGIN_TITLE is the
        // only optional entry.
        val flavor = metaData.getString(FLAVOR)!! // 风格
        var loginTitle = if (metaData.getString(LOGIN_TITLE).isNullOrEmpty()) {
            appName
        } else {
            metaData.getString(LOGIN_TITLE)!!
        } // 登录标题
        // Only the two URLs and the TTS app id are decoded; the key and secret key are passed on
        // as stored.
        val httpUrl = decodeBase64(metaData.getString(HTTP_URL)!!) // 接口地址
        val httpWebUrl = decodeBase64(metaData.getString(HTTP_WEB_URL)!!) // h5页面地址
        val ttsAppId = decodeBase64(metaData.getString(TTS_APP_ID)!!) // 百度语音AppId
        val ttsAppKey = metaData.getString(TTS_APP_KEY)!! // 百度语音ApiKey
        val ttsSecretKey = metaData.getString(TTS_SECRET_KEY)!! // 百度语音SecretKey
        val companyName = metaData.getString(COMPANY_NAME)!! // 公司名称

        // Arguments are positional, so their order must match AppBuildConfigData's constructor
        // parameters.
        return AppBuildConfigData(
            false,
            packageName,
            "release",
            flavor,
            BuildConfig.VERSION_CODE,
            "2.0.8",
            "23b2831b14",
            httpUrl,
            httpWebUrl,
            ttsAppId,
            ttsAppKey,
            ttsSecretKey,
            appName,
            companyName,
            loginTitle
        )
    }

    override fun init(context: Context?) {
        LogcatUtils.d(getTag(), "${getClassName()}::AppBuildConfigService")

        // A null context falls back to the BaseApplication context; the application context is
        // kept in either case so the stored reference does not tie the service to a caller's
        // lifetime.
        appContext = if (context == null) {
            BaseApplication.getContext().applicationContext
        } else {
            context.applicationContext
        }
    }
}
