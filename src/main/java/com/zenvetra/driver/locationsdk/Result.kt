/*
 * Outcome of a shipping-note call. Success fills list, and Failure fills code and errorMsg. The
 * base fields let callers read either case without a type check.
 */
package com.zenvetra.driver.locationsdk

import com.hdgq.locationlib.entity.ShippingNoteInfo

sealed class Result private constructor(
    val list: List<ShippingNoteInfo>?,
    val code: String?,
    val errorMsg: String?
) {

    data class Success(val data: List<ShippingNoteInfo>?) : Result(list = data, code = null, errorMsg = null)
    data class Failure(val errorCode: String?, val errorMessage: String?) : Result(
        list = null,
        code = errorCode,
        errorMsg = errorMessage
    )
}
