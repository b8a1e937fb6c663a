package com.zenvetra.khy.driver

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import java.io.File
import kotlin.system.exitProcess

/**
 * Starts the app under Robolectric: the host creates MyApp from the manifest, then the launcher
 * activity; follows the screens the app starts, prints the last one with its view tree and saves a
 * screenshot. Run by `mvn -q test-compile exec:exec@run-app` (surefire skips it: no Test in its name).
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher : AppTestBase() {

    @Test
    fun launch() {
        var activity: Activity = launchApp().get()
        println("application: ${activity.application.javaClass.name}  launcher: ${activity.javaClass.name}")
        repeat(6) {
            val next = nextStarted() ?: return@repeat
            println("  -> ${next.component?.className} ${next.extras?.keySet()?.associateWith { next.extras?.get(it) } ?: ""}")
            activity = start(next).get()
        }
        println("resumed: ${activity.javaClass.name}")
        val root = activity.window.decorView
        dump(root, "")
        val png = File(System.getProperty("app.screenshot", "target/app-screen.png"))
        png.absoluteFile.parentFile.mkdirs()
        val bmp = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bmp))
        png.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen ${root.width}x${root.height} saved to ${png.absolutePath}")
    }

    private fun dump(v: View, indent: String) {
        if (v.visibility != View.VISIBLE) return
        val text = (v as? TextView)?.text?.let { " \"$it\"" } ?: ""
        val id = if (v.id > 0) runCatching { " #" + v.resources.getResourceEntryName(v.id) }.getOrDefault("") else ""
        println("$indent${v.javaClass.simpleName}$id$text")
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), "$indent  ")
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore.runClasses(AppLauncher::class.java)
            result.failures.forEach { println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
