package com.zenvetra.khy.driver

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.Sandbox
import java.lang.reflect.Method

/**
 * The host's part of the start. MyApp and BaseApplication run their setup only in the process whose
 * /proc/<pid>/cmdline is the package name, and Robolectric's pid is 0: this runner starts one idle
 * process named after the package and gives its pid to Robolectric before the Application is created.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {

    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        sandbox.robolectricClassLoader.loadClass("org.robolectric.shadows.ShadowProcess")
            .getMethod("setPid", Int::class.javaPrimitiveType).invoke(null, mainProcess.pid().toInt())
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }

    companion object {
        /** `cat` waits on a pipe that closes when this JVM exits, so the process ends with it. */
        private val mainProcess: Process by lazy {
            ProcessBuilder("bash", "-c", "exec -a com.zenvetra.khy.driver cat").start()
        }
    }
}
