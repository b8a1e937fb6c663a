package com.zenvetra.khy.module.resource.response.waybill

/**
 * 货主信息
 */
data class ShipperInfoDTO(val shipperName: String? = null)
