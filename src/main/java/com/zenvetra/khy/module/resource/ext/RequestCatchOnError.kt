/*
 * Makes an onError callback usable as a function object, forwarding every AppException to it
 * without any change.
 */
package com.zenvetra.khy.module.resource.ext

import com.zenvetra.khy.module.resource.http.AppException

internal class RequestCatchOnError(private val onError: (AppException) -> Unit) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        onError(it)
    }
}
