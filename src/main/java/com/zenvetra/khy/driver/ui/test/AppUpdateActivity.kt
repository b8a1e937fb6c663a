package com.zenvetra.khy.driver.ui.test

import android.widget.Button
import com.azhon.appupdate.d.a_2
import com.zenvetra.driver.common.base.BaseActivity
import com.zenvetra.khy.driver.R
import com.zenvetra.khy.module.resource.model.AppVersionData
import com.zenvetra.khy.module.resource.utils.AppUpdateManager

class AppUpdateActivity : BaseActivity() {

    override fun layoutId(): Int {
        return R.layout.activity_app_update
    }

    /**
     * Both buttons download the same URL: down1 through a_2's chained calls, down2 through
     * AppUpdateManager.
     */
    private fun down1() {
        a_2.p(this)
            .w("test1.apk")
            .y("https://downloads.example/apk/release/app.apk")
            .E(R.mipmap.ic_launcher)
            .d()
    }

    private fun down2() {
        val downUrl =
            "https://downloads.example/apk/release/app.apk"
        // Version "1.2.0", the download URL, a null third field and release notes whose items are
        // separated by "\n".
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
        findViewById<Button>(R.id.btn_down1).setOnClickListener { down1() }
        findViewById<Button>(R.id.btn_down2).setOnClickListener { down2() }
    }

}
