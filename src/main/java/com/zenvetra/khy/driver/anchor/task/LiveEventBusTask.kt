/*
 * Configures LiveEventBus globally. Observers receive events even when their lifecycle owner is
 * inactive, and a channel is cleared once it has no observers left.
 */
package com.zenvetra.khy.driver.anchor.task

import com.jeremyliao.liveeventbus.LiveEventBus
import com.zenvetra.driver.common.utils.LogcatUtils

/**
 * 备注：LiveEventBus 配置
 */
class LiveEventBusTask(id: String) : BaseAsyncTask(id) {

    override fun run(name: String) {
        LogcatUtils.d(tag, "$className::time = ${System.currentTimeMillis()}")
        LiveEventBus.config()
            .lifecycleObserverAlwaysActive(true)
            .autoClear(true)
    }

}
