package com.zenvetra.khy.module.resource.response

/**
 * 省市区
 */
data class RegionData(val id: String = "", val name: String = "", val children: List<RegionData> = emptyList())
