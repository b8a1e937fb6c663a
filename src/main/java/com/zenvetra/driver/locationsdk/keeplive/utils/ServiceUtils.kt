package com.zenvetra.driver.locationsdk.keeplive.utils

import android.content.Context
import android.content.Intent
import android.os.Build

object ServiceUtils {
    fun startService(context: Context, intent: Intent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent)
        } else {
            context.startService(intent)
        }
    }
}
