/*
 * Test screen with two buttons that download the same APK URL by different paths. createObserver
 * wires btn_down1 to down1 and btn_down2 to down2, and layoutId supplies the layout for
 * BaseActivity.
 */
package com.zenvetra.khy.driver.ui.test

import android.widget.Button
import com.azhon.appupdate.manager.DownloadManager
import com.zenvetra.driver.common.base.BaseActivity
import com.zenvetra.khy.driver.R
import com.zenvetra.khy.module.resource.model.AppVersionData
import com.zenvetra.khy.module.resource.utils.AppUpdateManager

class AppUpdateActivity : BaseActivity() {

    override fun layoutId(): Int {
        return R.layout.activity_app_update
    }

    /**
     * Both buttons download the same URL: down1 through DownloadManager's chained calls, down2 through
     * AppUpdateManager.
     */
    private fun down1() {
        DownloadManager.getInstance(this)
            .setApkName("test1.apk")
            .setApkUrl("https://downloads.example/apk/release/app.apk")
            .setSmallIcon(R.mipmap.ic_launcher)
            .download()
    }

    private fun down2() {
        val downUrl =
            "https://downloads.example/apk/release/app.apk"
        // AppVersionData is built by position: a version name, the download URL, a null third
        // argument, and release notes whose numbered lines are separated by \n.
        AppUpdateManager.startDownload(
            this, AppVersionData(
                "1.2.0",
                downUrl,
                null,
                "1.修复图片\n2.修复测试"
            )
        )
    }

    override fun createObserver() {
        // The !! makes a missing button id throw NullPointerException here, instead of silently
        // leaving the button without a listener.
        findViewById<Button>(R.id.btn_down1)!!.setOnClickListener { down1() }
        findViewById<Button>(R.id.btn_down2)!!.setOnClickListener { down2() }
    }

}
