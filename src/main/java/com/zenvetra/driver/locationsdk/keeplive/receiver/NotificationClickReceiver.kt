package com.zenvetra.driver.locationsdk.keeplive.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.zenvetra.driver.locationsdk.keeplive.KeepLive

/**
 * 常驻通知的点击，交给 [KeepLive.foregroundNotification] 的点击监听
 */
class NotificationClickReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == CLICK_NOTIFICATION) {
            KeepLive.foregroundNotification?.foregroundNotificationClickListener?.foregroundNotificationClick(context, intent)
        }
    }

    companion object {
        const val CLICK_NOTIFICATION = "CLICK_NOTIFICATION"
    }
}
