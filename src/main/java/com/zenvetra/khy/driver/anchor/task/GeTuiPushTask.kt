/*
 * Asynchronous startup task that logs its start time, then initializes the GeTui push SDK with the
 * application context.
 */
package com.zenvetra.khy.driver.anchor.task

import com.igexin.sdk.PushManager
import com.zenvetra.driver.common.base.BaseApplication
import com.zenvetra.driver.common.utils.LogcatUtils

/**
 * 备注：个推推送
 */
class GeTuiPushTask(id: String) : BaseAsyncTask(id) {

    override fun run(name: String) {
        LogcatUtils.d(tag, "$className::time = ${System.currentTimeMillis()}")
        // SDK初始化
        PushManager.getInstance().initialize(BaseApplication.context)
    }
}
