/*
 * Forwards every AppException received by invoke to the wrapped onError callback, synchronously
 * and without altering it.
 */
package com.zenvetra.khy.module.resource.ext

import com.zenvetra.khy.module.resource.http.AppException

internal class RequestFailureOnError(private val onError: (AppException) -> Unit) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        onError(it)
    }
}
