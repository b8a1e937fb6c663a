/*
 * Converts its stored Throwable into an AppException via ExceptionHandle.handleException, doing
 * the conversion anew on each invoke.
 */
package com.zenvetra.khy.module.resource.ext

import com.zenvetra.khy.module.resource.http.AppException
import com.zenvetra.khy.module.resource.http.ExceptionHandle

internal class RequestFailureExceptionMapper(private val e: Throwable) : () -> AppException {
    override fun invoke(): AppException = ExceptionHandle.handleException(e)
}
