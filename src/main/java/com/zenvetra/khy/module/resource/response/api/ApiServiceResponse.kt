/*
 * Adapts the server's biz_code, biz_message and data fields to BaseResponse so executeResponse can
 * read them.
 */
package com.zenvetra.khy.module.resource.response.api

import com.zenvetra.driver.common.base.BaseResponse

/*
    "biz_code": string,
    "biz_message": string,
    "data": object
 */
data class ApiServiceResponse<T>(
    val biz_code: String,
    val biz_message: String,
    val data: T
) : BaseResponse<T>() {

    /**
     * Any other code, including an empty one, is a failure and becomes an AppException carrying
     * that code.
     */
    override fun isSuccess(): Boolean = biz_code == "00000"

    override fun getResponseCode(): String = biz_code

    override fun getResponseData(): T = data

    override fun getResponseMsg(): String = biz_message
}
