/*
 * Immutable bundle of build, server, speech and branding settings returned by the build-config
 * provider, with every field defaulted.
 */
package com.zenvetra.driver.arouter.model

/**
 * As a data class, its equals, hashCode and copy cover all fifteen fields.
 */
data class AppBuildConfigData(
    // 调试模式
    val debug: Boolean = false,
    // 应用的包名
    val applicationId: String = "",
    // 构建类型
    val buildType: String = "",
    // 打包类型
    val flavor: String = "",
    // 版本code
    val versionCode: Int = 0,
    // 版本name
    val versionName: String = "",
    // buglyAppId
    val buglyAppId: String = "",
    // httpUrl
    val httpUrl: String = "",
    // httpWebUrl
    val httpWebUrl: String = "",
    // 语音播报
    val ttsAppId: String = "",
    val ttsAppKey: String = "",
    val ttsSecretKey: String = "",
    // 应用名字
    val appName: String = "",
    // 所属公司名字
    val companyName: String = "",
    // 登录页的主标题
    val loginTitle: String = ""
)
