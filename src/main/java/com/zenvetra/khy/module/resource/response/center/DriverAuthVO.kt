package com.zenvetra.khy.module.resource.response.center

/**
 * 司机认证信息
 */
data class DriverAuthVO(
    val authStatus: Int? = null,
    val userId: Long? = null,
    val driverId: Long = 0,
    val driverLicenseEndDate: Long = 0
)
