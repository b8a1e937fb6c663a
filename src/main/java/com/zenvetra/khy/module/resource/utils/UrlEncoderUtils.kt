/*
 * Detects whether a string already holds a percent-encoded byte. The class only offers static
 * helpers and cannot be instantiated.
 */
package com.zenvetra.khy.module.resource.utils

/**
 * URL Encoder 工具类
 */
class UrlEncoderUtils private constructor() {

    companion object {
        /**
         * URL是否编码过
         */
        @JvmStatic
        fun hasUrlEncoded(str: String): Boolean {
            var encoded = false
            // Only the first '%' that has two characters after it decides the result: "a%2Fb"
            // gives true, and "100%ok%20" gives false because the loop breaks at "%ok".
            for (i in 0..(str.length - 1)) {
                if (str[i] == '%') {
                    if (i + 2 < str.length) {
                        val c1 = str[i + 1]
                        val c2 = str[i + 2]
                        if (isValidHexChar(c1) && isValidHexChar(c2)) {
                            encoded = true
                        }
                        break
                    }
                }
            }
            return encoded
        }

        private fun isValidHexChar(c: Char): Boolean {
            return (c in '0'..'9' || c in 'a'..'f' || c in 'A'..'F')
        }
    }

    init {
        throw IllegalStateException("you can't instantiate me!")
    }
}
