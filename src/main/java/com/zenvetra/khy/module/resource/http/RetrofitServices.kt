/*
 * Exposes two lazily built, process-wide Retrofit services as top-level properties and as getter
 * functions for Java callers. apiService delegates to RetrofitApi.INSTANCE with HttpUrl.baseUrl,
 * so it gets that class's full client setup. gaeaApiService assembles its own OkHttpClient and
 * Retrofit inline, with cache, cookies, logging and timeouts but without the RetrofitUrlManager
 * wrapper or the custom and Chucker interceptors. The file facade is named RetrofitApiKt on the
 * JVM.
 */
@file:JvmName("RetrofitApiKt")

package com.zenvetra.khy.module.resource.http

import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.google.gson.GsonBuilder
import com.zenvetra.driver.common.base.BaseApplication
import com.zenvetra.driver.common.constant.AppFileDir
import com.zenvetra.driver.common.utils.LogcatUtils
import com.zenvetra.driver.common.utils.SslManager
import com.zenvetra.khy.module.resource.utils.AppUtils
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import kotlin.LazyThreadSafetyMode

fun getApiService(): ApiService = apiService

fun getGaeaApiService(): GaeaApi = gaeaApiService

/**
 * The renamed getter avoids a JVM signature clash with getApiService() above, since both would
 * otherwise compile to getApiService.
 */
@get:JvmName("apiServiceValue")
val apiService: ApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
  LogcatUtils.d("RetrofitUrlManager", "create apiService")
  RetrofitApi.INSTANCE.getApi(ApiService::class.java, HttpUrl.baseUrl)
}

@get:JvmName("gaeaApiServiceValue")
val gaeaApiService: GaeaApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
  LogcatUtils.d("RetrofitUrlManager", "create gaeaApiService")
  // A gaea.url system property overrides the build-type default; when it is set, both debug and
  // release builds use that URL.
  val baseUrl = System.getProperty("gaea.url") ?: if (AppUtils.isDebug()) {
    "https://api-test.example/"
  } else {
    "https://api.example/"
  }
  //设置 OkHttpClient 支持缓存（10 MB）
  val builder = OkHttpClient.Builder().apply {
    cache(Cache(File(AppFileDir.HTTP_CACHE_PATH), 10485760L))
    // This is a separate jar instance from RetrofitApi's, so its in-memory cookie cache is not
    // shared with that client.
    cookieJar(
        PersistentCookieJar(SetCookieCache(),
            SharedPrefsCookiePersistor(BaseApplication.context)))
    addInterceptor(HttpLoggingInterceptor().apply {
      level = if (AppUtils.isDebug()) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
    })
    //设置超时
    connectTimeout(RetrofitApi.CONNECT_TIME_OUT, TimeUnit.SECONDS)
    readTimeout(RetrofitApi.READ_TIME_OUT, TimeUnit.SECONDS)
    writeTimeout(RetrofitApi.WRITE_TIME_OUT, TimeUnit.SECONDS)

    if (AppUtils.isDebug()) {
      SslManager.createSSLSocketFactory()?.run {
        sslSocketFactory(this, SslManager.TrustAllManager())
      }
      hostnameVerifier(SslManager.TrustAllHostnameVerifier())
    }
  }
  Retrofit.Builder().apply {
    baseUrl(baseUrl)
    addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
    client(builder.build())
  }.build().create(GaeaApi::class.java)
}
