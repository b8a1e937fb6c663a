/*
 * Fetches a shipping bill's details. The private builder puts the user's latitude, longitude and
 * bill id into an RqCommonModel, and getBody turns it into the request body.
 * apiService.shippingBillDetail sends that body, and getNotNullData wraps the reply as an
 * ApiResponse of EmptyData.
 */
package com.zenvetra.driver.module.scan.data.repository

import com.zenvetra.driver.common.base.RqCommonModel
import com.zenvetra.driver.common.model.EmptyData
import com.zenvetra.driver.common.response.ApiResponse
import com.zenvetra.khy.module.resource.data.repository.CommonRepository
import com.zenvetra.khy.module.resource.http.apiService

class ScanRepository : CommonRepository() {

    /**
     * Omitted arguments default to 0.0 for both coordinates and 0 for the id, matching the
     * defaults of shippingBillDetail.
     */
    private fun getShippingBillDetailModel(
        userLat: Double? = 0.0,
        userLng: Double? = 0.0,
        shippingBillId: Long? = 0
    ) = RqCommonModel()
        .withNumber("userLat", userLat)
        .withNumber("userLng", userLng)
        .withNumber("shippingBillId", shippingBillId)

    /**
     * 获取运单详情
     */
    suspend fun shippingBillDetail(
        userLat: Double? = 0.0,
        userLng: Double? = 0.0,
        shippingBillId: Long? = 0
    ): ApiResponse<EmptyData> =
        getNotNullData(
            apiService.shippingBillDetail(
                getBody(
                    getShippingBillDetailModel(
                        userLat,
                        userLng,
                        shippingBillId
                    )
                )
            ),
            EmptyData::class.java
        )

}
