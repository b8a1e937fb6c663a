/*
 * Supply listing record that combines addresses, goods and a price plan. Nested objects default to
 * null, while cargoWeightStr and distance are mutable and default to empty strings.
 */
package com.zenvetra.khy.module.resource.response.commoditysupply

import com.zenvetra.khy.module.resource.response.waybill.AddressInfoDTO
import com.zenvetra.khy.module.resource.response.waybill.GoodsInfoDTO

/**
 * 货源
 */
data class CommoditySupplyData(
    val id: Long = 0,
    val taxSourceId: Long? = null,
    var addressInfoDTO: AddressInfoDTO? = null,
    val driverShippingBillGoodsVO: GoodsInfoDTO? = null,
    val pricePlanDTO: PricePlanDTO? = null,
    val appShowPrice: Int = 1,
    val routeName: String? = null,
    var cargoWeightStr: String = "",
    var distance: String = ""
) {
    /**
     * Amounts are Long values defaulting to 0. Their units come from otherFineUnit and
     * priceUnitTypeStr, not from the numbers themselves.
     */
    data class PricePlanDTO(
        val pricePlanType: Int = 0,
        val transportPrice: Long = 0,
        val totalTransportPrice: Long = 0,
        val otherFine: Long = 0,
        val otherFineUnit: Int = 0,
        val priceUnitTypeStr: String = ""
    )
}
