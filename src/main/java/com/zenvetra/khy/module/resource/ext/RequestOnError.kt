/*
 * Lets the onError callback be used as an object, forwarding every AppException to it unchanged
 * and synchronously.
 */
package com.zenvetra.khy.module.resource.ext

import com.zenvetra.khy.module.resource.http.AppException

internal class RequestOnError(private val onError: (AppException) -> Unit) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        onError(it)
    }
}
