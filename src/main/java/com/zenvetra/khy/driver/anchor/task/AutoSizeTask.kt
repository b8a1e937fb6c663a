/*
 * Startup task whose run only logs its class name and the current time in milliseconds.
 */
package com.zenvetra.khy.driver.anchor.task

import com.zenvetra.driver.common.utils.LogcatUtils

/**
 * 备注：AutoSize
 */
class AutoSizeTask(id: String) : BaseAsyncTask(id) {

    override fun run(name: String) {
        LogcatUtils.d(tag, "$className::time = ${System.currentTimeMillis()}")
    }

}
