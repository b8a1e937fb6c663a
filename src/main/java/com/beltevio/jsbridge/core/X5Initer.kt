package com.beltevio.jsbridge.core

import android.content.Context
import com.tencent.smtt.sdk.QbSdk

object X5Initer {
    fun init(context: Context) {
        QbSdk.setTbsListener(X5InitTbsListener())
        QbSdk.initX5Environment(context, X5InitPreInitCallback())
    }
}
