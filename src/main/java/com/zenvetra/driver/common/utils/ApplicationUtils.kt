package com.zenvetra.driver.common.utils

import android.app.Application

/**
 * 记录Application，所有进程都会设置
 */
object ApplicationUtils {

    private lateinit var application: Application

    fun init(app: Application) {
        application = app
    }
}
