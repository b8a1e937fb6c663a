/*
 * Token refresh reply that counts as successful only for the literal code "00000", the same test
 * ApiServiceResponse uses.
 */
package com.zenvetra.khy.module.resource.response

import com.zenvetra.khy.module.resource.model.UserLoginData

/**
 * 刷新 token 的返回
 */
data class RefreshTokenData(val code: String = "", val message: String = "", val data: UserLoginData? = null) {
    val isSuccess: Boolean
        get() = code == "00000"
}
