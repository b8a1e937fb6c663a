/*
 * Wraps the home module's driver API calls as suspend functions. Each one builds a request body
 * from an RqCommonModel through getBody where the endpoint takes one, calls getApiService(), and
 * hands the response to the inherited getNotNullData together with a default value or a class of
 * the expected type. The calls are independent and share no state beyond what CommonRepository
 * provides.
 */
package com.zenvetra.driver.module.home.data.repository

import com.zenvetra.driver.common.base.RqCommonModel
import com.zenvetra.driver.common.model.EmptyData
import com.zenvetra.driver.common.response.ApiResponse
import com.zenvetra.khy.module.resource.data.repository.CommonRepository
import com.zenvetra.khy.module.resource.http.getApiService
import com.zenvetra.khy.module.resource.response.RegionData
import com.zenvetra.khy.module.resource.response.center.DriverContractDTO
import com.zenvetra.khy.module.resource.response.center.DriverRealNameAuthVO

open class MainRepository : CommonRepository() {

    suspend fun searchBalance(driverIdCard: String): ApiResponse<String> {
        return getNotNullData(getApiService().searchBalance(getBody(RqCommonModel().apply {
            withString("driverIdCard", driverIdCard)
            // incomeType is fixed at 0 for every balance query; the caller supplies only the ID
            // card.
            withNumber("incomeType",0)
        })), "")
    }

    suspend fun getDriverAuthInfo(): ApiResponse<DriverRealNameAuthVO> {
        return getNotNullData(
            getApiService().getDriverAuthInfo(),
            DriverRealNameAuthVO::class.java
        )
    }

    suspend fun getDriverAuthInfoById(driverId: Long): ApiResponse<DriverRealNameAuthVO> {
        return getNotNullData(
            getApiService().getDriverAuthInfoById(getBody(RqCommonModel().apply {
                // Here driverId is sent as a string, whereas the contract requests send it as a
                // number through withNumber.
                withString("driverId",driverId.toString())
            })),
            DriverRealNameAuthVO::class.java
        )
    }

    /**
     * Shared by getDriverContractList and validDriverContract, so both requests carry the same
     * single numeric driverId field.
     */
    private fun getDriverContractListModel(driverId: Long): RqCommonModel {
        val model = RqCommonModel()
        model.withNumber("driverId",driverId)
        return model
    }

    suspend fun getDriverContractList(
        driverId: Long): ApiResponse<DriverContractDTO> {
        return getNotNullData(getApiService().getDriverContractList(
            getBody(getDriverContractListModel(driverId))
        ), DriverContractDTO::class.java)
    }

    suspend fun validDriverContract(driverId: Long): ApiResponse<Boolean> {
        return getNotNullData(getApiService().validDriverContract(
            getBody(getDriverContractListModel(driverId))
        ), false)
    }

    suspend fun createCarrier(): ApiResponse<EmptyData> {
        return getNotNullData(getApiService().createCarrier(), EmptyData())
    }

    suspend fun getRegion(): ApiResponse<List<RegionData>>{
        return getNotNullData(getApiService().getRegion(), arrayListOf<RegionData>())
    }

    suspend fun queryUnReadQuestion(): ApiResponse<Int> {
        val model = RqCommonModel()
        // resource is always 1 here, and the default passed for the unread count is 0.
        model.withNumber("resource", 1)
        return getNotNullData(getApiService().queryUnReadQuestion(getBody(model)), 0)
    }

    suspend fun getTruckNum(auditStatus: Int? ,driverId: Long): ApiResponse<List<Any>> {
        return getNotNullData(getApiService().searchTruck(getBody(RqCommonModel().apply {
            // When auditStatus is null the key is left out of the body entirely; for example,
            // auditStatus 2 adds "auditStatus" as the string "2".
            auditStatus?.let { withString("auditStatus", it.toString()) }
            withString("driverId",driverId.toString())
        })), arrayListOf<Any>())
    }

}
