/*
 * Carries transport bill details; only the address info may be null, and no field has a default,
 * so every value must be supplied.
 */
package com.zenvetra.khy.module.resource.response

import com.zenvetra.khy.module.resource.response.waybill.CarrierInfoDTO

data class TransportBillDetailData(
    val addressInfoDTO: DriverTransportBillAddressInfoVO?,
    val businessScopeType: Int,
    val companyId: String,
    val carrierInfoDTO: CarrierInfoDTO,
    val transportBillNumber: String
)
