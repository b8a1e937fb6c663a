/*
 * Launches a coroutine in the caller's scope that runs a suspend request and routes the outcome to
 * callbacks. When the network is down, the request is skipped and a NetworkNotAvailableException,
 * converted by ExceptionHandle.handleException, goes to executeError. Otherwise the response
 * passes through executeResponse to onSuccess and then OnCompletion. Any exception from the
 * request or from that success path is converted and passed to executeError together with onError,
 * onTokenOut and OnCompletion.
 */
package com.zenvetra.khy.module.resource.ext

import android.app.Service
import com.zenvetra.driver.common.base.BaseApplication
import com.zenvetra.driver.common.base.BaseResponse
import com.zenvetra.driver.common.network.NetworkUtil
import com.zenvetra.driver.common.utils.LogcatUtils
import com.zenvetra.driver.common.utils.toasty
import com.zenvetra.khy.module.resource.exception.NetworkNotAvailableException
import com.zenvetra.khy.module.resource.http.AppException
import com.zenvetra.khy.module.resource.http.ExceptionHandle
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/*
    Service请求实例化
 */
fun <T> Service.request(
    scope: CoroutineScope,
    block: suspend () -> BaseResponse<T>,
    onSuccess: (T) -> Unit,
    onError: (AppException) -> Unit = { LogcatUtils.e("HttpLog", it.errorLog) ; it.errorMsg.toasty() },
    OnCompletion: () -> Unit = { LogcatUtils.d("HttpLog", "OnCompletion") },
    onTokenOut: (AppException) -> Unit = { LogcatUtils.d("HttpLog", "onTokenOut") }
): Job {
    //创建一个协程工作者
    return scope.launch {

        //判断网络是否可用
        if (!NetworkUtil.isNetworkAvailable(BaseApplication.context)) {
            //网络不可用 直接回调onError 不执行网络请求事件
            executeError(
                { ExceptionHandle.handleException(NetworkNotAvailableException()) },
                onError,
                onTokenOut,
                OnCompletion,
            )
            // Ends the coroutine here, so block() never runs while offline.
            return@launch
        }

        //网络可用执行网络请求事件
        runCatching {
            //创建网络请求
            block()
        }.onSuccess { response ->
            //对本地数据处理时错误做出判断
            //本地数据处理错误包括：onSuccess回调方法中做出的数据处理。
            runCatching {
                //对于网络请求返回的数据做出判断，可能返回的异常状态码
                executeResponse(response) {
                    // onSuccess runs inside the inner runCatching, so an exception it throws goes
                    // to executeError rather than the outer failure branch. In that case the
                    // OnCompletion call below is skipped, and OnCompletion is handed to
                    // executeError instead.
                    onSuccess(it)
                    //回调成功之后，执行收尾方法
                    OnCompletion()
                }
            }.onFailure { e ->
                //返回本地数据执行onSuccess过程中出现的异常
                executeError(
                    { ExceptionHandle.handleException(e) },
                    onError,
                    onTokenOut,
                    OnCompletion
                )
            }
        }.onFailure {
            // runCatching also catches coroutine cancellation. This branch keeps a cancelled job
            // from reaching executeError, so none of the callbacks run, OnCompletion included.
            if (it is CancellationException) {
                //协程取消，此处无需处理
                it.message.toString()
            } else {
                //返回网络请求中出现的异常
                executeError(
                    { ExceptionHandle.handleException(it) },
                    onError,
                    onTokenOut,
                    OnCompletion
                )
            }
        }
    }
}
