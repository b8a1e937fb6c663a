/*
 * Initializes Bugly crash reporting as an asynchronous task. The strategy carries the package name
 * and version name, and the app id also comes from BaseApplication.buildConfig, so this task must
 * run after ARouterTask has assigned that config. Bugly's debug mode follows AppUtils.isDebug().
 */
package com.zenvetra.khy.driver.anchor.task

import com.tencent.bugly.crashreport.CrashReport
import com.zenvetra.driver.common.base.BaseApplication
import com.zenvetra.driver.common.utils.AppUtils
import com.zenvetra.driver.common.utils.LogcatUtils

/**
 * 备注：Bugly崩溃收集
 */
class BuglyTask(id: String) : BaseAsyncTask(id) {

    override fun run(name: String) {
        LogcatUtils.d(tag, "$className::time = ${System.currentTimeMillis()}")
        //构建Bugly用户策略
        val strategy = CrashReport.UserStrategy(BaseApplication.context)
        strategy.appPackageName = AppUtils.getPackageName() //App的包名
        strategy.appVersion = BaseApplication.buildConfig.versionName  //App的版本
        CrashReport.initCrashReport(
            BaseApplication.context, //应用的上下文
            BaseApplication.buildConfig.buglyAppId, //bugly 注册的appId
            AppUtils.isDebug(), //是否使用调试模式
            strategy
        )

    }

}
