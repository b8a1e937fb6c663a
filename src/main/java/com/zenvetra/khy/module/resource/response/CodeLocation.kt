package com.zenvetra.khy.module.resource.response

/**
 * 地区码对应的高德经纬度
 */
data class CodeLocation(
    val amap_district_lat: String? = null,
    val amap_district_lng: String? = null
)
