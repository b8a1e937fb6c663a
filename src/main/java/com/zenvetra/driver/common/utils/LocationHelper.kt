package com.zenvetra.driver.common.utils

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.zenvetra.driver.common.base.BaseApplication
import com.zenvetra.driver.common.callback.LocationCallback

/**
 * 高德单次定位，记录最近一次成功的位置
 */
class LocationHelper private constructor() {

    var lastKnownLocation: AMapLocation? = null
        private set

    val latitude: Double
        get() = lastKnownLocation?.latitude ?: 0.0

    val longitude: Double
        get() = lastKnownLocation?.longitude ?: 0.0

    fun startOnceLocation(callback: LocationCallback) {
        val client = AMapLocationClient(BaseApplication.context)
        client.setLocationOption(AMapLocationClientOption().apply { isOnceLocation = true })
        client.setLocationListener { location ->
            client.onDestroy()
            if (location != null && location.errorCode == AMapLocation.LOCATION_SUCCESS) {
                lastKnownLocation = location
                callback.onSuccess(location)
            } else {
                callback.onFail(location?.errorCode ?: -1, location?.errorInfo ?: "", location?.locationDetail ?: "")
            }
        }
        client.startLocation()
    }

    companion object {
        val INSTANCE = LocationHelper()
    }
}
