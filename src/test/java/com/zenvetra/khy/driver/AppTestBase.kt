package com.zenvetra.khy.driver

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.mmkv.MMKV
import com.zenvetra.stub.backend.BackendServer
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.file.Path
import java.nio.file.StandardOpenOption
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Base of the tests that run the app as its host starts it: each test gets a fresh backend stand-in
 * on the address the manifest names, and ARouter's static state is reset after each test (Robolectric
 * keeps one class loader, so the next MyApp.onCreate would otherwise find ARouter already initialised).
 */
abstract class AppTestBase {

    /**
     * Also empties MMKV: the app keeps its MMKV root (AppFileDir) from the first Application of the
     * JVM, so values stored by one test would otherwise reach the next.
     */
    @Before
    fun startBackend() {
        portLock
        backend = BackendServer.start(18080)
        MMKV.defaultMMKV().clearAll()
    }

    @After
    fun resetARouter() {
        ARouter.getInstance().destroy()
        backend.stop()
    }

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

    companion object {
        /** The manifest names port 18080: test JVMs running side by side take turns through a file lock. */
        private val portLock: FileLock by lazy {
            FileChannel.open(Path.of(System.getProperty("java.io.tmpdir"), "driver-backend-18080.lock"),
                StandardOpenOption.CREATE, StandardOpenOption.WRITE).lock()
        }
        lateinit var backend: BackendServer
    }
}
