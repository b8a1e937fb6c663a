package com.zenvetra.khy.module.resource.response.waybill

/**
 * 货物信息
 */
data class GoodsInfoDTO(
    val goodsName: String? = null,
    val actualWeight: String? = null,
    val weightUnit: Int = 0,
    val weightUnitStr: String? = null
)
