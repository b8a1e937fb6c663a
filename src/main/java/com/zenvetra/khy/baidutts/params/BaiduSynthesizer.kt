/*
 * Sets up the shared synthesis engine from a SpeechParams and exposes speak. Setup runs in a block
 * posted to the given handler, or to the main looper when none is given. It therefore happens
 * after the constructor returns, and the init listener signals when setup has finished.
 */
package com.zenvetra.khy.baidutts.params

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.baidu.tts.client.SpeechSynthesizer
import com.zenvetra.khy.baidutts.listener.SyntherizerInitListener

/**
 * 合成引擎封装：初始化投递到 handler（默认主线程）执行，结果回调 [SyntherizerInitListener]
 */
class BaiduSynthesizer(
    context: Context,
    speechParams: SpeechParams,
    handler: Handler?,
    initListener: SyntherizerInitListener
) {
    private val engine = SpeechSynthesizer.getInstance()

    init {
        (handler ?: Handler(Looper.getMainLooper())).post {
            engine.setContext(context)
            engine.setSpeechSynthesizerListener(speechParams.listener)
            engine.setAppId(speechParams.appId)
            engine.setApiKey(speechParams.appKey, speechParams.secretKey)
            speechParams.params.forEach { (key, value) -> engine.setParam(key, value) }
            // initTts returning 0 counts as success; any other code reports onFail.
            if (engine.initTts(speechParams.ttsMode) == 0) initListener.onSuccess() else initListener.onFail()
        }
    }

    fun speak(text: String) = engine.speak(text)
}
