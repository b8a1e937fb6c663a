/*
 * Maps any throwable to AppException so callers handle a single error type, and returns an
 * AppException unchanged.
 */
package com.zenvetra.khy.module.resource.http

import com.google.gson.JsonParseException
import com.zenvetra.khy.module.resource.exception.NetworkNotAvailableException
import com.zenvetra.khy.module.resource.exception.ResponseDataNullException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import retrofit2.HttpException

/**
 * 统一错误处理
 */
object ExceptionHandle {

    fun handleException(e: Throwable?): AppException {
        // Each mapped case keeps the original as cause and its message as errorLog. A null input
        // falls to else and yields UNKNOWN with no cause and a null log.
        return when (e) {
            is AppException -> e
            is HttpException, is ConnectException -> AppException(ApiError.NETWORK_ERROR, e)
            is JsonParseException -> AppException(ApiError.PARSE_ERROR, e)
            is SSLException -> AppException(ApiError.SSL_ERROR, e)
            is SocketTimeoutException -> AppException(ApiError.TIMEOUT_ERROR, e)
            is UnknownHostException -> AppException(ApiError.UNKNOW_HOST, e)
            is NetworkNotAvailableException -> AppException(ApiError.NETWORK_NOT_AVAILABLE_ERROR, e)
            is ResponseDataNullException -> AppException(ApiError.DATA_NULL, e)
            else -> AppException(ApiError.UNKNOWN, e)
        }
    }
}
