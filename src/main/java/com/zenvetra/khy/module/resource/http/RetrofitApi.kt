/*
 * Builds Retrofit service proxies from one lazily created RetrofitApi singleton, which shares a
 * persistent cookie jar and a Chucker interceptor across clients. getApi sets the base URL on a
 * Retrofit builder, attaches an OkHttpClient and adds a Gson converter through setRetrofitBuilder.
 * The client comes from okHttpClient, whose getter wraps a fresh OkHttpClient.Builder with
 * RetrofitUrlManager and then applies cache, cookies, interceptors and timeouts in
 * setHttpClientBuilder. Because that getter runs on each read, each getApi call gets a separate
 * client object, though the cookie jar and Chucker interceptor are reused.
 */
package com.zenvetra.khy.module.resource.http

import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.chuckerteam.chucker.api.RetentionManager
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.google.gson.GsonBuilder
import com.zenvetra.driver.common.base.BaseApplication
import com.zenvetra.driver.common.constant.AppFileDir
import com.zenvetra.driver.common.utils.SslManager
import com.zenvetra.khy.module.resource.utils.AppUtils
import java.io.File
import java.util.concurrent.TimeUnit
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit 请求配置(对 http https 支持)
 */
class RetrofitApi {

  companion object {

    /**
     * All three timeouts are counted in seconds, applied through TimeUnit.SECONDS both here and in
     * the Gaea client builder.
     */
    const val WRITE_TIME_OUT: Long = 20

    const val CONNECT_TIME_OUT: Long = 20

    const val READ_TIME_OUT: Long = 20

    /**
     * SYNCHRONIZED makes concurrent first callers receive the same instance.
     */
    val INSTANCE: RetrofitApi by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { RetrofitApi() }
  }

  /**
   * Created on first client build and reused by every client built here; cookies are persisted in
   * SharedPreferences, so they outlive the process.
   */
  private val cookieJar: PersistentCookieJar by lazy {
    return@lazy PersistentCookieJar(SetCookieCache(),
        SharedPrefsCookiePersistor(BaseApplication.context))
  }

  private val chuckInterceptor: ChuckerInterceptor by lazy {
    // Captured calls are shown in a notification and kept for one day before the retention manager
    // drops them.
    val collector = ChuckerCollector(
        context = BaseApplication.context,
        showNotification = true,
        retentionPeriod = RetentionManager.Period.ONE_DAY
    )
    return@lazy ChuckerInterceptor.Builder(BaseApplication.context)
        .collector(collector)
        .alwaysReadResponseBody(true)
        .build()
  }

  private fun setRetrofitBuilder(b: Retrofit.Builder): Retrofit.Builder {
    b.addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
    return b
  }

  /**
   * Has no backing field, so every read builds a new client from a new builder.
   */
  private val okHttpClient: OkHttpClient
    get() = setHttpClientBuilder(
        RetrofitUrlManager.getInstance().with(OkHttpClient.Builder())
    ).build()

  /**
   * 设置 HttpClient.Builder
   */
  private fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder {
    //设置 OkHttpClient 支持缓存（10 MB）
    builder.cache(Cache(File(AppFileDir.HTTP_CACHE_PATH), 10485760L))

    builder.cookieJar(cookieJar)

    // Application interceptors run in the order they are added, so the logging and Chucker
    // interceptors below see each request after these two have handled it.
    builder.addInterceptor(MyRefreshTokenInterceptor())

    builder.addInterceptor(MyHeadInterceptor())

    builder.addInterceptor(HttpLoggingInterceptor().apply {
      level = if (AppUtils.isDebug()) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
    })

    builder.addInterceptor(chuckInterceptor)

    //设置超时
    builder.connectTimeout(CONNECT_TIME_OUT, TimeUnit.SECONDS)
    builder.readTimeout(READ_TIME_OUT, TimeUnit.SECONDS)
    builder.writeTimeout(WRITE_TIME_OUT, TimeUnit.SECONDS)

    if (AppUtils.isDebug()) {
      SslManager.createSSLSocketFactory()?.run {
        builder.sslSocketFactory(this, SslManager.TrustAllManager())
      }
      builder.hostnameVerifier(SslManager.TrustAllHostnameVerifier())
    }
    return builder
  }

  /**
   * 获取 API Service
   */
  fun <T> getApi(serviceClass: Class<T>, baseUrl: String): T {
    return setRetrofitBuilder(
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
    )
        .build()
        .create(serviceClass)
  }
}
