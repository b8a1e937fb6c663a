package com.zenvetra.driver.locationsdk.keeplive.config

import android.content.Context
import android.content.Intent

/**
 * Both arguments are nullable, so implementations must handle a missing context or intent.
 */
interface ForegroundNotificationClickListener {
    /**
     * Called when the foreground notification is clicked.
     */
    fun foregroundNotificationClick(context: Context?, intent: Intent?)

}
