/*
 * Sets up process-wide state at app start. Constructing the object registers default refresh
 * header and footer factories, and attachBaseContext installs MultiDex. onCreate initializes
 * ApplicationUtils and, only in the main process, fills the companion's static app, instance and
 * context fields. Other code reads them through the companion, and reads throw before onCreate or
 * in another process, since the fields are lateinit.
 */
package com.zenvetra.driver.common.base

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.multidex.MultiDex
import com.amap.api.location.AMapLocationClient
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zenvetra.driver.arouter.model.AppBuildConfigData
import com.zenvetra.driver.common.utils.ApplicationUtils
import com.zenvetra.driver.common.utils.LogcatUtils
import com.zenvetra.driver.common.utils.ProcessUtils

//定义基础Application
open class BaseApplication : Application() {

    /**
     * Runs during construction, before any activity, so every SmartRefreshLayout without its own
     * header or footer gets the classic ones.
     */
    init {
        //设置全局刷新头布局的创建
        SmartRefreshLayout
            .setDefaultRefreshHeaderCreator { context, _ ->
                ClassicsHeader(context)
            }

        //设置全局的刷新尾的创建
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ ->
            ClassicsFooter(context)
        }
    }

    open fun lateStartAnchorTask() {
        LogcatUtils.d("lateStartAnchorTask")
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        //启动多维工具类
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        LogcatUtils.d(tag, "${className}::package name = ${packageName}")
        LogcatUtils.d(tag, "${className}::time = ${System.currentTimeMillis()}")
        ApplicationUtils.init(this)
        //获取进程名字
        val currentProcessName = ProcessUtils.getProcessName(android.os.Process.myPid())
        //与包名相同，即主进程
        if (currentProcessName == packageName) {
            //记录Application对象
            baseApplication = this
            // The main process is the one named after the package; other processes skip these
            // assignments and leave the lateinit fields unset.
            app = this
            //记录应用上下文
            context = applicationContext
        }
        // 隐私权限
        AMapLocationClient.updatePrivacyShow(applicationContext, true, true);
        // Like the call above, this runs in every process, not only the main one.
        AMapLocationClient.updatePrivacyAgree(applicationContext, true);
    }

    override fun onTerminate() {
        super.onTerminate()
    }



    companion object {

        //获取BaseApplication全局对象
        @get:JvmName("appValue")
        lateinit var app: BaseApplication

        private lateinit var baseApplication: BaseApplication

        //全局context对象
       @get:JvmName("contextValue")
       lateinit var context: Context
           /**
            * Only this class can assign context; other code can only read it.
            */
           private set

        //应用logo
        @get:JvmName("appLogoResIdValue")
        var appLogoResId = -1

        //app BuildConfig对象
        @get:JvmName("buildConfigValue")
        var buildConfig = AppBuildConfigData()

        val instance: BaseApplication
            @JvmName("instanceValue") get() = baseApplication

        fun getInstance(): BaseApplication {
            return baseApplication
        }

        fun getApp() = app

        fun getContext() = context

        fun getAppLogoResId() = appLogoResId

        fun getBuildConfig() = buildConfig
    }

    //获取子类类名
    val className = this::class.java.simpleName

    val tag = "BaseApplication"

    //定义一个主线程的Handler
    var mainHandler: Lazy<Handler> = lazy {
         // Built on the first read of mainHandler.value and reused after that; work posted to it
         // runs on the main thread.
         Handler(Looper.getMainLooper())
    }
}
