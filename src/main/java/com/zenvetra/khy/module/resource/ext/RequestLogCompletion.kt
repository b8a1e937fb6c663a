/*
 * Writes the same debug log line under the HttpLog tag on every invoke.
 */
package com.zenvetra.khy.module.resource.ext

import com.zenvetra.driver.common.utils.LogcatUtils

internal object RequestLogCompletion : () -> Unit {
    override fun invoke() {
        LogcatUtils.d("HttpLog", "OnCompletion")
    }
}
