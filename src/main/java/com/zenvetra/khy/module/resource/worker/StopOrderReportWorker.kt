/*
 * Runs as a WorkManager job that reports the end of one transport bill to the location SDK. It
 * loads the bill detail and the company's tax-source config, configures and authenticates the SDK,
 * and builds one ShippingNoteInfo from the bill's sender and receiver districts. Coordinates for
 * those districts come from the in-memory AppUtils.codeLocationMap, then the MMKV cache, then a
 * token-gated remote request. Once both coordinates are resolved, the SDK stop call runs and a
 * successful stop is recorded through ShippingNoteInfoHelper. stopOrderReport enqueues the job,
 * and the worker's Result follows from whether the stop call succeeded.
 */
package com.zenvetra.khy.module.resource.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.hdgq.locationlib.entity.ShippingNoteInfo
import com.zenvetra.driver.common.utils.LogcatUtils
import com.zenvetra.driver.common.utils.MMKVUtils
import com.zenvetra.driver.common.utils.toasty
import com.zenvetra.driver.locationsdk.LocationOpenApiProxy
import com.zenvetra.driver.locationsdk.db.ShippingNoteInfoHelper
import com.zenvetra.khy.module.resource.data.repository.CommonRepository
import com.zenvetra.khy.module.resource.response.CodeLocation
import com.zenvetra.khy.module.resource.utils.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * Reports the stop of a transport bill to the location SDK.
 */
@ExperimentalCoroutinesApi
class StopOrderReportWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {

    /**
     * Created lazily once per worker instance and shared by doWork, gaeaToken and
     * code2AMapLocation.
     */
    private val repo by lazy { CommonRepository() }

    /**
     * 行政区划解析
     */
    private fun code2AMapLocation(code: String, block: (CodeLocation) -> Unit) {
        // Lookup order is the memory map, then MMKV, then the network. The callback runs
        // synchronously, at most once, before this method returns. If the remote request fails,
        // the callback never runs and only a toast is shown.
        if (AppUtils.codeLocationMap.contains(code)) {
            AppUtils.codeLocationMap.get(code)?.let {
                block(it)
                return
            }
        }
        // The MMKV value is stored as "lat#lng" under a prefixed key, e.g. code "110105" uses key
        // "code110105", and a value "39.9#116.4" splits into exactly two parts.
        val codeKey = "code${code}"
        val codeLocationStr = MMKVUtils.getString(codeKey, "")
        if (codeLocationStr.isNotEmpty() && codeLocationStr.contains("#")) {
            val locationArray = codeLocationStr.split("#")
            // A stored value that does not split into exactly two parts falls through to the
            // remote request instead of being used.
            if (locationArray.size == 2) {
                CodeLocation(
                    amap_district_lat = locationArray[0],
                    amap_district_lng = locationArray[1]
                ).let {
                    AppUtils.codeLocationMap[code] = it
                    block(it)
                }
                return
            }
        }

        // runBlocking holds the calling thread until the request finishes, which keeps the
        // callback synchronous for the counters in handleShippingInfo.
        gaeaToken {
            runBlocking(Dispatchers.IO) {
                repo.getDistrictByCode(AppUtils.gaeaToken, code)
                    .apply {
                        if (isSuccess) {
                            data.let {
                                AppUtils.codeLocationMap[code] = it
                                // The result always goes into the memory map, but it is persisted
                                // to MMKV only when both latitude and longitude are non-null.
                                it.amap_district_lat?.let { lat -> it.amap_district_lng?.let { lng -> MMKVUtils.put(codeKey, "${lat}#${lng}") } }
                                block(it)
                            }
                        } else {
                            "code2AMapLocation code = ${biz_code} msg = ${biz_message}".toasty()
                        }
                    }
            }
        }
    }

    /**
     * 更新gaeaToken
     */
    @Synchronized
    private fun gaeaToken(block: () -> Unit) {
        // The lock is this worker instance. A cached token runs the block at once. Otherwise a
        // token is fetched, stored in the shared AppUtils.gaeaToken, and the block runs. A failed
        // fetch skips the block and shows a toast.
        if (AppUtils.gaeaToken.isNotEmpty()) {
            block()
        } else {
            runBlocking(Dispatchers.IO) {
                repo.gaeaToken()
                    .apply {
                        if (isSuccess) {
                            AppUtils.gaeaToken = data.access_token!!
                            block()
                        } else {
                            "gaeaToken code = ${biz_code} msg = ${biz_message}".toasty()
                        }
                    }
            }
        }
    }

    /**
     * 处理注册信息
     * @param info Array<ShippingNoteInfo>
     * @param driverName String
     * @param vehicleNumber String
     * @param block called once every item has its start and end coordinates
     */
    private fun handleShippingInfo(
        info: Array<ShippingNoteInfo>,
        driverName: String?,
        vehicleNumber: String?,
        block: (Array<ShippingNoteInfo>) -> Unit
    ) {
        // With no driver phone, nothing is filled in and the block never runs.
        AppUtils.getDriverPhone()?.let {
            val size = info.size

            // 计数器
            var startCount = 0
            // Each item makes one start lookup and one end lookup, so block fires only when both
            // counters reach size. That happens only if every lookup produced a location.
            var endCount = 0

            info.forEach {
                it.apply {
                    // Driver and vehicle are copied onto every item before coordinates are
                    // resolved, so block receives fully populated entries.
                    this.driverName = driverName
                    this.vehicleNumber = vehicleNumber
                }
                code2AMapLocation(it.startCountrySubdivisionCode) { location ->
                    startCount++
                    it.startLatitude = location.amap_district_lat?.toDouble()
                    it.startLongitude = location.amap_district_lng?.toDouble()
                    // With one item, the start callback leaves the counts at 1/0 and does not
                    // fire. The end callback makes them 1/1 and fires block exactly once.
                    if (startCount == size && endCount == size) {
                        block(info)
                    }
                }

                code2AMapLocation(it.endCountrySubdivisionCode) { location ->
                    endCount++
                    it.endLatitude = location.amap_district_lat?.toDouble()
                    it.endLongitude = location.amap_district_lng?.toDouble()
                    if (startCount == size && endCount == size) {
                        block(info)
                    }
                }
            }
        }
    }

    /**
     * Returns failure for a missing id, a failed bill or config request, failed auth, or any
     * thrown exception. Returns retry when the stop never completed, and success only after a
     * successful stop.
     */
    override suspend fun doWork(): Result {
        return try {
        // A missing input key becomes an empty id and fails permanently rather than retrying.
        val transportBillId = inputData.getString("transportBillId") ?: ""
        if (transportBillId.isEmpty()) {
            return Result.failure()
        }

        var stopped = false
        val tb = withContext(Dispatchers.IO) { repo.transportBillDetail(transportBillId) }
        // 从运单中拿到 companyId
        if (tb.isSuccess()) {
            // A companyId that does not parse as Long throws and is caught by the outer handler as
            // failure.
            val companyId = tb.data.companyId.toLong()
            val config = withContext(Dispatchers.IO) { repo.getTaxSourceConfig(companyId) }
            if (config.isSuccess()) {
                config.data.apply {
                    // The SDK must be configured with the company's app id, code and exchange code
                    // before auth is attempted.
                    LocationOpenApiProxy.config(
                        androidAppId,
                        androidAppCode,
                        exchangeCode,
                        "release"
                    )
                    try {
                        // Only a Success result proceeds. Any other auth result ends the job as
                        // failure.
                        when (val auth = LocationOpenApiProxy.auth(applicationContext)) {
                            is com.zenvetra.driver.locationsdk.Result.Success -> {
                                // 发货地信息
                                val senderCode = tb.data.addressInfoDTO?.run {
                                    // senderCode is null when the bill has no addressInfoDTO.
                                    AppUtils.fetchCode(
                                        senderDistrict,
                                        senderCity,
                                        senderProvince,
                                        ""
                                    )
                                }

                                // 目的地信息
                                val receiverCode = tb.data.addressInfoDTO?.run {
                                    AppUtils.fetchCode(
                                        receiverDistrict,
                                        receiverCity,
                                        receiverProvince,
                                        ""
                                    )
                                }

                                // A single-entry array is reported, and its start and end codes
                                // drive the coordinate lookups in handleShippingInfo.
                                val stopOrder =
                                    arrayOf(ShippingNoteInfo().apply {
                                        shippingNoteNumber = tb.data.transportBillNumber
                                        serialNumber = "0000"
                                        startCountrySubdivisionCode = senderCode
                                        startLocationText =
                                            tb.data.addressInfoDTO?.senderLocation
                                        endCountrySubdivisionCode = receiverCode
                                        endLocationText =
                                            tb.data.addressInfoDTO?.receiverLocation
                                    })

                                val vehicleNumber = tb.data.carrierInfoDTO.carLicensePlate
                                val driverName = tb.data.carrierInfoDTO.driverName
                                val reason = "[01]货主临时改变收货位置或取消运单"

                                // If no driver phone is available, the stop is skipped and stopped
                                // stays false, so the job is retried.
                                AppUtils.getDriverPhone()?.let { phone ->
                                    handleShippingInfo(
                                        stopOrder,
                                        driverName,
                                        vehicleNumber
                                    ) { shippingNoteInfoS ->
                                        runBlocking(Dispatchers.Main) {
                                            // runBlocking on Main blocks the worker thread while
                                            // the SDK stop call runs on the main dispatcher. The
                                            // outcome is therefore known before the final result
                                            // is chosen.
                                            when (val stop =
                                                LocationOpenApiProxy.stop(
                                                    applicationContext,
                                                    vehicleNumber,
                                                    driverName,
                                                    reason,
                                                    shippingNoteInfoS
                                                )) {
                                                is com.zenvetra.driver.locationsdk.Result.Success -> {
                                                    LogcatUtils.d(
                                                        "StopOrderReportWorker",
                                                        "StopOrderReportWorker::stop::onSuccess"
                                                    )
                                                    // The list returned by the SDK is stored locally
                                                    // under the driver's phone, driver name and vehicle
                                                    // number.
                                                    ShippingNoteInfoHelper.stop(
                                                        phone,
                                                        driverName,
                                                        vehicleNumber,
                                                        stop.list
                                                    )
                                                    // Because every callback above runs synchronously,
                                                    // this flag is set before the final check on
                                                    // stopped.
                                                    stopped = true
                                                }
                                                else -> {
                                                    // A rejected stop is only logged, and stopped stays
                                                    // false so WorkManager retries the job.
                                                    LogcatUtils.d(
                                                        "StopOrderReportWorker",
                                                        "StopOrderReportWorker::stopShippingInfo::onFailure，errorCode = ${stop.code},errorMsg = ${stop.errorMsg},companyId = $companyId"
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                            else -> {
                                LogcatUtils.d(
                                    "StopOrderReportWorker",
                                    "auth failed ${auth.code} ${auth.errorMsg}"
                                )
                                return Result.failure()
                            }
                        }
                    } catch (e: Throwable) {
                        // Errors thrown during auth, lookups or the stop call end the job as
                        // failure, not retry.
                        e.printStackTrace()
                        return Result.failure()
                    }
                }
            } else {
                // A failed tax-source config request gives no SDK credentials, so the job ends
                // without retry.
                return Result.failure()
            }
        } else {
            return Result.failure()
        }

        // Reaching this point without a successful stop means lookups, the phone or the SDK stop
        // fell short, and the job is retried.
        if (stopped) Result.success() else Result.retry()
    } catch (e: Throwable) {
        e.printStackTrace()
        Result.failure()
    }
    }
}

/**
 * 运单结束：排队上报停止定位
 */
fun stopOrderReport(context: Context, transportBillId: String) {
    // Every call enqueues a separate one-time request with no unique name or constraints, so
    // repeated calls for the same bill each run.
    WorkManager.getInstance(context).enqueue(
        OneTimeWorkRequestBuilder<StopOrderReportWorker>()
            .setInputData(workDataOf("transportBillId" to transportBillId))
            .build()
    )
}
