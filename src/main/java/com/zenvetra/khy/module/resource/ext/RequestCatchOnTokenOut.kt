/*
 * Relays each AppException passed to invoke to the stored onTokenOut callback, directly and
 * without changing the exception.
 */
package com.zenvetra.khy.module.resource.ext

import com.zenvetra.khy.module.resource.http.AppException

internal class RequestCatchOnTokenOut(private val onTokenOut: (AppException) -> Unit) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        onTokenOut(it)
    }
}
