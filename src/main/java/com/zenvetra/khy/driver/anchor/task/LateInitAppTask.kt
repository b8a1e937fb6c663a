/*
 * Asynchronous startup task whose run only logs its start time and does no other setup.
 */
package com.zenvetra.khy.driver.anchor.task

import com.zenvetra.driver.common.utils.LogcatUtils

/**
 * 备注：LateInitApp
 */
class LateInitAppTask(id: String) : BaseAsyncTask(id) {

    override fun run(name: String) {
        LogcatUtils.d(tag, "$className::time = ${System.currentTimeMillis()}")

    }

}
