/*
 * Declares the Retrofit endpoints for sign-in and registration, file upload, waybills and shipping
 * bills, driver profile and authentication, feedback, regions, app version and platform
 * configuration. Every method is a suspend function whose result is wrapped in ApiResponse, with
 * ApiPagerResponse nested inside for the two paged searches. Arguments come in four forms: form
 * fields through FieldMap or Field under FormUrlEncoded, a caller-built RequestBody, a single
 * multipart part, or none. Paths carry no leading slash, so Retrofit resolves them relative to the
 * configured base URL. getPlatformConfig is the only GET; every other call is a POST.
 */
package com.zenvetra.khy.module.resource.http

import com.zenvetra.driver.common.model.EmptyData
import com.zenvetra.driver.common.response.ApiPagerResponse
import com.zenvetra.driver.common.response.ApiResponse
import com.zenvetra.khy.module.resource.model.AppVersionData
import com.zenvetra.khy.module.resource.model.UserLoginData
import com.zenvetra.khy.module.resource.response.PlatformConfigData
import com.zenvetra.khy.module.resource.response.QuestionVO
import com.zenvetra.khy.module.resource.response.RegionData
import com.zenvetra.khy.module.resource.response.TaxSourceConfigData
import com.zenvetra.khy.module.resource.response.ThumbnailFileData
import com.zenvetra.khy.module.resource.response.TransportBillDetailData
import com.zenvetra.khy.module.resource.response.UploadFileData
import com.zenvetra.khy.module.resource.response.center.DriverBaseInfoVO
import com.zenvetra.khy.module.resource.response.center.DriverContractDTO
import com.zenvetra.khy.module.resource.response.center.DriverRealNameAuthVO
import com.zenvetra.khy.module.resource.response.commoditysupply.CommoditySupplyData
import com.zenvetra.khy.module.resource.response.waybill.WayBillData
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * 请求地址管理
 */
interface ApiService {
    //region common
    //region oauth
    @FormUrlEncoded
    @POST("account-platform/oauth/token")
    suspend fun verCodeLogin(@FieldMap params: Map<String, String>): ApiResponse<UserLoginData>

    /**注册
     * 注意该接口只支持表单提交接口不支持json提交
     * */
    @FormUrlEncoded
    @POST("account-platform/login/register")
    suspend fun loginRegister(@FieldMap params: Map<String, String>): ApiResponse<UserLoginData>

    /**
     * Takes no parameters, so the POST carries no body of its own. Which session is refreshed
     * depends on headers the underlying OkHttp client adds, not on anything passed here. The
     * Boolean comes from the data field of the response wrapper.
     */
    @POST("account-platform/auth/refresh")
    suspend fun authRefresh(): ApiResponse<Boolean>

    /**
     * Like authRefresh, logout passes nothing from the caller and returns its outcome as a Boolean
     * inside ApiResponse. A suspend caller receives that flag only after the server replies, and a
     * transport failure surfaces as an exception from the suspend call instead.
     */
    @POST("account-platform/auth/logout")
    suspend fun authLogout(): ApiResponse<Boolean>

    /**忘记密码下验证验证码*/
    @POST("account-platform/open/setPasswordByVerifyCode")
    suspend fun resetPassword(@Body body: RequestBody): ApiResponse<String>
    //endregion
    
    
    //region login
    /*首次登陆创建承运商*/
    @POST("driver-center/driver/mine/carrier/createCarrier")
    suspend fun createCarrier(): ApiResponse<EmptyData>

    /**发送验证码*/
    @POST("account-platform/login/sendCode")
    suspend fun sendCode(@Body body: RequestBody): ApiResponse<String>
    /**忘记密码发送验证码*/
    @POST("resource/open/thirdparty/sms/sendVerifyCode")
    suspend fun sendCodeForgetPassword(@Body body: RequestBody): ApiResponse<EmptyData>
    //endregion
    
    
    //region file
    /**上传文件*/
    @Multipart
    @POST("basic-ability/file/uploadFile")
    suspend fun uploadFile(@Part file: MultipartBody.Part): ApiResponse<UploadFileData>

    /**根据文件id获取文件url*/
    @POST("basic-ability/file/getThumbnailFileTemporaryUrl")
    suspend fun getThumbnailFileTemporaryUrl(@Body body: RequestBody): ApiResponse<ThumbnailFileData>
    //endregion
    
    
    //region home
    /**获取运单列表*/
    @POST("driver-center/driver/transport/bill/search")
    suspend fun wayBillList(@Body body: RequestBody): ApiResponse<ApiPagerResponse<WayBillData>>

    /**获取运单详情*/
    @POST("driver-center/driver/transport/bill/detail")
    suspend fun transportBillDetail(@Body body: RequestBody): ApiResponse<TransportBillDetailData>

    /**上传装车地点*/
    @POST("supervision/data/report/loadAndUnloadPositionMessage")
    suspend fun loadAndUnloadPositionMessage(@Body body: RequestBody): ApiResponse<String>

    /**判断单据是否可以司机接单*/
    @POST("driver-center/driver/shipping/bill/checkUserHasOrder")
    suspend fun checkUserHasOrder(@Body body: RequestBody): ApiResponse<Boolean>

    /**发布货源*/
    @POST("driver-center/driver/shipping/bill/search")
    suspend fun shippingBillList(@Body body: RequestBody): ApiResponse<MutableList<CommoditySupplyData>>

    /**根据id获取货源单详情*/
    @POST("driver-center/driver/shipping/bill/detail")
    suspend fun shippingBillDetail(@Body body: RequestBody): ApiResponse<EmptyData>

    /**上传车辆轨迹*/
    @POST("wisdom-truck/transport/truck/uploadAppTruckTrack")
    suspend fun uploadAppTruckTrack(@Body body: RequestBody): ApiResponse<Any>
    //endregion
    
    
    //region module_resource/centre
    /**获取车辆列表*/
    @POST("driver-center/driver/mine/truck/searchTruck")
    suspend fun searchTruck(@Body body: RequestBody): ApiResponse<List<Any>>

    /**获取油卡余额*/
    @POST("driver-center/driver/mine/balance/searchBalance")
    suspend fun searchBalance(@Body body: RequestBody): ApiResponse<String>

    //region 实名认证
    /**获取司机个人信息*/
    @POST("driver-center/driver/mine/driver/getDriverBaseInfo")
    suspend fun getDriverBaseInfo(): ApiResponse<DriverBaseInfoVO>

    /**获取司机个人信息*/
    @POST("driver-center/driver/mine/driver/getRealNameInfo")
    suspend fun getDriverRealNameInfo(): ApiResponse<DriverRealNameAuthVO>

    /**获取实名认证信息*/
    @POST("driver-center/driver/mine/driver/getDriverAuthInfo")
    suspend fun getDriverAuthInfo(): ApiResponse<DriverRealNameAuthVO>

    /**判断用户是否已经实名认证通过*/
    @POST("driver-center/driver/mine/driver/getDriverAuthInfo")
    suspend fun getDriverAuthInfoById(@Body body: RequestBody): ApiResponse<DriverRealNameAuthVO>

    /**更改手机号码*/
    @POST("driver-center/driver/mine/setting/changeDriverPhone")
    suspend fun changeDriverPhone(@Body body: RequestBody): ApiResponse<Boolean>
    //endregion

    //region 获取验证码
    /*获取验证码*/
    @POST("driver-center/driver/mine/setting/getVerificationCode")
    suspend fun getVerificationCode(@Body body: RequestBody): ApiResponse<String>
    //endregion

    //region 校验用户协议是否存在
    @POST("driver-center/driver/mine/contract/searchDriverContractList")
    suspend fun getDriverContractList(@Body body: RequestBody): ApiResponse<DriverContractDTO>

    /**
     * Like most endpoints here, it takes a RequestBody, which Retrofit sends as is without running
     * a converter, so the caller sets both the JSON content and its media type. The same pattern
     * explains why getDriverAuthInfo and getDriverAuthInfoById hit one path: the first posts no
     * body, the second posts the caller's body, and both decode to DriverRealNameAuthVO.
     */
    @POST("driver-center/driver/mine/contract/validDriverContract")
    suspend fun validDriverContract(@Body body: RequestBody): ApiResponse<Boolean>
    //endregion 校验用户协议

    //region 意见反馈
    @POST("driver-center/driver/mine/question/queryUnReadQuestion")
    suspend fun queryUnReadQuestion(@Body body: RequestBody): ApiResponse<Int>

    /**
     * addQuestion posts a caller-built body and gets back String data. readReply, just below, is
     * form-encoded with a single id field, so it cannot share that body-building path. Retrofit
     * rejects FormUrlEncoded on a method that has no Field or FieldMap parameter, which is why
     * every form method here declares one.
     */
    @POST("driver-center/driver/mine/question/addQuestion")
    suspend fun addQuestion(@Body body: RequestBody): ApiResponse<String>

    /**@param: id 问题id*/
    @FormUrlEncoded
    @POST("driver-center/driver/mine/question/readReply")
    suspend fun readReply(@Field("id") id: String): ApiResponse<QuestionVO>

    /**
     * Returns a paged wrapper of QuestionVO, matching wayBillList, while shippingBillList returns
     * a bare MutableList, so only these two searches give callers the paging data of
     * ApiPagerResponse. Any page number or size the server expects must already be inside the
     * caller's RequestBody, since nothing in this interface adds them.
     */
    @POST("driver-center/driver/mine/question/searchQuestionList")
    suspend fun searchQuestionList(@Body body: RequestBody): ApiResponse<ApiPagerResponse<QuestionVO>>
    //endregion

    /*Gaea 接口*/
    /**
     * 该接口返回结果为String，不是json
     * */
    @POST("driver-center/driver/mine/driver/gaea/token")
    suspend fun gaeaToken(): ApiResponse<String>

    /*检查是否开通电子签约账户*/
    @POST("driver-center/driver/mine/bank/checkVirtualAccountSuccess")
    suspend fun checkVirtualAccountSuccess(@Body body: RequestBody): ApiResponse<Boolean>

    /*检查承运商是否注册成功*/
    @POST("driver-center/driver/mine/bank/checkCarrierVirtualAccountSuccess")
    suspend fun checkCarrierVirtualAccountSuccess(@Body body: RequestBody): ApiResponse<Boolean>
    //endregion
    
    
    //region RegionData
    @POST("basic-ability/getRegion")
    suspend fun getRegion(): ApiResponse<List<RegionData>>
    //endregion
    
    
    //region 车辆进出告警
    /**获取平台中的配置信息*/
    @GET("driver-center/open/getPlatformConfig")
    suspend fun getPlatformConfig(): ApiResponse<PlatformConfigData>
    //endregion
    
    
    //endregion
    
    
    //region fss
    /**获取且更新 版本信息*/
    @POST("basic-ability/open/getNewAppVersion")
    suspend fun getNewAppVersion(@Body body: RequestBody): ApiResponse<AppVersionData>
    //endregion
    
    
    //region resource
    /**根据承运商获取配置信息*/
    @POST("resource/platform/taxSourceConfig/getTaxSourceConfigByCompanyId")
    suspend fun getTaxSourceConfig(@Body body: RequestBody): ApiResponse<TaxSourceConfigData>
    //endregion
}
