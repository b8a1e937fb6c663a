/*
 * Sets up the application process. It installs default pull-to-refresh header and footer creators
 * as soon as the object exists. It runs startup work only when the current process name equals the
 * package name. In that process it records the app instance, wipes one preferences file and the
 * shipping-note table, then starts an Anchors task graph, plus a second late graph unless
 * AppUtils.firstEnter is set. It also gives the image picker a Glide-based engine and gives
 * CameraX its Camera2 configuration.
 */
package com.zenvetra.khy.driver

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import androidx.camera.camera2.Camera2Config
import androidx.camera.core.CameraXConfig
import com.effective.android.anchors.AnchorsManager
import com.effective.android.anchors.debuggable
import com.effective.android.anchors.graphics
import com.effective.android.anchors.sons
import com.effective.android.anchors.startUp
import com.effective.android.anchors.taskFactory
import com.luck.picture.lib.app.IApp
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.engine.PictureSelectorEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.beltevio.jsbridge.core.X5Initer
import com.zenvetra.driver.common.base.BaseApplication
import com.zenvetra.driver.common.utils.LogcatUtils
import com.zenvetra.driver.common.utils.ProcessUtils
import com.zenvetra.driver.locationsdk.LocationOpenApiProxy
import com.zenvetra.driver.locationsdk.db.ShippingNoteInfoHelper
import com.zenvetra.khy.driver.anchor.AnchorTaskFactory
import com.zenvetra.khy.module.resource.utils.AppUtils
import com.zenvetra.khy.module.resource.utils.GlideEngine
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class MyApp : BaseApplication(), IApp, CameraXConfig.Provider {

    /**
     * Static defaults are registered in the constructor, so they are in place before any
     * SmartRefreshLayout is inflated.
     */
    init {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ ->
            ClassicsHeader(context)
        }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ ->
            ClassicsFooter(context)
        }
    }

    /**
     * X5 and the location SDK start synchronously before the graph. task_init_app is the single
     * root, and every other task is its child, so none of them runs before it finishes.
     */
    private fun startAnchorTask() {
        X5Initer.init(BaseApplication.context)
        LocationOpenApiProxy.init(this)
        // The three names given as anchors are ones startUp waits on before it returns; the other
        // children may finish afterwards.
        AnchorsManager.getInstance().debuggable { true } //开启调试
            .taskFactory { AnchorTaskFactory() }
            .addAnchors(
                "task_init_app", "task_mmkv", "task_arouter"
            )
            .graphics {
                "task_init_app".sons("task_mmkv")
                "task_init_app".sons("task_arouter")
                "task_init_app".sons(
                    "task_js_bridge",
                    "task_register_activity",
                    "task_xlog",
                    "task_autoSize",
                    "task_register_network_service",
                    "task_keep_live",
                    "task_live_event_bus"
                )
                // The lambda's result names the graph's entry tasks.
                arrayOf("task_init_app")
            }.startUp()


        // When firstEnter is true, the late graph (bugly, ge_tui, umeng) is not started from here.
        if (!AppUtils.firstEnter) {
            lateStartAnchorTask()
        }
    }

    /**
     * A separate graph rooted at task_late_init_app, so its three tasks start only after that root
     * task finishes.
     */
    override fun lateStartAnchorTask() {
        super.lateStartAnchorTask()
        AnchorsManager.getInstance().debuggable { true } //开启调试
            .taskFactory { AnchorTaskFactory() }
            .addAnchors("task_late_init_app")
            .graphics {
                "task_late_init_app".sons("task_bugly", "task_ge_tui", "task_umeng")
                arrayOf("task_late_init_app")
            }.startUp()
    }

    override fun onCreate() {
        super.onCreate()
        BaseApplication.appLogoResId = R.mipmap.ic_launcher
        LogcatUtils.d(tag, "$className::package name = $packageName")
        // Other processes of the app also create this Application; the comparison limits setup to
        // the main process.
        val processName = ProcessUtils.getProcessName(android.os.Process.myPid())
        @Suppress("SpellCheckingInspection")
        if (processName == packageName) {
            BaseApplication.app = this
            // commit() sits in finally, so the edit is written even when clear() throws.
            getSharedPreferences("location_app_sp", Context.MODE_PRIVATE).edit()?.run {
                try {
                    clear()//清空sp
                } catch (e:Exception) {
                    e.printStackTrace()
                } finally {
                    commit()
                }
            }
            // The table wipe runs asynchronously, so startAnchorTask does not wait for it and may
            // overlap with it.
            GlobalScope.launch {
                ShippingNoteInfoHelper.deleteAll()
            }//清空数据库
            startAnchorTask()
        }
    }


    override fun getAppContext(): Context {
        return this
    }

    /**
     * CameraX asks the Application for this provider, which selects the Camera2 backend with its
     * default settings.
     */
    override fun getCameraXConfig(): CameraXConfig {
        return Camera2Config.defaultConfig()
    }

    override fun getPictureSelectorEngine(): PictureSelectorEngine {
        return object : PictureSelectorEngine {
            override fun createEngine(): ImageEngine {
                // The !! turns a null result from createGlideEngine into a NullPointerException at
                // this point.
                return GlideEngine.createGlideEngine()!!
            }

            override fun getResultCallbackListener(): OnResultCallbackListener<LocalMedia> {
                val TAG = "OnResultCallbackListener"
                return object : OnResultCallbackListener<LocalMedia> {
                    @SuppressLint("LongLogTag")
                    override fun onResult(result: MutableList<LocalMedia>?) {
                        // Only the count is logged; a null list logs "null".
                        Log.d(TAG, "PictureSelector onResult:" + result?.size)
                    }

                    @SuppressLint("LongLogTag")
                    override fun onCancel() {
                    }
                }
            }
        }
    }
}
