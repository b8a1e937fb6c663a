/*
 * Fills missing district names on a copy of an address, for both the receiver and the sender.
 */
package com.zenvetra.khy.driver.ext

import com.zenvetra.khy.module.resource.response.waybill.AddressInfoDTO
import kotlin.text.isBlank

fun AddressInfoDTO.refreshAddressInfo(): AddressInfoDTO? {
    // Writes go to the copy while every check reads the receiver, so each check sees the original
    // values.
    val addressInfoDTO = this?.copy()
    addressInfoDTO?.run {
        // A null district shifts names down one level; for example, province "A", city "B" and
        // district null become city "A" and district "B".
        if (this@refreshAddressInfo.receiverDistrictName == null) {
            addressInfoDTO.receiverCityName = this@refreshAddressInfo.receiverProvinceName
            addressInfoDTO.receiverDistrictName = this@refreshAddressInfo.receiverCityName
        }
        // A blank district takes the province name and leaves the city as it is. Null and blank
        // cannot both hold, so at most one fix runs for each side.
        if (this@refreshAddressInfo.receiverDistrictName?.isBlank() == true) {
            addressInfoDTO.receiverDistrictName = this@refreshAddressInfo.receiverProvinceName
        }
        if (this@refreshAddressInfo.senderDistrictName == null) {
            addressInfoDTO.senderCityName = this@refreshAddressInfo.senderProvinceName
            addressInfoDTO.senderDistrictName = this@refreshAddressInfo.senderCityName
        }
        if (this@refreshAddressInfo.senderDistrictName?.isBlank() == true) {
            addressInfoDTO.senderDistrictName = this@refreshAddressInfo.senderProvinceName
        }
    }
    return addressInfoDTO
}
