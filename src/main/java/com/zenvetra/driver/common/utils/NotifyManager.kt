/*
 * Posts a notification with a title and text; tapping it sends the given intent as a broadcast.
 */
package com.zenvetra.driver.common.utils

import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import io.karn.notify.Notify

internal object NotifyManager {

    var requestCode: Int = 0

    fun show(context: Context, heading: String, content: String, intent: Intent) {
        // A new request code on each call keeps every PendingIntent distinct, so
        // FLAG_UPDATE_CURRENT does not overwrite the intent of an earlier notification.
        requestCode++
        Notify
            .with(context)
            .content {
                title = heading
                text = content
            }
            .meta {
                clickIntent = PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            }
            .show()
    }
}
