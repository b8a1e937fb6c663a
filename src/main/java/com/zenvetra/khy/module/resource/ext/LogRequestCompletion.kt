/*
 * Singleton completion callback that only writes a debug line tagged HttpLog when invoked.
 */
package com.zenvetra.khy.module.resource.ext

import com.zenvetra.driver.common.utils.LogcatUtils

/**
 * 请求结束回调处理
 */
internal object LogRequestCompletion : () -> Unit {
    override fun invoke() {
        LogcatUtils.d("HttpLog", "OnCompletion")
    }
}
