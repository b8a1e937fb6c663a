package com.zenvetra.driver.locationsdk.keeplive

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.zenvetra.driver.locationsdk.keeplive.config.ForegroundNotification
import com.zenvetra.driver.locationsdk.keeplive.config.KeepLiveService
import com.zenvetra.driver.locationsdk.keeplive.config.NotificationUtils
import com.zenvetra.driver.locationsdk.keeplive.receiver.NotificationClickReceiver

/**
 * 保活入口：保存前台通知并常驻显示，定位服务启动前台时复用同一通知
 */
object KeepLive {

    enum class RunMode {
        ENERGY
    }

    var foregroundNotification: ForegroundNotification? = null

    fun startWork(
        application: Application,
        runMode: RunMode,
        foregroundNotification: ForegroundNotification,
        keepLiveService: KeepLiveService
    ) {
        this.foregroundNotification = foregroundNotification
        val intent = Intent(application, NotificationClickReceiver::class.java)
        intent.action = NotificationClickReceiver.CLICK_NOTIFICATION
        val notification = NotificationUtils.createNotification(
            application,
            foregroundNotification.title, foregroundNotification.description, foregroundNotification.iconRes,
            intent
        )
        val manager = application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.notify(NotificationUtils.NOTIFICATION_ID, notification)
        keepLiveService.onWorking()
    }
}
