package com.zenvetra.khy.driver

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.startup.InitializationProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.mmkv.MMKV
import com.zenvetra.khy.module.resource.utils.AppUtils
import com.zenvetra.stub.backend.BackendServer
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException
import java.nio.file.Path
import java.nio.file.StandardOpenOption
import java.time.Duration
import org.junit.After
import razerdp.basepopup.BasePopupInitializer
import razerdp.basepopup.BasePopupSDK
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowApplication
import org.robolectric.util.ReflectionHelpers
import org.robolectric.android.controller.ActivityController

/**
 * Base of the tests that run the app as its host starts it: each test gets a fresh backend stand-in
 * on the address the manifest names, and ARouter's static state is reset after each test (Robolectric
 * keeps one class loader, so the next MyApp.onCreate would otherwise find ARouter already initialised).
 */
abstract class AppTestBase {

    /**
     * Also empties what the app keeps for the whole process and a new backend would not know: MMKV
     * (its root, AppFileDir, stays the first Application's) and the Gaea token held in memory.
     */
    @Before
    fun startBackend() {
        portLock
        backend = BackendServer.start(18080)
        MMKV.defaultMMKV().clearAll()
        AppUtils.gaeaToken = ""
        hostProcess()
    }

    /**
     * What Android does in a new process and Robolectric does not: name the process after the package
     * and create the manifest's providers (WorkManager's InitializationProvider; BasePopup's, whose
     * SDK otherwise keeps the first test's Application in a static).
     */
    private fun hostProcess() {
        val app = RuntimeEnvironment.getApplication()
        app.applicationInfo.processName = app.packageName
        ShadowApplication.setProcessName(app.packageName)
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        ReflectionHelpers.setStaticField(BasePopupSDK::class.java, "mApplicationContext", null)
        Robolectric.setupContentProvider(BasePopupInitializer::class.java)
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) { opened += activity }
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    /**
     * Destroys the screens a test left open: the app's LiveEventBus observers live as long as their
     * screen, and the bus outlives the test in Robolectric's shared class loader.
     */
    @After
    fun resetARouter() {
        opened.filterNot { it.isDestroyed }.forEach { runCatching { ReflectionHelpers.callInstanceMethod<Unit>(it, "performDestroy") } }
        ARouter.getInstance().destroy()
        backend.stop()
    }

    private val opened = mutableListOf<Activity>()

    /** Starts the launcher activity, as the system does. */
    protected fun launchApp(): ActivityController<Activity> {
        val app = RuntimeEnvironment.getApplication()
        return start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
    }

    /** Starts the activity an intent names and runs the main looper until it is idle. */
    @Suppress("UNCHECKED_CAST")
    protected fun start(intent: Intent): ActivityController<Activity> {
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        val controller = Robolectric.buildActivity(cls, intent).setup()
        idle()
        return controller
    }

    /** The activity that the app asked to start last, or null. */
    protected fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    protected fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper's clock on until [cond] holds, while background threads answer. */
    protected open fun waitFor(what: String, cond: () -> Boolean) {
        repeat(200) {
            if (cond()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            Thread.sleep(50)
        }
        throw AssertionError("timed out waiting for $what")
    }

    companion object {
        /**
         * The manifest names port 18080: test JVMs running side by side take turns through a file lock.
         * A second Robolectric sandbox in this JVM (another class loader) finds the lock already held.
         */
        private val portLock: FileLock? by lazy {
            val channel = FileChannel.open(Path.of(System.getProperty("java.io.tmpdir"), "driver-backend-18080.lock"),
                StandardOpenOption.CREATE, StandardOpenOption.WRITE)
            try { channel.lock() } catch (e: OverlappingFileLockException) { null }
        }
        lateinit var backend: BackendServer
    }
}
