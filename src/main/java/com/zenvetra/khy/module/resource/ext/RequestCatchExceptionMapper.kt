/*
 * Keeps one Throwable and turns it into an AppException through ExceptionHandle.handleException,
 * repeating that conversion on every invoke.
 */
package com.zenvetra.khy.module.resource.ext

import com.zenvetra.khy.module.resource.http.AppException
import com.zenvetra.khy.module.resource.http.ExceptionHandle

internal class RequestCatchExceptionMapper(private val it: Throwable) : () -> AppException {
    override fun invoke(): AppException = ExceptionHandle.handleException(it)
}
