package com.beltevio.jsbridge.core

fun interface CallBackFunction {
    fun onCallBack(data: String?)
}
