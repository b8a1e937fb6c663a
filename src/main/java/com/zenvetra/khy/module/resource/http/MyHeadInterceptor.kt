/*
 * An OkHttp interceptor that stamps every outgoing request with fixed headers, the HttpUrl header
 * values and an Authorization value, then passes the request on. HttpUrl and AppUtils are read on
 * each request, so token or header changes apply to the next call without rebuilding the client.
 */
package com.zenvetra.khy.module.resource.http

import com.zenvetra.driver.common.utils.MMKVUtils
import com.zenvetra.khy.module.resource.utils.AppUtils
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class MyHeadInterceptor : Interceptor {

    private val basicAuth = "Basic dGVzdF9jbGllbnQ6dGVzdF9zZWNyZXQ="

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        // addHeader appends rather than replaces, so a request that already carries one of these
        // names sends both values.
        val requestBuilder = chain.request().newBuilder()
            .addHeader("token", "token123456")
            .addHeader("Content-Type", "application/json; charset=UTF-8")
            .addHeader("device", "Android")
            .addHeader("tenant-id", HttpUrl.tenant)
            .addHeader("platform-id", HttpUrl.platform)
            .addHeader("user-type", HttpUrl.usertype)
            .addHeader("Authorization", getAuthorization())

        if (AppUtils.isDebug) {
            // In debug builds header() replaces any existing version header. The value is read
            // from MMKV per request rather than taken from HttpUrl.apiVersion.
            requestBuilder.header("version", MMKVUtils.getString("api_head_api_version", ""))
        }

        return chain.proceed(requestBuilder.build())
    }

    /**
     * Falls back to the basic credential when either the token type or the access token is blank;
     * otherwise it builds "<Type> <token>", e.g. "bearer" and "abc" give "Bearer abc".
     */
    private fun getAuthorization(): String {

        if (AppUtils.tokenType.isBlank() || AppUtils.accessToken.isBlank()) {
            return basicAuth
        }

        // Token type with its first letter upper-cased, e.g. "bearer" -> "Bearer"
        val tokenType = AppUtils.tokenType
        val prefix = when {
            tokenType.isBlank() -> ""
            tokenType.length <= 1 -> tokenType.uppercase()
            else -> tokenType.substring(0, 1).uppercase() + tokenType.substring(1)
        }

        return "$prefix ${AppUtils.accessToken}"
    }
}
