package com.zenvetra.khy.driver.anchor.task

import com.zenvetra.driver.common.utils.AppUtils
import com.zenvetra.driver.common.utils.LogcatUtils
import e.b.a.b
import e.b.a.h

/**
 * 备注：XlogTask
 */
class XlogTask(id: String) : BaseAsyncTask(id) {

    override fun run(name: String) {
        // In release builds this task only logs its start time; the config below is skipped.
        LogcatUtils.d(tag, "$className::time = ${System.currentTimeMillis()}")

        // 仅调试包下构建日志配置（TAG 为 "whly"）并初始化
        if (AppUtils.isDebug()) {
            h.z(
                b.a_2()
                    .x(Int.MIN_VALUE)
                    .G("whly")
                    .F()
                    .C(5)
                    .r()
                    .t()
            )
        }
    }

}
