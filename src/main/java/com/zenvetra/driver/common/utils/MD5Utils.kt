/*
 * Hashes a string with MD5 and returns the digest as lowercase hex, or an empty string if hashing
 * throws.
 */
package com.zenvetra.driver.common.utils

import java.security.MessageDigest

import okhttp3.internal.and

internal object MD5Utils {

    fun digest(password: String): String {
        try {
            val digest =
                MessageDigest.getInstance("MD5").digest(password.toByteArray())
            val buffer = StringBuilder()
            for (item in digest) {
                // Masking turns a signed byte into 0..255, so byte -1 gives "ff" and not a
                // negative value.
                val item16 = Integer.toHexString(item and 0xFF)
                // Single-digit values get a leading zero, so 10 becomes "0a" and the 16-byte
                // digest always yields 32 characters.
                if (item16.length < 2) {
                    buffer.append(0)
                }
                buffer.append(item16)
            }
            return buffer.toString()
        } catch (e: Exception) {
            LogcatUtils.e(e.message)
        }
        return ""
    }
}
