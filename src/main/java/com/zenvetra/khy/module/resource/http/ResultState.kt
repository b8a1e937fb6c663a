/*
 * Turns the outcome of a request into a ResultState and sets it on a MutableLiveData or
 * EventLiveData, with the same logic written once for each holder type. A successful BaseResponse
 * with null data becomes a DATA_NULL error. A failed one carries the server's code and message.
 * Other throwables are mapped through ExceptionHandle, and cancellations set nothing.
 */
package com.zenvetra.khy.module.resource.http

import androidx.lifecycle.MutableLiveData
import com.zenvetra.driver.common.base.BaseResponse
import com.zenvetra.driver.common.callback.event.EventLiveData
import com.zenvetra.khy.module.resource.exception.ResponseDataNullException
import java.util.concurrent.CancellationException

/**
 * Assigning value on MutableLiveData is only allowed on the main thread, so callers must invoke
 * this there.
 */
fun <T> MutableLiveData<ResultState<T>>.paresException(e: Throwable) {

    // Cancelled coroutines are not reported as errors
    if (e is CancellationException) {

        e.message.toString()
        return
    }

    this.value = ResultState.onAppError(appException = ExceptionHandle.handleException(e))
}

fun <T> MutableLiveData<ResultState<T>>.paresResult(result: BaseResponse<T>) {
    value = when {
        result.isSuccess -> {

            // isSuccess alone is not enough; success also requires non-null responseData.
            if (result.responseData == null)
                ResultState.onAppError(AppException(ApiError.DATA_NULL, ResponseDataNullException()))
            else
                ResultState.onAppSuccess(result.responseData)
        }
        else -> {
            ResultState.onAppError(appException = AppException(result.responseCode, result.responseMsg))
        }
    }
}


fun <T> EventLiveData<ResultState<T>>.paresException(e: Throwable) {

    // Cancelled coroutines are not reported as errors
    if (e is CancellationException) {

        e.message.toString()
        return
    }

    this.value = ResultState.onAppError(appException = ExceptionHandle.handleException(e))
}

fun <T> EventLiveData<ResultState<T>>.paresResult(result: BaseResponse<T>) {
    value = when {
        result.isSuccess -> {

            if (result.responseData == null)
                ResultState.onAppError(AppException(ApiError.DATA_NULL, ResponseDataNullException()))
            else
                ResultState.onAppSuccess(result.responseData)
        }
        else -> {
            ResultState.onAppError(appException = AppException(result.responseCode, result.responseMsg))
        }
    }
}


/**
 * Wraps the value with no success or null check.
 */
fun <T> MutableLiveData<ResultState<T>>.paresResult(result: T) {
    value = ResultState.onAppSuccess(result)
}

sealed class ResultState<out T> {
    companion object {
        fun <T> onAppSuccess(data: T): ResultState<T> = Success(data)
        fun <T> onAppError(appException: AppException): ResultState<T> = Error(appException)
    }

    data class Success<out T>(val data: T) : ResultState<T>()
    /**
     * With out T, an Error typed as ResultState<Nothing> can stand in for any ResultState<T>.
     */
    data class Error(val appException: AppException) : ResultState<Nothing>()
}
