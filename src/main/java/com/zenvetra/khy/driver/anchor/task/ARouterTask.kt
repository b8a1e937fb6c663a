/*
 * Initializes ARouter synchronously, then fetches the build configuration through the
 * IAppBuildConfigProvider service and stores it in BaseApplication.buildConfig. It then switches
 * RetrofitUrlManager into its advanced mode, based on HttpUrl.baseUrl, with debug output following
 * AppUtils.isDebug().
 */
package com.zenvetra.khy.driver.anchor.task

import com.alibaba.android.arouter.launcher.ARouter
import com.zenvetra.driver.arouter.buildConfig.IAppBuildConfigProvider
import com.zenvetra.driver.common.base.BaseApplication
import com.zenvetra.driver.common.ext.jumpService
import com.zenvetra.driver.common.utils.AppUtils
import com.zenvetra.driver.common.utils.GsonUtils
import com.zenvetra.driver.common.utils.LogcatUtils
import com.zenvetra.khy.module.resource.http.HttpUrl
import me.jessyan.retrofiturlmanager.RetrofitUrlManager

/**
 * 备注：ARouter初始化
 */
class ARouterTask(id: String) : BaseSyncTask(id) {

    /**
     * 获取AppBuildConfigData
     */
    private fun setAppBuildConfigData() {
        val appBuildConfigData = jumpService(IAppBuildConfigProvider::class.java).getAppBuildConfigData()
        LogcatUtils.d(tag, "$className::${GsonUtils.gsonString(appBuildConfigData)}")
        // BuglyTask reads versionName and buglyAppId from this field, so any task that uses
        // buildConfig has to be ordered after this one.
        BaseApplication.buildConfig = appBuildConfigData
        //动态更新BaseUrl
        RetrofitUrlManager.getInstance().setDebug(AppUtils.isDebug())
        RetrofitUrlManager.getInstance().startAdvancedModel(HttpUrl.baseUrl)
    }

    override fun run(name: String) {
        LogcatUtils.d(tag, "$className::time = ${System.currentTimeMillis()}")
        // 仅调试包开启的 ARouter 调试选项
        if (AppUtils.isDebug()) {
            // ARouter's log, debug and stack-trace options only take effect when set before
            // ARouter.init, which is why they come first.
            ARouter.openLog()
            ARouter.openDebug()
            ARouter.printStackTrace()
        }
        // 以 Application 初始化 ARouter
        ARouter.init(BaseApplication.instance)

        setAppBuildConfigData()
    }

}
