/*
 * Default listener for speech synthesis callbacks that logs each one under a single shared tag;
 * being open, subclasses can override only the callbacks they act on.
 */
package com.zenvetra.khy.baidutts.listener

import com.baidu.tts.client.SpeechError
import com.baidu.tts.client.SpeechSynthesizerListener
import com.zenvetra.driver.common.utils.LogcatUtils

/**
 * 合成回调的默认实现，只记录日志
 */
open class BaseSynthesizerListener : SpeechSynthesizerListener {
    private val tag = "baidu_tts"

    override fun onSynthesizeStart(utteranceId: String?) {
        LogcatUtils.d(tag, "onSynthesizeStart $utteranceId")
    }

    override fun onSynthesizeFinish(utteranceId: String?) {
        LogcatUtils.d(tag, "onSynthesizeFinish $utteranceId")
    }

    override fun onSpeechStart(utteranceId: String?) {
        LogcatUtils.d(tag, "onSpeechStart $utteranceId")
    }

    override fun onSpeechFinish(utteranceId: String?) {
        LogcatUtils.d(tag, "onSpeechFinish $utteranceId")
    }

    /**
     * The error code and description are read null-safely, so a null error still produces a log
     * line.
     */
    override fun onError(utteranceId: String?, speechError: SpeechError?) {
        LogcatUtils.e(tag, "onError $utteranceId ${speechError?.code} ${speechError?.description}")
    }
}
