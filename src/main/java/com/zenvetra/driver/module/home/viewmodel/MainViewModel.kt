/*
 * Loads carrier and driver data and registers the driver's in-transit waybills with the location
 * reporting SDK, publishing results through LiveData. initLocationReport is the main path: it
 * fetches in-transit waybills, loads a per-company configuration, authorizes LocationOpenApiProxy,
 * skips waybills already stored locally, and turns the rest into ShippingNoteInfo objects. It then
 * resolves each start and end region code to coordinates through code2AMapLocation, restarts
 * reporting, and launches SendTaskService. Region coordinates are shared through
 * AppUtils.codeLocationMap and MMKV, and the access token through AppUtils.gaeaToken, so a lookup
 * made once is reused by later calls.
 */
package com.zenvetra.driver.module.home.viewmodel

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.hdgq.locationlib.entity.ShippingNoteInfo
import com.zenvetra.driver.common.base.BaseApplication
import com.zenvetra.driver.common.model.EmptyData
import com.zenvetra.driver.common.response.ApiPagerResponse
import com.zenvetra.driver.common.utils.LogUtils
import com.zenvetra.driver.common.utils.LogcatUtils
import com.zenvetra.driver.common.utils.MMKVUtils
import com.zenvetra.driver.common.utils.toasty
import com.zenvetra.driver.locationsdk.LocationOpenApiProxy
import com.zenvetra.driver.locationsdk.Result
import com.zenvetra.driver.locationsdk.db.ShippingNoteInfoHelper
import com.zenvetra.driver.locationsdk.service.SendTaskService
import com.zenvetra.driver.module.home.data.repository.MainRepository
import com.zenvetra.driver.module.home.model.IndexActionData
import com.zenvetra.khy.module.resource.enums.WaybillStatus
import com.zenvetra.khy.module.resource.ext.request
import com.zenvetra.khy.module.resource.model.ShippingInfoData
import com.zenvetra.khy.module.resource.model.UserLoginData
import com.zenvetra.khy.module.resource.response.CodeLocation
import com.zenvetra.khy.module.resource.response.waybill.WayBillData
import com.zenvetra.khy.module.resource.utils.AppUtils
import com.zenvetra.khy.module.resource.viewmodel.CommonViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch

class MainViewModel : CommonViewModel() {

    /**
     * Created on first access, so the repository is built only when a request first needs it.
     */
    override val repo by lazy { MainRepository() }

    val smoothToIndex = MutableLiveData<IndexActionData>()
    /**
     * Receives the createCarrier response.
     */
    val carrierData: MutableLiveData<EmptyData> = MutableLiveData()
    val data = MutableLiveData<ApiPagerResponse<WayBillData>>()

    /**
     * Resolves a region code to coordinates and hands them to block. The lookup order is the
     * in-memory map, then MMKV, then the district endpoint. Block may therefore run at once from a
     * cache or later after one or two network calls.
     */
    private fun code2AMapLocation(code: String, block: (CodeLocation) -> Unit) {
        with(AppUtils) {
            // A missing key and a stored null both fall through to the slower lookups.
            val cached = if (codeLocationMap.contains(code)) codeLocationMap[code] else null
            if (cached != null) {
                block(cached)
            } else {
                // MMKV keeps coordinates as "lat#lng" under "code" plus the region code, so code
                // 123 is read from "code123"; an empty default means not cached.
                val mmkvValue = MMKVUtils.getString("code$code", "")
                if (mmkvValue.isNotEmpty() && mmkvValue.contains("#")) {
                    LogUtils.d("MMKV-> code:$code value:$mmkvValue")
                    // For "30.5#114.3", split gives ["30.5", "114.3"], latitude first, matching
                    // the order written after a network lookup. A value with more than one "#"
                    // gives more than two parts and falls through to the network.
                    val arr = mmkvValue.split("#")
                    if (arr.size == 2) {
                        val area =
                            CodeLocation(amap_district_lat = arr[0], amap_district_lng = arr[1])
                        // Promoted to the memory map so later calls for the same code skip MMKV.
                        codeLocationMap[code] = area
                        block(area)
                        // Returning here keeps the network lookup below from also running and
                        // calling block a second time.
                        return
                    }
                }
                // The district request needs a token, so it is issued only once gaeaToken has one.
                gaeaToken {
                    request({ repo.getDistrictByCode(gaeaToken, code) }, {
                        // The response is kept in memory even when a coordinate is null, but
                        // persisted only when both are present, so a partial result is fetched
                        // again once the memory map is gone.
                        codeLocationMap[code] = it
                        if (it.amap_district_lat != null && it.amap_district_lng != null) {
                            MMKVUtils.put(
                                "code$code",
                                "${it.amap_district_lat}#${it.amap_district_lng}"
                            )
                        }
                        block(it)
                    }, {
                        // On failure only a toast is shown and block is not called.
                        toasty("${it.errCode} ${it.errorMsg} ${it.errorLog}")
                    }, showToast = false)
                }
            }
        }
    }

    /**
     * Runs block once AppUtils.gaeaToken is non-empty, fetching and storing a token first when it
     * is empty; a failed fetch shows a toast and skips block.
     */
    @Synchronized
    private fun gaeaToken(block: () -> Unit) {
        if (AppUtils.gaeaToken.isNotEmpty()) {
            block()
        } else {
            request({ repo.gaeaToken() }, {
                // Stored globally so later district lookups reuse it without another token
                // request.
                AppUtils.gaeaToken = it.access_token!!
                block()
            }, {
                toasty("${it.errCode} ${it.errorMsg} ${it.errorLog}")
            }, showToast = false)
        }
    }

    /**
     * Copies driver and vehicle names onto every item, looks up start and end coordinates for
     * each, and then calls block with the same array once all 2 × size lookups have answered.
     * Nothing happens unless AppUtils.driverPhone is set. With an empty array, or if any lookup
     * fails, block is never called.
     */
    private fun handleShippingInfo(
        info: Array<ShippingNoteInfo>,
        shippingInfoData: ShippingInfoData,
        block: (Array<ShippingNoteInfo>) -> Unit
    ) {
        val vehicleNumber = shippingInfoData.vehicleNumber.orEmpty()
        val driverName = shippingInfoData.driverName.orEmpty()
        if (AppUtils.driverPhone != null) {
            // Two counters make block wait for both the start and the end lookup of every item.
            // Example: with 2 items, block runs in whichever of the four callbacks brings both
            // counters to 2.
            var fromLocationCount = 0
            var toLocationCount = 0
            val totalCount = info.size
            info.forEach { item ->
                item.driverName = driverName
                item.vehicleNumber = vehicleNumber
                val from = item.startCountrySubdivisionCode
                // The callback may run synchronously from a cache or later from the network, so
                // the completion check sits inside each callback.
                code2AMapLocation(from) {
                    // Coordinates arrive as strings and are parsed here; a null string leaves the
                    // coordinate null.
                    fromLocationCount++
                    item.startLatitude = it.amap_district_lat?.toDouble()
                    item.startLongitude = it.amap_district_lng?.toDouble()
                    // The same check appears in both callbacks, so whichever kind of lookup
                    // finishes last triggers block.
                    if (fromLocationCount == totalCount && toLocationCount == totalCount) {
                        block.invoke(info)
                    }
                }
                val to = item.endCountrySubdivisionCode
                code2AMapLocation(to) {
                    toLocationCount++
                    item.endLatitude = it.amap_district_lat?.toDouble()
                    item.endLongitude = it.amap_district_lng?.toDouble()
                    if (fromLocationCount == totalCount && toLocationCount == totalCount) {
                        block.invoke(info)
                    }
                }
            }
        }
    }

    fun createCarrier() {
        // Success posts the created carrier to carrierData; showToast is off for this call.
        request({ repo.createCarrier() }, {
            carrierData.value = it
        }, showToast = false)
    }

    @ExperimentalCoroutinesApi
    fun initLocationReport(activity: Activity) {
        // Read before the request because finish sets isFirst to false, so only the first call
        // passes showToast = true.
        val first = isFirst

        // Only page 1 with up to 50 in-transit waybills is loaded, so waybills beyond that are not
        // registered.
        request({ repo.getWayBillList(1, 50, "", null, WaybillStatus.IN_TRANSIT) }, {
            if (it.total > 0) {
                // Records whose transportBillStatus equals 50 are dropped; if none remain, nothing
                // further happens.
                val temp = it.records.filter { v -> v.transportBillStatus != 50 }
                if (temp.isNotEmpty()) {
                    // The first remaining waybill supplies the company used for the configuration
                    // and the vehicle and driver names used for every waybill.
                    val firstWaybill = temp[0]
                    val companyId = firstWaybill.companyId
                    // The configuration's app id, app code and exchange code are set on
                    // LocationOpenApiProxy before auth is attempted.
                    getTaxSourceConfig(companyId, { data ->
                        LocationOpenApiProxy.config(
                            data.androidAppId,
                            data.androidAppCode,
                            data.exchangeCode,
                            "release"
                        )
                        // Runs in viewModelScope, so the work stops when the view model is
                        // cleared.
                        viewModelScope.launch {
                            try {
                                val auth = LocationOpenApiProxy.auth(activity)
                                if (auth is Result.Success) {
                                    //第一步取出所有已上报的运单号
                                    val existList = ShippingNoteInfoHelper.fetchShippingNoteNumberList()
                                    //第二步 将转换为第三方的实体对象
                                    val waybillList = mutableListOf<ShippingNoteInfo>()
                                    // Waybill numbers already in the local store are skipped, so a
                                    // repeat call does not register them again.
                                    temp.forEach { data ->
                                        if (existList.isNotEmpty() && existList.contains(data.transportBillNumber)) {
                                            //运单已上报则过滤
                                        } else {
                                            // The start code is built from the sender's district,
                                            // city and province, and the end code from the
                                            // receiver's; both are null when addressInfoDTO is
                                            // null.
                                            val startCode = data.addressInfoDTO?.run {
                                                AppUtils.fetchCode(
                                                    this.senderDistrict,
                                                    this.senderCity,
                                                    this.senderProvince,
                                                    ""
                                                )
                                            }
                                            val endCode = data.addressInfoDTO?.run {
                                                AppUtils.fetchCode(
                                                    this.receiverDistrict,
                                                    this.receiverCity,
                                                    this.receiverProvince,
                                                    ""
                                                )
                                            }
                                            waybillList.add(
                                                ShippingNoteInfo().apply {
                                                    shippingNoteNumber = data.transportBillNumber
                                                    serialNumber = "0000"
                                                    startCountrySubdivisionCode = startCode
                                                    startLocationText =
                                                        data.addressInfoDTO?.senderLocation
                                                    endCountrySubdivisionCode = endCode
                                                    endLocationText =
                                                        data.addressInfoDTO?.receiverLocation
                                                }
                                            )
                                        }
                                    }
                                    //第三步 组装第三方的运单信息实体对象
                                    val shippingInfoData = ShippingInfoData().apply {
                                        this.companyId = firstWaybill.companyId
                                        this.vehicleNumber = firstWaybill.carrierInfoDTO?.carLicensePlate
                                        this.driverName = firstWaybill.carrierInfoDTO?.driverName
                                        this.shippingList = waybillList
                                    }
                                    //第五步 开始内部计算运单城市code对应的经纬度
                                    val driverPhone = AppUtils.driverPhone
                                    val infoArr = shippingInfoData.shippingList.toTypedArray()
                                    // restart is called only after every item has had its
                                    // coordinates filled in.
                                    handleShippingInfo(infoArr, shippingInfoData) {
                                        LogUtils.d("restart array.size = ${it.size}")
                                        // restart and the toast below run on the main dispatcher.
                                        viewModelScope.launch(Dispatchers.Main) {
                                            val result = LocationOpenApiProxy.restart(
                                                activity,
                                                shippingInfoData.vehicleNumber,
                                                shippingInfoData.driverName,
                                                "[02]换手机",
                                                it
                                            )
                                            if (result is Result.Success) {
                                                //调用成功
                                                result.list?.run {
                                                    // The returned list is saved under the driver phone
                                                    // that was read before the coordinate lookups began.
                                                    ShippingNoteInfoHelper.start(driverPhone, this)
                                                    // The sending service is started only when restart
                                                    // returned at least one waybill.
                                                    if (this.isNotEmpty()) {
                                                        var maxInterval = 1000L
                                                        forEach {
                                                            LogUtils.d(
                                                                "StartShippingInfo",
                                                                "restart shippingNoteNumber:" + it.shippingNoteNumber + " serialNumber:" + it.serialNumber
                                                            )
                                                            if (it.interval > maxInterval) {
                                                                maxInterval = it.interval
                                                            }
                                                        }
                                                        SendTaskService.start(BaseApplication.getInstance().applicationContext)
                                                    }
                                                }
                                            } else {
                                                // On failure the SDK's code and message are both
                                                // shown and logged; nothing is saved and no service
                                                // starts.
                                                val errorCode = result.code
                                                val errorMsg = result.errorMsg
                                                toasty("errorCode = $errorCode,errorMsg = $errorMsg")
                                                //调用失败 错误码 错误信息
                                                LogcatUtils.d(
                                                    tag,
                                                    className + "::restart::onFailure，errorCode = $errorCode,errorMsg = $errorMsg"
                                                )
                                            }
                                        }
                                    }
                                } else {
                                    // If auth fails, only a log entry is written and no waybills
                                    // are built.
                                    LogcatUtils.e("auth failed code = ${auth.code} errorMsg = ${auth.errorMsg}")
                                }
                            } catch (e: Throwable) {
                                // Cancellation is rethrown so that cancelling viewModelScope still
                                // stops the coroutine; any other error is logged and swallowed.
                                if (e is CancellationException) throw e
                                e.printStackTrace()
                                LogcatUtils.e("initLocationReport failed: ${e.message}")
                            }
                        }
                    }, {
                        // A configuration failure ends the flow before auth, with a log entry and
                        // a toast of the message.
                        LogUtils.e("mainViewModel error code = ${it.errCode} errorMsg = ${it.errorMsg}")
                        toasty("${it.errorMsg}")
                    })
                }
            }
        }, finish = {
            isFirst = false
        }, showToast = first)
    }

    /**
     * Refreshes the driver info cached in AppUtils, then passes AppUtils.userData to onSuccess
     * rather than the raw response, with showToast off.
     */
    fun refreshDriverInfo(
        isShowDialog: Boolean = false,
        onSuccess: (UserLoginData?) -> Unit = {}
    ) {
        request({
            repo.getDriverBaseInfo()
        }, {
            AppUtils.refreshDriverInfo(it)
            onSuccess(AppUtils.userData)
        }, showToast = false)
    }

}
