package com.zenvetra.khy.module.resource.response.waybill

/**
 * 承运信息
 */
data class CarrierInfoDTO(
    val carLicensePlate: String? = null,
    val driverName: String? = null,
    val carrierTransportCost: Long = 0
)
