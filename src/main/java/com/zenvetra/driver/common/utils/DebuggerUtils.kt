/*
 * Ends the process with exit code 0 when the app reports a debug build, or when another process is
 * tracing it, as read from this process's status file under /proc.
 */
package com.zenvetra.driver.common.utils

import android.os.Process
import java.io.BufferedReader
import java.io.FileReader
import java.util.Locale
import kotlin.system.exitProcess

object DebuggerUtils {

    /**
     * 检测当前的 Debug Status 状态
     */
    private val isUnderTraced: Boolean
        get() {
            var reader: BufferedReader? = null
            val tracerPid = "TracerPid"
            try {
                val filePath = String.format(Locale.US, "/proc/%d/status", Process.myPid())
                reader = BufferedReader(FileReader(filePath))
                var line: String? = null
                // Reads line by line. A line such as "TracerPid:\t0" splits into two parts, and a
                // trimmed value of 0 means untraced, while any non-zero id returns true at once.
                while (reader.readLine().also { line = it } != null) {
                    if (line?.contains(tracerPid) == true) {
                        val strings = line?.split(":".toRegex())?.toTypedArray() ?: emptyArray<String>()
                        if (strings.size != 2)
                            continue
                        val traceId = strings[1].trim { it <= ' ' }
                        if (traceId.toInt() != 0) return true
                    }
                }
            } catch (ex: Exception) {
                // A non-numeric value makes toInt throw, which also lands here, so any read or
                // parse failure reports false.
                LogcatUtils.e(ex.message)
            } finally {
                runCatching { reader?.close() }
            }

            return false
        }

    fun checkDebuggableInNotDebugModel() {
        if (AppUtils.isDebug()) {
            exitProcess(0)
        }
        // Only reached when the debug check passes, so the status file is not read for debug
        // builds.
        if (isUnderTraced) {
            exitProcess(0)
        }
    }
}
