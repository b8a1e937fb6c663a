/*
 * OkHttp interceptor that logs each request before it is sent, then the response code and the
 * elapsed time.
 */
package com.zenvetra.khy.module.resource.http.logging

import com.zenvetra.driver.common.utils.LogcatUtils
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 请求日志：记录请求地址、响应码与耗时
 */
class LogInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val start = System.nanoTime()
        LogcatUtils.d("HttpLog", "--> ${request.method} ${request.url}")
        val response = chain.proceed(request)
        // Nanoseconds divided by 1,000,000 give whole milliseconds, so 12,500,000 ns logs as 12ms.
        // If proceed throws, no response line is logged.
        LogcatUtils.d("HttpLog", "<-- ${response.code} ${request.url} (${(System.nanoTime() - start) / 1_000_000}ms)")
        return response
    }
}
