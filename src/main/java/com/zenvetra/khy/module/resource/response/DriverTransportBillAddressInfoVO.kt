/*
 * Holds the sender and receiver address details for one transport bill, with each province, city
 * and district given as a code paired with its display name. Being a data class, it compares by
 * value and supports copy.
 */
package com.zenvetra.khy.module.resource.response

/**
 * Every field is nullable. Only receiverPhone is mutable and has a default, so construction with
 * named arguments may leave it out and get an empty string.
 */
data class DriverTransportBillAddressInfoVO(
    val id: String?,
    val receiverCity: String?,
    val receiverCityName: String?,
    val receiverDistrict: String?,
    val receiverDistrictName: String?,
    val receiverId: String?,
    val receiverIdCard: String?,
    val receiverLocation: String?,
    val receiverName: String?,
    var receiverPhone: String?="",
    val receiverProvince: String?,
    val receiverProvinceName: String?,
    val senderCity: String?,
    val senderCityName: String?,
    val senderDistrict: String?,
    val senderDistrictName: String?,
    val senderId: String?,
    val senderLocation: String?,
    val senderName: String?,
    val senderPhone: String?,
    val senderProvince: String?,
    val senderProvinceName: String?,
    val transportBillId: String?
)
