/*
 * Wraps the server's code, message and data envelope behind `BaseResponse`'s accessors, and counts
 * a reply as successful only when the code string is exactly "00000".
 */
package com.zenvetra.driver.common.response

import com.zenvetra.driver.common.base.BaseResponse

/*
    "code": string,
    "message": string,
    "data": object
 */
data class ApiResponse<T>(
    val code: String,
    val message: String,
    val data: T

) : BaseResponse<T>() {
    override fun isSuccess(): Boolean = code == "00000"

    override fun getResponseCode(): String = code

    override fun getResponseData(): T = data

    override fun getResponseMsg(): String = message
}
