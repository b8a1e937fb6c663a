// Stand-in for the Baidu TTS engine (com.baidu.tts.client.SpeechSynthesizer): no audio; it checks its setup,
// records each text it is asked to speak and calls the listener as the engine would.
package com.baidu.tts.client

import android.content.Context

class SpeechSynthesizer private constructor() {
    private var context: Context? = null
    private var listener: SpeechSynthesizerListener? = null
    private var appId: String? = null
    private var apiKey: String? = null
    private var secretKey: String? = null
    private var mode: TtsMode? = null
    private val params = HashMap<String, String>()
    private var utterance = 0

    /** Every text accepted by [speak], in order. */
    val spokenTexts = mutableListOf<String>()

    fun setContext(context: Context) {
        this.context = context
    }

    fun setSpeechSynthesizerListener(listener: SpeechSynthesizerListener) {
        this.listener = listener
    }

    fun setAppId(appId: String?): Int {
        this.appId = appId
        return 0
    }

    fun setApiKey(apiKey: String?, secretKey: String?): Int {
        this.apiKey = apiKey
        this.secretKey = secretKey
        return 0
    }

    fun setParam(key: String, value: String): Int {
        params[key] = value
        return 0
    }

    @Synchronized
    fun initTts(mode: TtsMode): Int {
        if (context == null || appId.isNullOrEmpty() || apiKey.isNullOrEmpty() || secretKey.isNullOrEmpty()) return -1
        this.mode = mode
        return 0
    }

    @Synchronized
    fun speak(text: String): Int {
        val id = (utterance++).toString()
        if (mode == null) {
            listener?.onError(id, SpeechError(-1, "engine not initialised"))
            return -1
        }
        spokenTexts.add(text)
        // The callbacks run synchronously inside speak, before it returns, and no audio plays; the
        // Baidu engine synthesises and plays asynchronously and reports on its own threads.
        listener?.run {
            onSynthesizeStart(id)
            onSynthesizeFinish(id)
            onSpeechStart(id)
            onSpeechFinish(id)
        }
        return 0
    }

    companion object {
        const val PARAM_SPEAKER = "speaker"
        const val PARAM_VOLUME = "vol"
        const val PARAM_SPEED = "spd"
        const val PARAM_PITCH = "pit"

        private val instance = SpeechSynthesizer()

        @JvmStatic
        fun getInstance() = instance
    }
}
