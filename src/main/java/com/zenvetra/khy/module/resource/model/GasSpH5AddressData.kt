package com.zenvetra.khy.module.resource.model

import kotlinx.android.parcel.Parcelize
import android.os.Parcelable

/**
 * 获取gasSp优惠券等H5的链接
 */
@Parcelize
data class GasSpH5AddressData(
    /**
     * 优惠券等H5的链接
     */
    var page_address: String = "",

    /**
     * gasSP代码
     * */
    var sp_code: String = ""
) : Parcelable
