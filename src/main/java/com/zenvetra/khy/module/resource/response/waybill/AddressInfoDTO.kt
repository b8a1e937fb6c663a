package com.zenvetra.khy.module.resource.response.waybill

/**
 * 发货、收货地址
 */
data class AddressInfoDTO(
    var senderProvince: String? = null,
    var senderProvinceName: String? = null,
    var senderCity: String? = null,
    var senderCityName: String? = null,
    var senderDistrict: String? = null,
    var senderDistrictName: String? = null,
    var senderLocation: String? = null,
    var senderName: String? = null,
    var senderPhone: String? = null,
    var senderDistance: Double? = null,
    var receiverProvince: String? = null,
    var receiverProvinceName: String? = null,
    var receiverCity: String? = null,
    var receiverCityName: String? = null,
    var receiverDistrict: String? = null,
    var receiverDistrictName: String? = null,
    var receiverLocation: String? = null,
    var receiverName: String? = null,
    var receiverPhone: String? = null
)
