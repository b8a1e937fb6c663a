package com.zenvetra.khy.module.resource.model

/**
 * 获取高德地图城市码
 */
data class DistrictCodeRequest(
    /**
     * 地区编码
     */
    val code: String,
    /**
     * 类型--高德，腾讯等
     */
    val type: String = "AMAP"
)
