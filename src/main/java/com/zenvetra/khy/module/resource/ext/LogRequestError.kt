/*
 * Singleton error callback that logs the exception's errorLog under the HttpLog tag, then passes
 * its errorMsg to toasty.
 */
package com.zenvetra.khy.module.resource.ext

import com.zenvetra.driver.common.utils.LogcatUtils
import com.zenvetra.driver.common.utils.toasty
import com.zenvetra.khy.module.resource.http.AppException

/**
 * 错误回调处理
 */
internal object LogRequestError : (AppException) -> Unit {
    override fun invoke(error: AppException) {
        LogcatUtils.e("HttpLog", error.errorLog)
        toasty(error.errorMsg)
    }
}
