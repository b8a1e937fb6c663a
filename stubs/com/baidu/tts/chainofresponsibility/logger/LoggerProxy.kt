// Stand-in for Baidu TTS's log switch (com.baidu.tts.chainofresponsibility.logger.LoggerProxy).
package com.baidu.tts.chainofresponsibility.logger

object LoggerProxy {
    @Volatile
    var isPrintable = false
        private set

    @JvmStatic
    fun printable(printable: Boolean) {
        isPrintable = printable
    }
}
