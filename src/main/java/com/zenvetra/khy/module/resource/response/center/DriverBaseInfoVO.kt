/*
 * Bundles a driver's counts, phone and optional nested auth, carrier and contract objects into one
 * BaseData value.
 */
package com.zenvetra.khy.module.resource.response.center

import com.zenvetra.driver.common.base.BaseData

/**
 * All properties have defaults, so absent values become 0, empty, null or false; only the two
 * contract fields are var.
 */
data class DriverBaseInfoVO(
    val driverId: Long = 0,
    val bankCardNum: Int = 0,
    val driverPhone: String = "",

    val truckNum: Int = 0,
    val fleetNum: Int = 0,

    val realNameAuthVO: DriverRealNameAuthVO? = null,//实名认证信息
    val driverAuthVO: DriverAuthVO? = null,

    val carrierInfoVO: CarrierInfoVO? = null,

    var driverContract: Boolean? = false,
    val platformAuditPostpositionState: Int = 1,
    var driverContractList: DriverContractDTO? = null,
    val isFirstTime: Boolean = false

) : BaseData
