/*
 * Reads a process's name from /proc/<pid>/cmdline and gives null when the file cannot be read.
 */
package com.zenvetra.driver.common.utils

import android.text.TextUtils

import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException

internal object ProcessUtils {

    fun getProcessName(pid: Int): String? {
        var reader: BufferedReader? = null
        try {
            reader = BufferedReader(FileReader("/proc/$pid/cmdline"))
            var processName: String = reader.readLine()
            if (!TextUtils.isEmpty(processName)) {
                // The predicate removes leading and trailing characters up to and including space,
                // which also clears the NUL separators that cmdline contains.
                processName = processName.trim { it <= ' ' }
            }
            return processName
        } catch (throwable: Throwable) {
            LogcatUtils.e(throwable.message)
        } finally {
            try {
                if (reader != null) {
                    reader.close()
                }
            } catch (exception: IOException) {
                LogcatUtils.e(exception.message)
            }
        }
        // Reached after any caught failure, including a missing file.
        return null
    }
}
