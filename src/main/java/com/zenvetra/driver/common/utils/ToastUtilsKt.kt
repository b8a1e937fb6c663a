/*
 * Shows short, long and centered Toasty messages with the application context; Java callers reach
 * these functions through the class ToastUtilsKt.
 */
@file:JvmName("ToastUtilsKt")

package com.zenvetra.driver.common.utils

import android.view.Gravity
import android.widget.Toast

import com.zenvetra.driver.common.base.BaseApplication

import es.dmoral.toasty.Toasty

internal fun toasty(message: CharSequence?) {
    if (message.isNullOrBlank()) return
    Toasty.normal(BaseApplication.context, message).show()
}

internal fun toastyLong(message: CharSequence?) {
    // Only null is skipped here, so a blank message is still shown.
    if (message == null) return
    Toasty.normal(BaseApplication.context, message, Toast.LENGTH_LONG).show()
}

internal fun toastyCenter(message: CharSequence?) {
    if (message.isNullOrBlank()) return
    Toasty.normal(BaseApplication.context, message)?.apply {
        setGravity(Gravity.CENTER, 0, 0)
    }?.show()
}

/**
 * Renamed on the JVM because the extension would otherwise compile to the same static signature as
 * toasty(CharSequence?).
 */
@JvmName("toastyExt")
internal fun CharSequence?.toasty() = toasty(this)
