package com.zenvetra.khy.module.resource.response.center

/**
 * 实名认证信息
 */
data class DriverRealNameAuthVO(
    val name: String? = null,
    val idCard: String? = null,
    val authStatus: Int? = null,
    val idCardEndDate: Long = 0
)
