/*
 * Holds one waybill record as a data class implementing BaseData, with nested address, goods,
 * shipper and carrier DTOs plus status, number and time fields; the var fields can be reassigned
 * after construction.
 */
package com.zenvetra.khy.module.resource.response.waybill

import com.zenvetra.driver.common.base.BaseData

/**
 * Every constructor call must pass discardStatus, the only parameter without a default; the nested
 * DTOs default to null.
 */
data class WayBillData(
    val id: Int = 0,
    val companyId: Long = 0,
    val discardStatus: Int,
    var addressInfoDTO: AddressInfoDTO? = null,
    val goodsInfoDTO: GoodsInfoDTO? = null,
    val shipperInfoDTO: ShipperInfoDTO? = null,
    val carrierInfoDTO: CarrierInfoDTO? = null,
    val payStatus: Int = 0,
    val payStatusStr:String="",
    val shippingBillId: Long = 0,
    var shippingBillNumber: String? = "",
    val signDateTime: String="",
    val transportBillNumber: String="",
    val transportBillSource: Int = 0,
    val transportBillStatus: Int = 0,
    val transportBillTime: Long = 0,
    val transportBusinessType: Int = 0,
    val unloadingDateTime: String="",
    var transportBillStatusStr: String = "",
    var transportBillSignUpStatusStr: String = "",
    var transportBillStatusColor: Int = 0,
    var hadReceived: Boolean = false,
    var hasNotReceived: Boolean = false,
    var appShowPrice: Int = 1,
    var businessScopeType: Int = 0
) : BaseData
