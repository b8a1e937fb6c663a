/*
 * Sends a truck search for a driver and returns the API response, with an empty list passed to
 * getNotNullData as the fallback data.
 */
package com.zenvetra.driver.module.search.data.repository

import com.zenvetra.driver.common.base.RqCommonModel
import com.zenvetra.driver.common.response.ApiResponse
import com.zenvetra.khy.module.resource.data.repository.CommonRepository
import com.zenvetra.khy.module.resource.http.getApiService

class SearchRepository : CommonRepository() {

    suspend fun getTruckNum(auditStatus: Int?, driverId: Long): ApiResponse<List<Any>> {
        val service = getApiService()
        val rqBody = getBody(RqCommonModel().apply {
            // auditStatus is added only when it is non-null, while driverId is always sent; both
            // go as strings.
            auditStatus ?.run { withString("auditStatus", auditStatus.toString()) }
            withString("driverId", driverId.toString())
        })
        return getNotNullData(service.searchTruck(rqBody), arrayListOf())
    }

}
