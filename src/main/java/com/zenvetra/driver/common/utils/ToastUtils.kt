/*
 * Shows a short toast of any object's string form and skips text that is blank.
 */
package com.zenvetra.driver.common.utils

import android.annotation.SuppressLint
import android.widget.Toast

import com.zenvetra.driver.common.base.BaseApplication

object ToastUtils {
    @SuppressLint("ShowToast")
    fun makeText(obj: Any) {
        val tip = obj.toString()
        if (tip.isNotBlank()) Toast.makeText(BaseApplication.context, tip, Toast.LENGTH_SHORT).show()
    }
}
