package com.zenvetra.khy.module.resource.model

import com.hdgq.locationlib.entity.ShippingNoteInfo

/**
 * 装卸货位置上报信息
 */
data class ShippingInfoData(
    var companyId: Long = 0,
    var type: Int? = null,
    var state: Int? = null,
    var userLat: String? = null,
    var userLng: String? = null,
    var serialNumber: String? = null,
    var shippingNoteNumber: String? = null,
    var taxSourceId: Long? = null,
    var errorCode: String? = null,
    var errorMsg: String? = null,
    var businessScene: Int? = null,
    var shipperTransportBillNumber: String? = null,
    var vehicleNumber: String? = null,
    var driverName: String? = null,
    var shippingList: MutableList<ShippingNoteInfo> = mutableListOf()
)
