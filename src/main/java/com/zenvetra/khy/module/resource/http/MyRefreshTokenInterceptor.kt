/*
 * Before each request, checks whether the stored login has outlived its expires_in window. If it
 * has, the interceptor synchronously posts the refresh token to the OAuth token endpoint on a
 * separate short-timeout client. When that call returns usable tokens, it stores them through
 * AppUtils. Whatever the outcome, the original request goes on unchanged. A new token therefore
 * shows up only in headers added by an interceptor that runs after this one.
 */
package com.zenvetra.khy.module.resource.http

import com.zenvetra.driver.common.utils.GsonUtils
import com.zenvetra.driver.common.utils.LogcatUtils
import com.zenvetra.khy.module.resource.http.logging.LogInterceptor
import com.zenvetra.khy.module.resource.model.UserLoginData
import com.zenvetra.khy.module.resource.response.RefreshTokenData
import com.zenvetra.khy.module.resource.utils.AppUtils
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import java.io.IOException
import java.nio.charset.Charset
import java.util.concurrent.TimeUnit
import kotlin.math.abs

class MyRefreshTokenInterceptor : Interceptor {

    private var basicAuth = "Basic dGVzdF9jbGllbnQ6dGVzdF9zZWNyZXQ="
    private val authTokenUrl = "account-platform/oauth/token"
    private val grantType = "grant_type"
    private val refreshToken = "refresh_token"
    /**
     * The same 5-second limit applies to the whole call and to connecting, writing and reading.
     */
    private val timeout : Long = 5
    private val timeUnit: TimeUnit = TimeUnit.SECONDS

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        if (isTokenExpired()) {
            // A fresh client without this interceptor keeps the refresh call from triggering
            // another expiry check on itself.
            val client: OkHttpClient = OkHttpClient.Builder()
                .callTimeout(timeout, timeUnit)
                .connectTimeout(timeout, timeUnit)
                .writeTimeout(timeout, timeUnit)
                .readTimeout(timeout, timeUnit)
                .addInterceptor(LogInterceptor())
                .build()

            val body: FormBody = FormBody.Builder()
                .add(refreshToken, AppUtils.refreshToken)
                .add(grantType, refreshToken)
                .build()

            val request: Request = Request.Builder()
                .url(HttpUrl.baseUrl + authTokenUrl)
                .addHeader("Content-Type", "application/json; charset=UTF-8")
                .addHeader("tenant-id", "1")
                .addHeader("platform-id", "1")
                .addHeader("user-type", "3")
                .addHeader("Authorization", basicAuth)
                .post(body)
                .build()

            // execute() sits outside the try, so an IOException here escapes intercept and the
            // original request is never sent.
            val response = client.newCall(request).execute()

            if (response.isSuccessful) {
                try {
                    val refreshTokenData: RefreshTokenData? = GsonUtils.gsonToBean(getResponseBody(response.body), RefreshTokenData::class.java)
                    // Tokens are stored only when both access and refresh tokens are present.
                    // Otherwise the old login data stays, and the next request tries the refresh
                    // again.
                    if (refreshTokenData != null && refreshTokenData.isSuccess) {
                        val data: UserLoginData? = refreshTokenData.data
                        if (data != null && data.access_token.isNotBlank() && data.refresh_token.isNotBlank()) {
                            AppUtils.refreshTokenInfo(data)
                        }
                    }
                } catch (e: Exception) {
                    LogcatUtils.e("HttpLog", e.message)
                }
            }
            // Every path that reaches this line closes the refresh response, releasing its
            // connection before the real request proceeds.
            response.close()
        }

        return chain.proceed(chain.request())
    }

    private fun isTokenExpired(): Boolean {
        val userData: UserLoginData? = AppUtils.userData

        // With no user or no refresh token there is nothing to refresh, so the token is treated as
        // not expired.
        if (userData == null || userData.refresh_token.isBlank()) return false

        val timeStamp = System.currentTimeMillis()
        // expires_in is in seconds and time_stamp in milliseconds. For example, expires_in 7200
        // gives 7,200,000 ms, so a login stored 7,300,000 ms ago triggers a refresh. abs makes a
        // time_stamp in the future count by its distance too.
        val expiresInMilliSecond = userData.expires_in * 1000
        val timeInterval = abs(timeStamp - userData.time_stamp)

        return timeInterval >= expiresInMilliSecond
    }

    /**
     * Loads the whole body into the source buffer and reads a clone as UTF-8, leaving the original
     * buffer unread; it returns null when there is no body.
     */
    private fun getResponseBody(responseBody: ResponseBody?): String? {
        val source: BufferedSource? = responseBody?.source()
        source?.request(Long.MAX_VALUE)
        val buffer: Buffer? = source?.buffer
        val charset: Charset = Charset.forName("UTF-8")
        return buffer?.clone()?.readString(charset)
    }
}
