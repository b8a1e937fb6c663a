package com.zenvetra.driver.common.utils

import android.annotation.SuppressLint
import java.security.SecureRandom
import java.security.cert.X509Certificate
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSession
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager

/**
 * 信任所有证书的SSL配置
 */
object SslManager {

    fun createSSLSocketFactory(): SSLSocketFactory? {
        return try {
            val context = SSLContext.getInstance("TLS")
            context.init(null, arrayOf(TrustAllManager()), SecureRandom())
            context.socketFactory
        } catch (e: Exception) {
            LogcatUtils.e(e.message)
            null
        }
    }

    @SuppressLint("CustomX509TrustManager", "TrustAllX509TrustManager")
    class TrustAllManager : X509TrustManager {
        override fun checkClientTrusted(chain: Array<X509Certificate>?, authType: String?) {}

        override fun checkServerTrusted(chain: Array<X509Certificate>?, authType: String?) {}

        override fun getAcceptedIssuers(): Array<X509Certificate> = arrayOf()
    }

    class TrustAllHostnameVerifier : HostnameVerifier {
        @SuppressLint("BadHostnameVerifier")
        override fun verify(hostname: String?, session: SSLSession?): Boolean = true
    }
}
