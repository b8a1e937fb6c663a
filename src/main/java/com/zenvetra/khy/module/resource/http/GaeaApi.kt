/*
 * Retrofit service with two POST calls that return ApiServiceResponse, so their results fit
 * request and executeResponse.
 */
package com.zenvetra.khy.module.resource.http

import com.zenvetra.khy.module.resource.model.DistrictCodeRequest
import com.zenvetra.khy.module.resource.response.CodeLocation
import com.zenvetra.khy.module.resource.response.OauthToken
import com.zenvetra.khy.module.resource.response.api.ApiServiceResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Gaea 接口
 */
interface GaeaApi {

    /**
     * Client id and scope travel in the query string; the request has no body.
     */
    @POST("gaea/oauth/token")
    suspend fun getToken(@Query("client_id") clientId: String, @Query("scope") scope: String): ApiServiceResponse<OauthToken>

    /**
     * The caller supplies the whole Authorization header value, and the request object is
     * serialized as the body.
     */
    @POST("gaea/district/getDistrictByCode")
    suspend fun getDistrictByCode(@Header("Authorization") auth: String, @Body body: DistrictCodeRequest): ApiServiceResponse<CodeLocation>
}
