/*
 * Guesses a file's type by turning its first ten bytes into a lowercase hex string and comparing
 * that string with a table of known header signatures. Returns the type name of the first match,
 * or an empty string.
 */
package com.zenvetra.driver.common.utils

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException

object FileType {

    const val tag = "save_file"

    /**
     * 常见文件头
     */
    private val FILE_TYPE_MAP = mutableMapOf(
        "ffd8ffe000104a464946" to "jpg", //JPEG (jpg)
        "89504e470d0a1a0a0000" to "png", //PNG (png)
        "255044462d312e" to "pdf", //PDF (pdf)
    )


    private fun bytesToHexString(src: ByteArray?): String? {
        val stringBuilder = StringBuilder()
        if (null == src || src.isEmpty()) {
            return null
        }
        for (i in src.indices) {
            // Masking with 0xFF maps a negative byte into 0 to 255, and a single-digit result gets
            // a leading zero, so -1 becomes "ff" and 10 becomes "0a"; each byte adds exactly two
            // characters.
            val v: Int = src[i].toInt() and 0xFF
            val hv: String = Integer.toHexString(v)
            if (hv.length < 2) {
                stringBuilder.append(0)
            }
            stringBuilder.append(hv)
        }
        return stringBuilder.toString()
    }

    /**
     * 获取文件类型
     * @return 文件类型
     */
    fun getFileType(file: File?): String? {
        try {
            FileInputStream(file).use { inputStream ->
                val b = ByteArray(10)
                // A shorter file leaves the unread bytes at zero, so the hex string still has 20
                // characters.
                inputStream.read(b, 0, b.size)
                val fileTypeHex = bytesToHexString(b)
                if (fileTypeHex.isNullOrBlank()) return ""
                // Entries are tried in insertion order, and a prefix match in either direction
                // wins, so a 14-character key matches on the file's first seven bytes.
                FILE_TYPE_MAP.forEach { (key, fileType) ->
                    if (key.lowercase().startsWith(fileTypeHex.lowercase()) ||
                        fileTypeHex.lowercase().startsWith(key.lowercase())
                    ) {
                        return fileType
                    }
                }
            }
        } catch (e: FileNotFoundException) {
            LogcatUtils.e(tag, e.message)
        } catch (e: IOException) {
            LogcatUtils.e(tag, e.message)
        }

        // Reached when no entry matches, or after a logged open or read error.
        return ""
    }
}
