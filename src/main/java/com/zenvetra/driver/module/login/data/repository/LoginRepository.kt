/*
 * Builds the form fields for each authentication call and sends them through the shared API
 * service, wrapping every reply with getNotNullData from CommonRepository. The grant_type field
 * selects the flow: "mobile" for the retired code login, "password" for login/register and for
 * password login, and "refresh_token" for token renewal. Password login and token refresh both
 * post to the verCodeLogin endpoint and differ only in the map they send.
 */
package com.zenvetra.driver.module.login.data.repository

import com.zenvetra.driver.common.base.RqCommonModel
import com.zenvetra.driver.common.response.ApiResponse
import com.zenvetra.driver.common.utils.MD5Utils
import com.zenvetra.khy.module.resource.data.repository.CommonRepository
import com.zenvetra.khy.module.resource.http.getApiService
import com.zenvetra.khy.module.resource.model.UserLoginData
import com.zenvetra.khy.module.resource.response.PlatformConfigData
import com.zenvetra.khy.module.resource.response.center.DriverRealNameAuthVO
import com.zenvetra.khy.module.resource.utils.AppUtils

class LoginRepository : CommonRepository() {
    /**
     * Only the deprecated verCodeLogin uses this map; grant_type "mobile" is what sets it apart
     * from the other maps.
     */
    private fun getLoginMap(username: String, password: String): MutableMap<String, String> =
        mutableMapOf(
            "username" to username,
            "password" to password,
            "grant_type" to "mobile"
        )

    /**
     * The password goes out unchanged here, while getPassWordLoginMap sends its MD5 digest; both
     * maps use grant_type "password".
     */
    private fun getLoginRegisterMap(
        username: String,
        password: String
    ): MutableMap<String, String> =
        mutableMapOf(
            "username" to username,
            "password" to password,
            "grant_type" to "password"
        )

    // 密码登录，密码以 MD5 摘要提交
    private fun getPassWordLoginMap(
        username: String,
        password: String
    ): MutableMap<String, String> =
        mutableMapOf(
            "username" to username,
            "password" to MD5Utils.digest(password),
            "grant_type" to "password"
        )

    /**
     * Holds no username or password, only the token and its grant type.
     */
    private fun getRefreshTokenMap(refresh_token: String): MutableMap<String, String> =
        mutableMapOf(
            "refresh_token" to refresh_token,
            "grant_type" to "refresh_token"
        )

    private fun getSendCodeModel(mobile: String): RqCommonModel {
        val model = RqCommonModel()
        // The two withString calls are chained, so the request carries both the phone number and
        // the app name.
        model.withString("mobile", mobile).withString("appName", AppUtils.getAppName())
        return model
    }

    // 司机实名认证
    suspend fun getDriverAuthInfo(): ApiResponse<DriverRealNameAuthVO> =
        getNotNullData(getApiService().getDriverAuthInfo(), DriverRealNameAuthVO::class.java)

    // 平台配置
    suspend fun getPlatformConfig(): ApiResponse<PlatformConfigData> =
        getNotNullData(getApiService().getPlatformConfig(), PlatformConfigData())

    // 个人实名认证
    suspend fun getRealNameInfo(): ApiResponse<DriverRealNameAuthVO> =
        getNotNullData(getApiService().getDriverRealNameInfo(), DriverRealNameAuthVO::class.java)

    /**
     * ERROR level makes any remaining call fail to compile, so callers must switch to
     * loginRegister.
     */
    @Deprecated(
        "scrap this api interface",
        ReplaceWith("loginRegister()"),
        DeprecationLevel.ERROR
    )
    suspend fun verCodeLogin(
        username: String,
        password: String
    ): ApiResponse<UserLoginData> =
        getNotNullData(
            getApiService().verCodeLogin(getLoginMap(username, password)),
            UserLoginData::class.java
        )

    /**
     * 登录/注册
     */
    suspend fun loginRegister(
        username: String,
        password: String
    ): ApiResponse<UserLoginData> =
        getNotNullData(
            getApiService().loginRegister(getLoginRegisterMap(username, password)),
            UserLoginData::class.java
        )

    /**
     * Posts to the verCodeLogin endpoint; the hashed password and grant_type "password"
     * distinguish it from the other calls to that endpoint.
     */
    suspend fun passwordLogin(
        username: String,
        password: String
    ): ApiResponse<UserLoginData> =
        getNotNullData(
            getApiService().verCodeLogin(getPassWordLoginMap(username, password)),
            UserLoginData::class.java
        )

    /**
     * Same endpoint as passwordLogin; only the map differs.
     */
    suspend fun refreshToken(refresh_token: String): ApiResponse<UserLoginData> =
        getNotNullData(
            getApiService().verCodeLogin(getRefreshTokenMap(refresh_token)),
            UserLoginData::class.java
        )

    /**
     * getBody turns the model into the request body before sendCode posts it.
     */
    suspend fun sendCode(phone: String): ApiResponse<String> =
        getNotNullData(
            getApiService().sendCode(getBody(getSendCodeModel(phone))),
            String::class.java
        )

}
