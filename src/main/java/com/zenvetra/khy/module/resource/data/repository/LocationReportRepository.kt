/*
 * Builds a truck track report from an ID card number and coordinates, stamps it with the current
 * time, and posts it through the API service; uploadAppTruckTrack suspends until the call returns
 * its response.
 */
package com.zenvetra.khy.module.resource.data.repository

import com.zenvetra.driver.common.base.RqCommonModel
import com.zenvetra.driver.common.response.ApiResponse
import com.zenvetra.khy.module.resource.http.getApiService
import okhttp3.RequestBody

/**
 * 定位上报
 **/

class LocationReportRepository : CommonRepository() {

    private fun truckTrackRequest(
        idCard: String,
        latitude: String,
        longitude: String
    ): RqCommonModel {
        return RqCommonModel().apply {
            withString("idCard", idCard)
            withString("latitude", latitude)
            withString("longitude", longitude)
            // The time is read when the request is built, not when it is sent, and is sent as
            // epoch milliseconds in a decimal string.
            withString("locateTime", System.currentTimeMillis().toString())
        }
    }


    suspend fun uploadAppTruckTrack(
        idCard: String,
        latitude: String,
        longitude: String
    ): ApiResponse<Any> {
        return getApiService().uploadAppTruckTrack(
            getBody(
                truckTrackRequest(idCard, latitude, longitude)
            )
        )
    }
}
