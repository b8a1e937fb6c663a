/*
 * Sends each AppException given to invoke straight to the stored onTokenOut callback, without any
 * filtering.
 */
package com.zenvetra.khy.module.resource.ext

import com.zenvetra.khy.module.resource.http.AppException

internal class RequestOnTokenOut(private val onTokenOut: (AppException) -> Unit) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        onTokenOut(it)
    }
}
