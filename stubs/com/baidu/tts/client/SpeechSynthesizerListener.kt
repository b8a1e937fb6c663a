// Stand-in for Baidu TTS's synthesis callbacks (com.baidu.tts.client.SpeechSynthesizerListener).
package com.baidu.tts.client

/**
 * Lacks Baidu's data-arrived and progress callbacks.
 */
interface SpeechSynthesizerListener {
    fun onSynthesizeStart(utteranceId: String?)

    fun onSynthesizeFinish(utteranceId: String?)

    fun onSpeechStart(utteranceId: String?)

    fun onSpeechFinish(utteranceId: String?)

    fun onError(utteranceId: String?, speechError: SpeechError?)
}
