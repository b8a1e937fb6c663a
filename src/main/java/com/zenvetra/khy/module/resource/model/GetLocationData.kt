package com.zenvetra.khy.module.resource.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 获取定位相关信息数据类
 */
@Parcelize
data class GetLocationData(
    /**
     * 纬度
     */
    var userLat: Double = 0.0,
    /**
     * 经度
     */
    val userLng: Double = 0.0,
    /**
     * 城市码
     */
    var adCode: String = "",
    /**
     * 地址描述
     */
    var address: String = ""
) : Parcelable
