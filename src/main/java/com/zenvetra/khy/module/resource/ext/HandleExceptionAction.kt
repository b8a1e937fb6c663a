/*
 * Captures a Throwable and converts it to an AppException through ExceptionHandle.handleException
 * only when invoked, so the conversion waits until a caller needs it.
 */
package com.zenvetra.khy.module.resource.ext

import com.zenvetra.khy.module.resource.http.AppException
import com.zenvetra.khy.module.resource.http.ExceptionHandle

/**
 * 异常信息处理
 * @param e 异常对象
 * @return AppException 错误处理后的异常对象
 */
internal class HandleExceptionAction(private val e: Throwable) : () -> AppException {
    override fun invoke(): AppException {
        return ExceptionHandle.handleException(e)
    }
}
