/*
 * Wraps the onTokenOut callback as an (AppException) -> Unit object; invoking it passes the
 * exception on unchanged.
 */
package com.zenvetra.khy.module.resource.ext

import com.zenvetra.khy.module.resource.http.AppException

/**
 * 请求失败之后，Token过期回调统一处理
 * @param onTokenOut Token过期发生的回调
 */
internal class RequestTokenOutForwarder(private val onTokenOut: (AppException) -> Unit) :
    (AppException) -> Unit {
    override fun invoke(error: AppException) {
        onTokenOut(error)
    }
}
