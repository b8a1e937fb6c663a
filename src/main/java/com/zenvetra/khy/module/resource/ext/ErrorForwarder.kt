/*
 * Wraps an error callback as a function object, passing each AppException straight through to it
 * unchanged.
 */
package com.zenvetra.khy.module.resource.ext

import com.zenvetra.khy.module.resource.http.AppException

/**
 * 请求失败的回调统一处理
 * @param onError 请求失败的回调
 */
internal class ErrorForwarder(private val onError: (AppException) -> Unit) : (AppException) -> Unit {
    override fun invoke(error: AppException) {
        onError(error)
    }
}
