/*
 * Fills in start and end latitude/longitude on each item of a shipping list by looking up its
 * subdivision codes. Each lookup tries an in-memory map first, then a stored "lat#lng" string in
 * MMKV, then the network. Before any network lookup, a token is fetched if none is held yet. The
 * caller's callback runs once, after every start and end lookup has finished. A file upload is
 * also passed through to the repository.
 */
package com.zenvetra.driver.module.web.viewmodel

import com.zenvetra.driver.common.utils.LogUtils
import com.zenvetra.driver.common.utils.MMKVUtils
import com.zenvetra.driver.common.utils.toasty
import com.zenvetra.driver.module.web.data.repository.WebRepository
import com.zenvetra.khy.module.resource.ext.request
import com.zenvetra.khy.module.resource.http.AppException
import com.zenvetra.khy.module.resource.model.ShippingInfoData
import com.zenvetra.khy.module.resource.response.CodeLocation
import com.zenvetra.khy.module.resource.response.UploadFileData
import com.zenvetra.khy.module.resource.utils.AppUtils
import com.zenvetra.khy.module.resource.viewmodel.CommonViewModel

/**
 * H5页面的V/M层 业务逻辑
 */
class H5WebViewModel : CommonViewModel() {

    override val repo: WebRepository  by lazy { WebRepository() }

    /**
     * The block may run right away when a cached value is found, or later when the request
     * returns. If the request fails, only a toast is shown and the block is never called.
     */
    private fun code2AMapLocation(code:String, block: (CodeLocation) -> Unit) {
        //从map缓存读取
        if(AppUtils.codeLocationMap.contains(code)) {
            // A key that is present but maps to null falls through to the MMKV and network
            // lookups.
            val codeLocation = AppUtils.codeLocationMap.get(code)
            if(null != codeLocation) {
                block(codeLocation)
                return
            }
        }
        //从mmkv本地读取
        val lat_lng = MMKVUtils.getString("code$code", "")
        if(lat_lng.isNotEmpty() && lat_lng.contains("#")) {
            val lat_lng_list = lat_lng.split("#")
            // For example, "30.5#114.3" gives two parts; any other count of parts falls through to
            // the network.
            if(lat_lng_list.size == 2) {
                val codeLocation = CodeLocation(amap_district_lat = lat_lng_list[0], amap_district_lng = lat_lng_list[1])
                // Warms the memory cache, so later lookups of this code skip MMKV.
                AppUtils.codeLocationMap[code] = codeLocation
                block(codeLocation)
                return
            }
        }
        //走接口
        gaeaToken {
            request({ repo.getDistrictByCode(AppUtils.getGaeaToken(),code) },{ resp->
                AppUtils.codeLocationMap[code] = resp
                // Only complete coordinates are persisted, but the response is kept in the memory
                // map even when a coordinate is null.
                if(null != resp.amap_district_lat && null != resp.amap_district_lng) {
                    MMKVUtils.put("code$code", "${resp.amap_district_lat}#${resp.amap_district_lng}")
                }
                block(resp)
            },{
                toasty("${it.errCode} ${it.errorMsg} ${it.errorLog}")
            }, isShowDialog = true)
        }
    }

    @Synchronized
    private fun gaeaToken(block: () -> Unit) {
        // A stored token is reused; otherwise it is fetched and saved before the block runs.
        if (AppUtils.getGaeaToken().isNotEmpty()) {
            block()
            return
        }
        request(
            { repo.gaeaToken() },
            { resp ->
                AppUtils.setGaeaToken(resp.access_token!!)
                block()
            },
            { toasty("${it.errCode} ${it.errorMsg} ${it.errorLog}") },
            isShowDialog = true
        )
    }

    /**
     * These counters are shared across calls and reset at the start of each one.
     */
    @Volatile
    var startCount = 0
    @Volatile
    var endCount = 0
    fun handleShippingInfo(shippingInfoData: ShippingInfoData, block: (ShippingInfoData) -> Unit) {
        val vehicleNumber = shippingInfoData.vehicleNumber ?: "" //车牌号
        val driverName = shippingInfoData.driverName ?: "" //司机姓名
        val shippingList = shippingInfoData.shippingList //托单列表

        val driverPhone = AppUtils.getDriverPhone()
        LogUtils.d("handleShippingInfo driverPhone=$driverPhone")
        // The lock is local to this call, so the increments and completion check inside the
        // callbacks are serialized.
        val lock = Object()
        // With no driver phone, the block is never called.
        if (driverPhone != null) {
            // With an empty list no lookups start, so the block is never called.
            val count = shippingList.size
            startCount = 0
            endCount = 0
            shippingList.forEach { item ->
                item.driverName = driverName
                item.vehicleNumber = vehicleNumber
                LogUtils.d("item.shippingNoteNumber = ${item.shippingNoteNumber} item.startCountrySubdivisionCode = ${item.startCountrySubdivisionCode} item.endCountrySubdivisionCode = ${item.endCountrySubdivisionCode}")
                // Each item starts two lookups. For example, with 2 items the block fires only
                // when startCount and endCount both reach 2.
                code2AMapLocation(item.startCountrySubdivisionCode) { codeLocation-> synchronized(lock) {
                    item.startLatitude = codeLocation.amap_district_lat?.toDouble()
                    item.startLongitude = codeLocation.amap_district_lng?.toDouble()
                    LogUtils.d("code2AMapLocation::start lat:${codeLocation.amap_district_lat} lng:${codeLocation.amap_district_lng}")
                    startCount++
                    if(startCount == count && endCount == count ) {
                        block(shippingInfoData)
                    }
                } }
                code2AMapLocation(item.endCountrySubdivisionCode) { codeLocation->synchronized(lock) {
                    item.endLatitude = codeLocation.amap_district_lat?.toDouble()
                    item.endLongitude = codeLocation.amap_district_lng?.toDouble()
                    LogUtils.d("code2AMapLocation::end lat:${codeLocation.amap_district_lat} lng:${codeLocation.amap_district_lng}")
                    endCount++
                    if(startCount == count && endCount == count ) {
                        block(shippingInfoData)
                    }
                } }
            }
        }
    }

    /**
     * The upload runs without a loading dialog and hands the result or error straight to the
     * callbacks.
     */
    fun uploadFile(path:String, onSuccess: (data: UploadFileData) -> Unit, onError: (error: AppException) -> Unit) {
        request({repo.uploadFile(path) },{
            onSuccess(it)
        },{
            onError(it)
        }, isShowDialog = false)
    }
}
