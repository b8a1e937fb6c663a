/*
 * Runs a suspend network call in viewModelScope and sends every failure except cancellation down
 * one error path. request checks connectivity first and only then calls block. executeResponse
 * turns a failed BaseResponse into an AppException, and requestSuccess hands the data to success
 * before the completion hook runs. Errors from being offline, from the call itself or from the
 * response handling are mapped to AppException and passed to executeError. executeError picks the
 * token callback or the error callback and then runs completion.
 */
package com.zenvetra.khy.module.resource.ext

import androidx.lifecycle.viewModelScope
import com.zenvetra.driver.common.base.BaseResponse
import com.zenvetra.driver.common.base.BaseViewModel
import com.zenvetra.driver.common.network.NetworkUtil
import com.zenvetra.khy.module.resource.http.ApiError
import com.zenvetra.khy.module.resource.http.AppException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * ViewModel 网络请求：无网络、业务失败、请求异常都走 error，Token 失效走 uncheckTokenErrCallback，最后 finish
 * @param showToast false 时默认错误回调不提示
 */
@Suppress("UNCHECKED_CAST")
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    success: (T) -> Unit,
    error: (AppException) -> Unit = LogRequestError,
    isShowDialog: Boolean = false,
    uncheckTokenErrCallback: (AppException) -> Unit = { loadingChange.tokenIdentityDialog.value = it.errorMsg },
    finish: () -> Unit = LogRequestCompletion,
    showToast: Boolean = true
): Job {
    if (isShowDialog) loadingChange.showDialog.value = "请求网络中"
    // With toasts off and the default error callback left in place, IgnoreRequestError takes its
    // place. A callback supplied by the caller is always kept, because the check compares identity
    // with the default object.
    val onError = if (showToast || error !== LogRequestError) error else IgnoreRequestError
    val onCompletion: () -> Unit = {
        if (isShowDialog) loadingChange.dismissDialog.value = true
        finish()
    }
    return viewModelScope.launch {
        // When offline, the error path runs once with the mapped network-unavailable error and
        // block is never called.
        if (!NetworkUtil.isNetworkAvailable(context)) {
            executeError(RequestNetworkUnavailableError, RequestOnError(onError),
                RequestOnTokenOut(uncheckTokenErrCallback), RequestOnCompletion(onCompletion))
            return@launch
        }
        runCatching {
            block()
        }.onSuccess { response ->
            runCatching {
                // If success throws, requestSuccess skips its onCompletion. The exception lands in
                // onFailure below, where executeError runs onCompletion, so finish still runs
                // once.
                executeResponse(response) { requestSuccess(it, success as (Any?) -> Unit, onCompletion) }
            }.onFailure { e ->
                executeError(RequestFailureExceptionMapper(e), RequestFailureOnError(onError),
                    RequestFailureOnTokenOut(uncheckTokenErrCallback), RequestFailureOnCompletion(onCompletion))
            }
        }.onFailure {
            // A cancelled job runs neither the error callback nor the completion callback.
            if (it !is CancellationException) {
                executeError(RequestCatchExceptionMapper(it), RequestCatchOnError(onError),
                    RequestCatchOnTokenOut(uncheckTokenErrCallback), RequestCatchOnCompletion(onCompletion))
            }
        }
    }
}

/**
 * 业务成功回调 success，否则以服务端的码与信息抛出 AppException
 */
suspend fun <T> executeResponse(response: BaseResponse<T>, success: suspend (T) -> Unit) {
    if (response.isSuccess()) {
        success(response.getResponseData())
    } else {
        // The server's code becomes errCode, which executeError compares with the token-error key.
        throw AppException(response.getResponseCode(), response.getResponseMsg())
    }
}

/**
 * 身份失效交给 onTokenOut，其余交给 onError，之后执行 onCompletion
 */
fun executeError(
    exception: () -> AppException,
    onError: (AppException) -> Unit,
    onTokenOut: (AppException) -> Unit,
    onCompletion: () -> Unit
) {
    val e = exception()
    // Codes are compared as strings, so the key's toString form must match the server text
    // exactly; for example, a code with a leading zero would not match.
    if (e.errCode == ApiError.AUTH_TOKEN_ERROR.getKey().toString()) onTokenOut(e) else onError(e)
    // Completion runs after either callback, but not if that callback throws.
    onCompletion()
}
