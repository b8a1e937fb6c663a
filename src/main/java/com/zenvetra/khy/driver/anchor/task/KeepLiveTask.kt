/*
 * Starts a keep-alive foreground service through KeepLive in ENERGY mode. Its notification shows
 * the app name as title, the text "定位" and the launcher icon. Tapping it routes by login state at
 * the time of the tap.
 */
package com.zenvetra.khy.driver.anchor.task

import android.content.Context
import android.content.Intent
import com.zenvetra.driver.common.base.BaseApplication
import com.zenvetra.driver.common.ext.jump
import com.zenvetra.driver.locationsdk.keeplive.KeepLive
import com.zenvetra.driver.locationsdk.keeplive.config.ForegroundNotification
import com.zenvetra.driver.locationsdk.keeplive.config.ForegroundNotificationClickListener
import com.zenvetra.driver.locationsdk.keeplive.config.KeepLiveService
import com.zenvetra.khy.driver.R
import com.zenvetra.khy.module.resource.utils.AppUtils

/**
 * 备注：保活
 */
class KeepLiveTask(id: String) : BaseAsyncTask(id) {

    override fun run(name: String) {
        val notification = ForegroundNotification(AppUtils.appName,
            "定位",
            R.mipmap.ic_launcher,
            object : ForegroundNotificationClickListener {
                override fun foregroundNotificationClick(context: Context?, intent: Intent?) {
                    // This AppUtils is the resource module's class, not the common one the other
                    // tasks use. isLogin is read on every click, so logging in after startup makes
                    // later taps open the main screen instead of login.
                    if (AppUtils.isLogin) {
                        jump("/home/MainActivity")
                    } else {
                        jump("/login/LoginActivity")
                    }
                }
            })

        KeepLive.startWork(BaseApplication.instance, KeepLive.RunMode.ENERGY, notification,
            object : KeepLiveService {
                /**
                 * 运行中
                 */
                override fun onWorking() {

                }

                /**
                 * 服务停止
                 */
                override fun onStop() {

                }
            })
    }

}
