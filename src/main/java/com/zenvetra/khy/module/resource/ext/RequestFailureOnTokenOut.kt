/*
 * Passes each AppException to the wrapped onTokenOut callback exactly as received, on the thread
 * that invokes it.
 */
package com.zenvetra.khy.module.resource.ext

import com.zenvetra.khy.module.resource.http.AppException

internal class RequestFailureOnTokenOut(private val onTokenOut: (AppException) -> Unit) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        onTokenOut(it)
    }
}
