/*
 * Builds request bodies for a driver app's common backend calls and sends them as suspend
 * functions. Each public call follows one path: a private model builder fills an RqCommonModel,
 * BaseRepository.getBody turns it into a body, the service from getApiService or getGaeaApiService
 * sends it, and most responses then go through one of two private getNotNullData extensions. Two
 * builders are shared: the virtual-account model serves two endpoints, and platformType goes into
 * both password-recovery models. Position reporting differs because its body is a JSON string
 * built from a list, not an RqCommonModel.
 */
package com.zenvetra.khy.module.resource.data.repository

import android.text.TextUtils

import com.zenvetra.driver.common.base.BaseApplication
import com.zenvetra.driver.common.base.BaseRepository
import com.zenvetra.driver.common.base.RqCommonModel
import com.zenvetra.driver.common.model.EmptyData
import com.zenvetra.driver.common.response.ApiPagerResponse
import com.zenvetra.driver.common.response.ApiResponse
import com.zenvetra.driver.common.utils.AppUtils
import com.zenvetra.driver.common.utils.GsonUtils
import com.zenvetra.driver.common.utils.MD5Utils
import com.zenvetra.khy.module.resource.http.getApiService
import com.zenvetra.khy.module.resource.http.getGaeaApiService
import com.zenvetra.khy.module.resource.model.AppVersionData
import com.zenvetra.khy.module.resource.model.DistrictCodeRequest
import com.zenvetra.khy.module.resource.model.ShippingInfoData
import com.zenvetra.khy.module.resource.response.CodeLocation
import com.zenvetra.khy.module.resource.response.OauthToken
import com.zenvetra.khy.module.resource.response.TaxSourceConfigData
import com.zenvetra.khy.module.resource.response.ThumbnailFileData
import com.zenvetra.khy.module.resource.response.TransportBillDetailData
import com.zenvetra.khy.module.resource.response.api.ApiServiceResponse
import com.zenvetra.khy.module.resource.response.center.DriverBaseInfoVO
import com.zenvetra.khy.module.resource.response.commoditysupply.CommoditySupplyData
import com.zenvetra.khy.module.resource.response.waybill.WayBillData

/**
 * Open, and extends BaseRepository, from which getPagerModel, getBody and the two-argument
 * getNotNullData overloads used below are inherited.
 */
open class CommonRepository : BaseRepository() {

    /**
     * Sent as the "type" field by the reset-password and send-code models, so both requests carry
     * the same value, 3.
     */
    val platformType: Int = 3

    /**
     * Passes the receiver and the given value to the inherited getNotNullData; JvmName only
     * changes the method name seen on the JVM, and Kotlin callers still write getNotNullData.
     */
    @JvmName("notNullDataOr")
    private fun <T> ApiResponse<T>.getNotNullData(data: T): ApiResponse<T> = getNotNullData(this, data)

    /**
     * Reified so the call site names only the type; it passes T::class.java to the inherited
     * overload, so T must be a concrete class, not a generic list type.
     */
    private inline fun <reified T> ApiResponse<T>.getNotNullData(): ApiResponse<T> = getNotNullData(this, T::class.java)

    /**
     * 获取运单列表 model
     */
    private fun getWayBillModel(
        pageNum: Int,
        pageSize: Int,
        param: String,
        transportBillId: String?,
        transportCollectionStatus: Int = 0
    ): RqCommonModel {
        // The return inside also is a non-local return from getWayBillModel, which is allowed
        // because also is inline; the same pattern ends every model builder below.
        getPagerModel(pageNum, pageSize)
            .also { model ->
                model.withString("param", param)
                // TextUtils.isEmpty is true for both null and "", so the key is left out entirely
                // rather than sent empty.
                if (!TextUtils.isEmpty(transportBillId)) {
                    model.withString("transportBillId", transportBillId)
                }
                // Always sent, even at the default, so a default call sends
                // "transportCollectionStatus" as "0".
                model.withString("transportCollectionStatus", transportCollectionStatus.toString())
                return model
            }
    }

    /**
     * 获取货源列表 model
     */
    private fun getShippingBillModel(
        userLat: Double,
        userLng: Double,
        param: String,
        projectId: Long? = 0,
        senderProvince: String,
        senderCity: String,
        senderDistrict: String,
        receiverProvince: String,
        receiverCity: String,
        receiverDistrict: String
    ): RqCommonModel {
        RqCommonModel()
            .also { model ->
                model.withNumber("userLat", userLat)
                model.withNumber("userLng", userLng)
                model.withString("param", param)
                // With the default 0, a null or any negative value, projectId is not sent; only 1
                // and above reach the request.
                if (projectId != null && projectId > 0)
                    model.withNumber("projectId", projectId)
                // All six address fields are sent even when empty, unlike projectId.
                model.withString("senderProvince", senderProvince)
                model.withString("senderCity", senderCity)
                model.withString("senderDistrict", senderDistrict)
                model.withString("receiverProvince", receiverProvince)
                model.withString("receiverCity", receiverCity)
                model.withString("receiverDistrict", receiverDistrict)
                return model
            }
    }

    /**
     * 获取缩略图 model
     */
    private fun getThumbnailFileModel(
        filename: String,
        process: String
    ): RqCommonModel {
        RqCommonModel()
            .also { model ->
                model.withString("filename", filename)
                model.withString("process", process)
                return model
            }
    }

    /**
     * 忘记密码重置密码 model
     */
    private fun getResetPasswordModel(
        mobile: String,
        code: String,
        password: String
    ): RqCommonModel {
        RqCommonModel()
            .also { model ->
                model.withString("mobile", mobile)
                model.withString("code", code)
                // Only MD5Utils.digest(password) enters the model, so the server receives the
                // digest and never the entered text.
                model.withString("password", MD5Utils.digest(password))
                model.withNumber("type", this.platformType)
                return model
            }
    }

    /**
     * 忘记密码发送验证码 model
     */
    private fun getSendCodeForgetPasswordModel(
        phone : String
    ): RqCommonModel {
        RqCommonModel()
            .also { model ->
                model.withString("phone", phone)
                model.withNumber("type", this.platformType)
                return model
            }
    }

    /**
     * 获取最新版本信息 model
     */
    private fun getNewAppVersionModel(): RqCommonModel {
        RqCommonModel()
            .also { model ->
                model.withString("version", BaseApplication.buildConfig.versionName)
                model.withString("appName", AppUtils.getPackageName())
                return model
            }
    }

    /**
     * 判断承运商是否开通虚拟户 model
     */
    private fun getCheckVirtualAccountSuccessModel(
        driverId: Long?,
        idCard: String?,
        taxSourceId: Long?
    ): RqCommonModel {
        RqCommonModel()
            .also { model ->
                model.withNumber("driverId", driverId)
                model.withString("idCard", idCard)
                model.withNumber("taxSourceId", taxSourceId)
                return model
            }
    }

    /**
     * 判断承运商是否有运单 model
     */
    private fun getCheckOrderModel(shippingBillId: Long): RqCommonModel {
        RqCommonModel()
            .also { model ->
                model.withNumber("shippingBillId", shippingBillId)
                return model
            }
    }

    /**
     * 获取税源配置 model
     */
    private fun getTaxSourceConfigModel(companyId: Long): RqCommonModel {
        RqCommonModel()
            .also { model ->
                model.withNumber("companyId", companyId)

                return model
            }
    }

    /**
     * 获取运单列表
     */
    suspend fun getWayBillList(
        pageNum: Int,
        pageSize: Int,
        param: String = "",
        transportBillId: String? = null,
        transportCollectionStatus: Int = 0,
    ): ApiResponse<ApiPagerResponse<WayBillData>> {
        return getApiService().wayBillList(
            getBody(
                getWayBillModel(
                    pageNum,
                    pageSize,
                    param,
                    transportBillId,
                    transportCollectionStatus
                )
            )
        ).getNotNullData(ApiPagerResponse<WayBillData>())
    }

    /**
     * 获取货源列表
     */
    suspend fun getShippingBillList(
        userLat: Double,
        userLng: Double,
        param: String = "",
        projectId: Long? = 0,
        senderProvince: String,
        senderCity: String,
        senderDistrict: String,
        receiverProvince: String,
        receiverCity: String,
        receiverDistrict: String
    ): ApiResponse<MutableList<CommoditySupplyData>> {
        // A fresh ArrayList is passed in, so callers never share one list instance between calls.
        return getApiService().shippingBillList(
            getBody(
                getShippingBillModel(
                    userLat,
                    userLng,
                    param,
                    projectId,
                    senderProvince,
                    senderCity,
                    senderDistrict,
                    receiverProvince,
                    receiverCity,
                    receiverDistrict
                )
            )
        ).getNotNullData(ArrayList<CommoditySupplyData>())
    }

    /**
     * 获取缩略图
     */
    suspend fun getThumbnailFile(
        filename: String,
        process: String
    ): ApiResponse<ThumbnailFileData> {
        // Uses the class-token form because ThumbnailFileData has no value built here.
        return getApiService().getThumbnailFileTemporaryUrl(
            getBody(
                getThumbnailFileModel(
                    filename,
                    process
                )
            )
        ).getNotNullData<ThumbnailFileData>()
    }


    /**
     * 忘记密码重置密码
     */
    suspend fun resetPassword(
        mobile: String,
        code: String,
        password: String
    ): ApiResponse<String> {
        // The MD5 step happens inside getResetPasswordModel, so callers pass the password as the
        // user typed it.
        return getApiService().resetPassword(
            getBody(
                getResetPasswordModel(
                    mobile,
                    code,
                    password
                )
            )
        ).getNotNullData<String>()
    }

    /**
     * 忘记密码发送验证码
     */
    suspend fun sendCodeForgetPassword(
        phone : String
    ): ApiResponse<EmptyData> {
        return getApiService().sendCodeForgetPassword(
            getBody(
                getSendCodeForgetPasswordModel(
                    phone
                )
            )
        ).getNotNullData<EmptyData>()
    }

    /**
     * 获取最新版本信息
     */
    suspend fun getNewAppVersion(): ApiResponse<AppVersionData> {
        return getApiService().getNewAppVersion(
            getBody(
                getNewAppVersionModel()
            )
        ).getNotNullData<AppVersionData>()
    }

    /**
     * 获取承运商基本信息
     */
    suspend fun getDriverBaseInfo(): ApiResponse<DriverBaseInfoVO> {
        // No body is built; the request carries no parameters from this class.
        return getApiService().getDriverBaseInfo(
        ).getNotNullData<DriverBaseInfoVO>()
    }


    /**
     * 判断承运商是否开通虚拟户
     */
    suspend fun checkVirtualAccountSuccess(
        driverId: Long?,
        idCard: String?,
        taxSourceId: Long?
    ): ApiResponse<Boolean> {
        // false is passed in for the missing-data case, so callers get a plain Boolean.
        return getApiService().checkVirtualAccountSuccess(
            getBody(
                getCheckVirtualAccountSuccessModel(
                    driverId,
                    idCard,
                    taxSourceId
                )
            )
        ).getNotNullData<Boolean>(false)
    }

    /**
     * 判断承运商是否有运单
     */
    suspend fun checkUserHasOrder(
        shippingBillId: Long
    ): ApiResponse<Boolean> {
        // Same false handling as the virtual-account check.
        return getApiService().checkUserHasOrder(
            getBody(
                getCheckOrderModel(
                    shippingBillId
                )
            )
        ).getNotNullData<Boolean>(false)
    }

    /**
     * 获取 Gaea token
     */
    suspend fun getGaeaToken(): ApiResponse<String> {
        // Goes through the main API service and returns the raw response without getNotNullData,
        // unlike gaeaToken below, which calls the Gaea service directly.
        return getApiService().gaeaToken()
    }

    /**
     * 直接向 Gaea 服务获取 token
     */
    suspend fun gaeaToken(): ApiServiceResponse<OauthToken> {
        // The two literal arguments are fixed here; callers cannot choose them.
        return getGaeaApiService().getToken("open_api", "all")
    }

    /**
     * 获取地区码信息
     */
    suspend fun getDistrictByCode(
        auth: String,
        code: String
    ): ApiServiceResponse<CodeLocation> {
        // Adds the "Bearer " prefix itself, so auth must be the bare token: auth "abc" sends
        // "Bearer abc", and a value that already has the prefix would send it twice.
        return getGaeaApiService().getDistrictByCode(
            "Bearer ${auth}",DistrictCodeRequest(code)
        )
    }

    /**
     * 判断承运商是否开通虚拟户
     */
    suspend fun checkCarrierVirtualAccountSuccess(
        driverId: Long?,
        idCard: String?,
        taxSourceId: Long?
    ): ApiResponse<Boolean> {
        // Reuses the same model as checkVirtualAccountSuccess; only the endpoint differs, with the
        // same false value for missing data.
        return getApiService().checkCarrierVirtualAccountSuccess(
            getBody(
                getCheckVirtualAccountSuccessModel(
                    driverId,
                    idCard,
                    taxSourceId
                )
            )
        ).getNotNullData<Boolean>(false)
    }

    /**
     * 上报装货/卸货位置消息
     */
    suspend fun loadAndUnloadPositionMessage(shippingInfoData: ShippingInfoData): ApiResponse<String> {
        // The body comes from a JSON string, not an RqCommonModel; an empty shippingList yields
        // "", and "" is also the value passed to getNotNullData.
        return getApiService().loadAndUnloadPositionMessage(getBody(loadAndUnloadPositionMessageModel(shippingInfoData))
        ).getNotNullData<String>("")
    }

    /**
     * 将 shippingList 中的每条运单转为 ShippingInfoData，并序列化为 JSON
     * */
    private fun loadAndUnloadPositionMessageModel(shippingInfoData: ShippingInfoData): String {
        // Flattens one ShippingInfoData that holds several waybills into one record per waybill.
        val shippingList = shippingInfoData.shippingList
        // With no waybills there is nothing to report, so the empty string is returned instead of
        // "[]".
        if (shippingList.isNotEmpty()) {
            val list = shippingList.map {
                // Shared fields (company, type, state, position, tax source, error code and
                // message) are copied from the outer object; only serialNumber and
                // shippingNoteNumber come from each entry. For example, an outer object with two
                // entries produces a JSON array of two objects with the same coordinates and
                // different note numbers.
                ShippingInfoData(
                    companyId = shippingInfoData.companyId,
                    type = shippingInfoData.type,
                    state = shippingInfoData.state,
                    userLat = shippingInfoData.userLat,
                    userLng = shippingInfoData.userLng,
                    serialNumber = it.serialNumber,
                    shippingNoteNumber = it.shippingNoteNumber,
                    taxSourceId = shippingInfoData.taxSourceId,
                    errorCode = shippingInfoData.errorCode,
                    errorMsg = shippingInfoData.errorMsg
                )
            }
            // The list is serialized by GsonUtils, so the JSON field names follow
            // ShippingInfoData's properties.
            return GsonUtils.gsonString(list)
        }else {
            return ""
        }
    }

    /**
     * Builds its model inline and returns the service response unchanged, with no getNotNullData
     * step.
     */
    suspend fun transportBillDetail(transportBillId: String): ApiResponse<TransportBillDetailData> {
        val model = RqCommonModel()
        model.withString("transportBillId", transportBillId)
        return getApiService().transportBillDetail(getBody(model))
    }

    /*
     * 获取税源配置信息
     * */
    suspend fun getTaxSourceConfig(
        companyId: Long
    ): ApiResponse<TaxSourceConfigData> {
        // A new TaxSourceConfigData is passed as the value for missing data, so callers get an
        // object rather than null.
        return getApiService().getTaxSourceConfig(
            getBody(
                getTaxSourceConfigModel(
                    companyId
                )
            )
        ).getNotNullData<TaxSourceConfigData>(TaxSourceConfigData())
    }

}
