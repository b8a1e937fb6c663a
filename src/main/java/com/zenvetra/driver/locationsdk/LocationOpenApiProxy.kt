/*
 * Wraps the callback-based LocationOpenApi SDK in suspend functions, so coroutine callers get a
 * Result instead of handling listeners. Credentials are stored through config, and init sets up
 * the SDK and OkGo's HTTP client. auth talks to the SDK only when all four config values are
 * non-empty. Each suspend function passes a one-shot listener whose callback resumes the waiting
 * coroutine with Result.Success, carrying the SDK's ShippingNoteInfo list, or Result.Failure,
 * carrying the error code and message. The shared state is the config strings and the auth
 * throttle timestamp, both held in this singleton.
 */
package com.zenvetra.driver.locationsdk

import android.app.Application
import android.content.Context
import android.text.TextUtils
import com.hdgq.locationlib.LocationOpenApi
import com.hdgq.locationlib.entity.ShippingNoteInfo
import com.hdgq.locationlib.listener.OnResultListener
import com.hdgq.locationlib.listener.OnSendResultListener
import com.lzy.okgo.OkGo
import com.zenvetra.driver.common.utils.AppUtils
import com.zenvetra.driver.common.utils.LogUtils
import com.zenvetra.driver.common.utils.LogcatUtils
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Singleton, so the stored credentials and the auth throttle are shared by every caller in the
 * process.
 */
object LocationOpenApiProxy {
    private const val TAG = "LocationOpenApiProxy"
    /**
     * Read by auth on each call. These stay empty until config or a direct assignment sets them,
     * and while any of them is empty, auth cancels instead of authenticating.
     */
    var sAppId = ""
    var sAppSecurity = ""
    var sEnterpriseSenderCode = ""
    var sEnvironment = ""
    /**
     * Earliest wall-clock millisecond after which auth calls the SDK again; the starting zero lets
     * the first auth through. Volatile so a value written inside a listener callback is seen by
     * later callers on other threads.
     */
    @Volatile
    private var nextTimestamp: Long = 0

    /**
     * Only stores the values and validates nothing, so an empty argument shows up later as a
     * cancelled auth.
     */
    fun config(
            appId: String,
            appSecurity: String,
            enterpriseSenderCode: String,
            environment: String
    ) {
        sAppId = appId
        sAppSecurity = appSecurity
        sEnterpriseSenderCode = enterpriseSenderCode
        sEnvironment = environment
    }

    /**
     * Call before any OkGo request, because this replaces OkGo's client with a new one whose only
     * interceptor is the logging one.
     */
    fun init(context: Application?){
        LocationOpenApi.init(context)
        val builder = OkHttpClient.Builder()
        //log拦截器
        val loggingInterceptor = HttpLoggingInterceptor()
        // Only debug builds log the request and response bodies of every OkGo call made after init.
        loggingInterceptor.level = if (AppUtils.isDebug()) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        builder.addInterceptor(loggingInterceptor)
        OkGo.getInstance().setOkHttpClient(builder.build())
    }

    /**
     * Resumes with the SDK's list on success, or with an empty Success list when the five-minute
     * throttle skips the SDK, so an empty list does not prove the SDK was asked.
     */
    @ExperimentalCoroutinesApi
    suspend fun auth(context: Context?): Result =
            suspendCancellableCoroutine { continuation: CancellableContinuation<Result> ->
                continuation.invokeOnCancellation { cause: Throwable? -> continuation.cancel(cause) }
                // A null context or any empty credential ends the call by cancelling the
                // continuation with the "auth config is null" cause, rather than by returning a
                // Failure.
                if (context != null && !TextUtils.isEmpty(sAppId)
                        && !TextUtils.isEmpty(sAppSecurity)
                        && !TextUtils.isEmpty(sEnterpriseSenderCode)
                        && !TextUtils.isEmpty(sEnvironment)
                ) {
                    val currentTimeMillis = System.currentTimeMillis()
                    // authenticate at most once every five minutes
                    if (nextTimestamp < currentTimeMillis) {
                        // The window is set before the SDK answers, so a second auth made while a
                        // request is pending also gets the empty Success. Example: a call at
                        // 1,000,000 ms sets 1,300,000; a call at 1,200,000 skips the SDK, and one
                        // at 1,300,001 calls it again.
                        nextTimestamp = currentTimeMillis + 5 * 60 * 1000
                        LocationOpenApi.auth(
                                context, sAppId, sAppSecurity, sEnterpriseSenderCode, sEnvironment,
                                object : OnResultListener {
                                    override fun onFailure(errorCode: String?, errorMsg: String?) {
                                        LogUtils.e("auth onFailure errorCode = $errorCode errorMsg = $errorMsg")
                                        // Failure rolls the window back to this call's start time,
                                        // so the next auth after that moment retries instead of
                                        // waiting five minutes.
                                        nextTimestamp = currentTimeMillis
                                        continuation.resume(Result.Failure(errorCode, errorMsg), null)
                                    }

                                    override fun onSuccess(list: MutableList<ShippingNoteInfo>) {
                                        continuation.resume(Result.Success(list), null)
                                    }
                                })
                    } else {
                        // Inside the window the SDK is not called, and no list from an earlier
                        // auth is kept or returned.
                        continuation.resume(Result.Success(arrayListOf()), null)
                    }
                } else {
                    // Cancelling here means the caller sees no Result at all, so callers must
                    // handle cancellation as well as Failure.
                    continuation.cancel(Throwable("auth config is null"))
                }
            }

    /**
     * Arguments go to the SDK unchecked; neither a null context nor the config state is tested
     * here.
     */
    @ExperimentalCoroutinesApi
    suspend fun send(
            context: Context?,
            vehicleNumber: String?,
            driverName: String?,
            remark: String?,
            shippingNoteNumbers: Array<ShippingNoteInfo>
    ): Result =
            suspendCancellableCoroutine { continuation: CancellableContinuation<Result> ->
                continuation.invokeOnCancellation { cause: Throwable? -> continuation.cancel(cause) }
                LocationOpenApi.send(
                        context,
                        vehicleNumber,
                        driverName,
                        remark,
                        shippingNoteNumbers,
                        object : OnSendResultListener {
                            override fun onFailure(
                                    errorCode: String?,
                                    errorMsg: String?,
                                    list: MutableList<ShippingNoteInfo>?
                            ) {
                                // The SDK hands back a list on failure, but it is only logged by
                                // size; Result.Failure carries just the code and message.
                                LogcatUtils.e("send onFailure errorCode = $errorCode errorMsg = $errorMsg list.size = ${list?.size ?: 0}")
                                continuation.resume(Result.Failure(errorCode, errorMsg), null)
                            }

                            override fun onSuccess(list: MutableList<ShippingNoteInfo>) {
                                // The resume passes no onCancellation handler, so if the coroutine
                                // was cancelled before the SDK answered, this late resume is
                                // ignored.
                                continuation.resume(Result.Success(list), null)
                            }
                        })
            }

    /**
     * Same bridging as send, except OnResultListener's failure callback supplies no list.
     */
    @ExperimentalCoroutinesApi
    suspend fun start(
            context: Context?,
            vehicleNumber: String?,
            driverName: String?,
            remark: String?,
            shippingNoteNumbers: Array<ShippingNoteInfo>
    ): Result =
            suspendCancellableCoroutine { continuation: CancellableContinuation<Result> ->
                continuation.invokeOnCancellation { cause: Throwable? -> continuation.cancel(cause) }
                LocationOpenApi.start(
                        context,
                        vehicleNumber,
                        driverName,
                        remark,
                        shippingNoteNumbers,
                        object : OnResultListener {
                            override fun onFailure(errorCode: String?, errorMsg: String?) {
                                LogcatUtils.e("start onFailure errorCode = $errorCode errorMsg = $errorMsg")
                                continuation.resume(Result.Failure(errorCode, errorMsg), null)
                            }

                            override fun onSuccess(list: MutableList<ShippingNoteInfo>) {
                                continuation.resume(Result.Success(list), null)
                            }
                        })
            }

    /**
     * stop, pause and restart differ from start only in which SDK method they call and the
     * operation name in the failure log.
     */
    @ExperimentalCoroutinesApi
    suspend fun stop(
            context: Context?,
            vehicleNumber: String?,
            driverName: String?,
            remark: String?,
            shippingNoteNumbers: Array<ShippingNoteInfo>
    ): Result =
            suspendCancellableCoroutine { continuation: CancellableContinuation<Result> ->
                continuation.invokeOnCancellation { cause: Throwable? -> continuation.cancel(cause) }
                LocationOpenApi.stop(context, vehicleNumber, driverName, remark, shippingNoteNumbers, object : OnResultListener {
                    override fun onFailure(errorCode: String?, errorMsg: String?) {
                        LogcatUtils.e("stop onFailure errorCode = $errorCode errorMsg = $errorMsg")
                        continuation.resume(Result.Failure(errorCode, errorMsg), null)
                    }

                    override fun onSuccess(list: MutableList<ShippingNoteInfo>) {
                        continuation.resume(Result.Success(list), null)
                    }
                })
            }

    /**
     * Each resume happens once per listener, so the SDK is expected to call exactly one of the two
     * callbacks.
     */
    @ExperimentalCoroutinesApi
    suspend fun pause(
            context: Context?,
            vehicleNumber: String?,
            driverName: String?,
            remark: String?,
            shippingNoteNumbers: Array<ShippingNoteInfo>
    ): Result =
            suspendCancellableCoroutine { continuation: CancellableContinuation<Result> ->
                continuation.invokeOnCancellation { cause: Throwable? -> continuation.cancel(cause) }
                LocationOpenApi.pause(context, vehicleNumber, driverName, remark, shippingNoteNumbers, object : OnResultListener {
                    override fun onFailure(errorCode: String?, errorMsg: String?) {
                        LogcatUtils.e("pause onFailure errorCode = $errorCode errorMsg = $errorMsg")
                        continuation.resume(Result.Failure(errorCode, errorMsg), null)
                    }

                    override fun onSuccess(list: MutableList<ShippingNoteInfo>) {
                        continuation.resume(Result.Success(list), null)
                    }
                })
            }

    @ExperimentalCoroutinesApi
    suspend fun restart(
            context: Context?,
            vehicleNumber: String?,
            driverName: String?,
            remark: String?,
            shippingNoteNumbers: Array<ShippingNoteInfo>
    ): Result =
            suspendCancellableCoroutine { continuation: CancellableContinuation<Result> ->
                continuation.invokeOnCancellation { cause: Throwable? -> continuation.cancel(cause) }
                // Like every wrapper except auth, nothing here enforces config or a prior auth
                // before reaching the SDK.
                LocationOpenApi.restart(context, vehicleNumber, driverName, remark, shippingNoteNumbers, object : OnResultListener {
                    override fun onFailure(errorCode: String?, errorMsg: String?) {
                        LogcatUtils.e("restart onFailure errorCode = $errorCode errorMsg = $errorMsg")
                        continuation.resume(Result.Failure(errorCode, errorMsg), null)
                    }

                    override fun onSuccess(list: MutableList<ShippingNoteInfo>) {
                        continuation.resume(Result.Success(list), null)
                    }
                })
            }
}
