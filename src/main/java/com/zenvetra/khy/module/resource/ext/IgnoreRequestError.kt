/*
 * Singleton error callback whose invoke discards every AppException it receives and does nothing.
 */
package com.zenvetra.khy.module.resource.ext

import com.zenvetra.khy.module.resource.http.AppException

/**
 * 错误回调处理，忽略错误
 */
internal object IgnoreRequestError : (AppException) -> Unit {
    override fun invoke(error: AppException) {

    }
}
