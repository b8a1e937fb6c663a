/*
 * Asynchronous startup task that logs its start time and, in debug builds, initializes XLog with
 * thread info, a five-frame stack trace and bordered output.
 */
package com.zenvetra.khy.driver.anchor.task

import com.zenvetra.driver.common.utils.AppUtils
import com.zenvetra.driver.common.utils.LogcatUtils
import com.elvishew.xlog.LogConfiguration
import com.elvishew.xlog.XLog

/**
 * 备注：XlogTask
 */
class XlogTask(id: String) : BaseAsyncTask(id) {

    override fun run(name: String) {
        LogcatUtils.d(tag, "$className::time = ${System.currentTimeMillis()}")

        // 仅调试包下构建日志配置（TAG 为 "whly"）并初始化
        if (AppUtils.isDebug()) {
            // A log level of Int.MIN_VALUE lets every level through, since any level compares at
            // or above it.
            XLog.init(
                LogConfiguration.Builder()
                    .logLevel(Int.MIN_VALUE)
                    .tag("whly")
                    .enableThreadInfo()
                    .enableStackTrace(5)
                    .enableBorder()
                    .build()
            )
        }
    }

}
