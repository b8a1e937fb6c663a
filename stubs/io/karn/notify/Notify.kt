// Stand-in for Notify (io.karn.notify.Notify): builds the notification from the content/meta blocks and posts it
// through NotificationManager on a default channel.
package io.karn.notify

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat

class Notify private constructor(private val context: Context) {
    class Content {
        var title: CharSequence? = null
        var text: CharSequence? = null
    }

    class Meta {
        var clickIntent: PendingIntent? = null
    }

    private val content = Content()
    private val meta = Meta()

    fun content(init: Content.() -> Unit) = apply { content.init() }

    fun meta(init: Meta.() -> Unit) = apply { meta.init() }

    fun show(): Int {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(context.applicationInfo.icon)
            .setContentTitle(content.title)
            .setContentText(content.text)
            .setContentIntent(meta.clickIntent)
            .setAutoCancel(true)
            .build()
        val id = synchronized(Companion) { nextId++ }
        manager.notify(id, notification)
        return id
    }

    companion object {
        private const val CHANNEL_ID = "application_notification"
        private const val CHANNEL_NAME = "Application notifications"
        private var nextId = 1

        fun with(context: Context) = Notify(context)
    }
}
