/*
 * Wraps an optional fleet record whose only field is a nullable name.
 */
package com.zenvetra.khy.module.resource.response.center

/**
 * 承运商信息
 */
data class CarrierInfoVO(val fleetInfoVO: FleetInfoVO? = null) {
    data class FleetInfoVO(val name: String? = null)
}
