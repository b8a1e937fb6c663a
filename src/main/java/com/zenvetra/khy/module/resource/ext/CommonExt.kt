package com.zenvetra.khy.module.resource.ext

import android.text.TextUtils
import com.zenvetra.khy.module.resource.response.waybill.WayBillData

//再来一单
fun WayBillData.orderAgain(): Boolean =
    transportBillStatus in arrayOf(50, 60) && !TextUtils.isEmpty(shippingBillNumber)
