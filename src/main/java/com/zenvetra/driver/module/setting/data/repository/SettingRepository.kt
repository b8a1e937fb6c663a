/*
 * Builds request bodies for the driver settings calls and sends them through the shared API
 * service. Each call with parameters wraps a field model with getBody. Every suspend method passes
 * the service result to getNotNullData together with a default value, which is "" for the
 * verification code and false for the Boolean calls.
 */
package com.zenvetra.driver.module.setting.data.repository

import com.zenvetra.driver.common.base.RqCommonModel
import com.zenvetra.driver.common.response.ApiResponse
import com.zenvetra.khy.module.resource.data.repository.CommonRepository
import com.zenvetra.khy.module.resource.http.getApiService

class SettingRepository:CommonRepository() {
    /**
     * Fields are added to the model that apply returns, and the chain's own result is discarded.
     * driverId may be null.
     */
    private fun getChangedPhoneModel(driverId: Long?, phone: String, verificationCode: String): RqCommonModel {
        return RqCommonModel().apply {
            withNumber("driverId", driverId)
                .withString("phone", phone)
                .withString("verificationCode", verificationCode)
        }
    }

    private fun getPhoneModel(phone: String): RqCommonModel {
        return RqCommonModel().apply {
            withString("phone", phone)
        }
    }
    suspend fun getVerificationCode(phone:String):ApiResponse<String>{
        val requestBody = getBody(getPhoneModel(phone))
        return getNotNullData(getApiService().getVerificationCode(requestBody), "")
    }
    suspend fun changeDriverPhone(driverId: Long?, phone: String, verificationCode: String):ApiResponse<Boolean>{
        val requestBody= getBody(getChangedPhoneModel(driverId, phone, verificationCode))
        return getNotNullData(getApiService().changeDriverPhone(requestBody), false)

    }
    /**
     * authRefresh and authLogOut send no request body.
     */
    suspend fun authRefresh():ApiResponse<Boolean>{
        return getNotNullData(getApiService().authRefresh(), false)
    }
    suspend fun authLogOut():ApiResponse<Boolean>{
        return getNotNullData(getApiService().authLogout(), false)

    }
}
