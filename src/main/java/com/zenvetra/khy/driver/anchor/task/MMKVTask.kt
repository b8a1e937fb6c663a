/*
 * Initializes MMKV with AppFileDir.MMKV_CACHE_PATH as its root directory, on a synchronous task,
 * because MMKV must be initialized before any instance is opened.
 */
package com.zenvetra.khy.driver.anchor.task

import com.tencent.mmkv.MMKV
import com.zenvetra.driver.common.constant.AppFileDir
import com.zenvetra.driver.common.utils.LogcatUtils

/**
 * 备注：MMKVTask
 */
class MMKVTask(id: String) : BaseSyncTask(id) {

    override fun run(name: String) {
        LogcatUtils.d(tag, "$className::time = ${System.currentTimeMillis()}")
        // 以缓存目录设置 MMKV
        MMKV.initialize(AppFileDir.MMKV_CACHE_PATH)
    }
}
