/*
 * Returns an AppException made by ExceptionHandle.handleException from a fresh
 * NetworkNotAvailableException, so every call yields a separately created exception.
 */
package com.zenvetra.khy.module.resource.ext

import com.zenvetra.khy.module.resource.exception.NetworkNotAvailableException
import com.zenvetra.khy.module.resource.http.AppException
import com.zenvetra.khy.module.resource.http.ExceptionHandle

internal object RequestNetworkUnavailableError : () -> AppException {
    override fun invoke(): AppException = ExceptionHandle.handleException(NetworkNotAvailableException())
}
