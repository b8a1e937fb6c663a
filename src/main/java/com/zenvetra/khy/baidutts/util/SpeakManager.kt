/*
 * Offers one shared text-to-speech entry point, through the singleton in the companion, and builds
 * the synthesizer only when the first text arrives. speak() either passes text straight to the
 * existing synthesizer or stores it in speakList and starts initialization. The class is also the
 * synthesizer's listener, so the SDK's init result comes back here. onSuccess drains the stored
 * texts, while onFail and onRelease set synthesizer back to null so that the next speak() starts
 * initialization again. Other callbacks only log after delegating to the base listener.
 */
package com.zenvetra.khy.baidutts.util

import com.baidu.tts.chainofresponsibility.logger.LoggerProxy
import com.baidu.tts.client.SpeechError
import com.baidu.tts.client.SpeechSynthesizer
import com.baidu.tts.client.SpeechSynthesizerListener
import com.baidu.tts.client.TtsMode
import com.zenvetra.driver.common.base.BaseApplication
import com.zenvetra.driver.common.utils.AppUtils
import com.zenvetra.driver.common.utils.LogcatUtils
import com.zenvetra.khy.baidutts.listener.BaseSynthesizerListener
import com.zenvetra.khy.baidutts.listener.SyntherizerInitListener
import com.zenvetra.khy.baidutts.params.BaiduSynthesizer
import com.zenvetra.khy.baidutts.params.SpeechParams
import java.io.IOException
import kotlin.LazyThreadSafetyMode

class SpeakManager : BaseSynthesizerListener(), SyntherizerInitListener {

    private val TAG = "baidu_tts"
    /**
     * Null means no usable synthesizer; speak() uses this to decide between speaking directly and
     * starting initialization.
     */
    var synthesizer: BaiduSynthesizer? = null

    /**
     * 离线发音人
     */
    var offlineVoice: String = "F"
    /**
     * Read in getInitConfig, so a change takes effect only the next time a synthesizer is built.
     */
    var ttsMode: TtsMode = DEFAULT_SDK_TTS_MODE
    /**
     * Holds texts received while no synthesizer existed; filled by speak() and emptied by
     * loopSpeak() once init succeeds.
     */
    private val speakList = mutableListOf<String>()

    companion object {
        // SYNCHRONIZED lazy init builds exactly one instance even if several threads reach it
        // first at the same time.
        val instance: SpeakManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            SpeakManager()
        }
    }


    /**
     * 加载离线发音资源，读取失败时返回 null
     */
    private fun createOfflineResource(voiceName: String): BaiduTtsResources? {
        var resources: BaiduTtsResources? = null
        try {
            resources = BaiduTtsResources(BaseApplication.context, voiceName)
        } catch (e: IOException) {
            LogcatUtils.e(TAG, e.message)
        }
        return resources
    }

    /**
     * Combines the app id and keys from the build config with the current ttsMode and getParams(),
     * and passes the listener through to the synthesizer.
     */
    private fun getInitConfig(speechSynthesizerListener: SpeechSynthesizerListener): SpeechParams {
        LogcatUtils.d(TAG, "SpeakManager::getInitConfig")
        val params = getParams()
        return SpeechParams(
            BaseApplication.buildConfig.ttsAppId,
            BaseApplication.buildConfig.ttsAppKey,
            BaseApplication.buildConfig.ttsSecretKey,
            ttsMode,
            params,
            speechSynthesizerListener
        )
    }

    /**
     * Each value is a string stored under the SDK's own parameter key; a fresh map is built on
     * every call.
     */
    private fun getParams(): Map<String, String> {
        return hashMapOf(
            SpeechSynthesizer.PARAM_SPEAKER to "0",
            SpeechSynthesizer.PARAM_VOLUME to "15",
            SpeechSynthesizer.PARAM_SPEED to "8",
            SpeechSynthesizer.PARAM_PITCH to "7"
        )


    }

    /**
     * Builds the synthesizer with this object as both synthesizer listener and init listener, so
     * onSuccess or onFail reports the outcome.
     */
    private fun initialTts() {
        LogcatUtils.d(TAG, "SpeakManager::initialTts")
        LoggerProxy.printable(AppUtils.isDebug());
        val initConfig = getInitConfig(this)

        // synthesizer is set as soon as the constructor returns, so later speak() calls take the
        // direct branch rather than queueing.
        synthesizer = BaiduSynthesizer(BaseApplication.context, initConfig, null, this);
    }

    /**
     * Sends every stored text in insertion order, then clears the list so no text is spoken twice.
     * For example, a first speak("a") stores ["a"], and onSuccess then speaks "a" and leaves the
     * list empty.
     */
    private fun loopSpeak() {
        LogcatUtils.d(TAG, "SpeakManager::loopSpeak")
        if (speakList.isNotEmpty()) {
            for (text in speakList) {
                synthesizer?.speak(text)
            }
            speakList.clear()
        } else {
            LogcatUtils.d(TAG, "SpeakManager::loopSpeak,the list is empty")
        }
    }

    override fun onError(utteranceId: String?, speechError: SpeechError?) {
        super.onError(utteranceId, speechError)
        LogcatUtils.d(
            TAG,
            "SpeakManager::onError:utteranceId=" + utteranceId + ",speechError=[code = " + speechError?.code + ",dec = " + speechError?.description + "]"
        )
    }

    /**
     * Dropping the reference makes the next speak() store its text and try initialization again.
     */
    override fun onFail() {
        synthesizer = null
        LogcatUtils.d(TAG, "SpeakManager::init:onFail")
    }

    override fun onRelease() {
        synthesizer = null
        LogcatUtils.d(TAG, "SpeakManager::onRelease")
    }

    override fun onSpeechFinish(utteranceId: String?) {
        super.onSpeechFinish(utteranceId)
        LogcatUtils.d(TAG, "SpeakManager::onSpeechFinish:utteranceId=" + utteranceId)
    }

    override fun onSpeechStart(utteranceId: String?) {
        super.onSpeechStart(utteranceId)
        LogcatUtils.d(TAG, "SpeakManager::onSpeechStart:utteranceId=" + utteranceId)
    }

    /**
     * The queued texts are spoken only after the SDK reports that initialization succeeded.
     */
    override fun onSuccess() {
        LogcatUtils.d(TAG, "SpeakManager::init:onSuccess")
        loopSpeak()
    }

    override fun onSynthesizeFinish(utteranceId: String?) {
        super.onSynthesizeFinish(utteranceId)
        LogcatUtils.d(TAG, "SpeakManager::onSynthesizeFinish:utteranceId=" + utteranceId)
    }

    override fun onSynthesizeStart(utteranceId: String?) {
        super.onSynthesizeStart(utteranceId)
        LogcatUtils.d(TAG, "SpeakManager::onSynthesizeStart:utteranceId=" + utteranceId)
    }

    /**
     * Blank text, such as "" or "  ", is dropped with only a log entry and is never stored.
     */
    fun speak(text: String) {
        LogcatUtils.d(TAG, "SpeakManager::speak,text=" + text)
        when {
            text.isBlank() -> {
                LogcatUtils.e(TAG, "speak,the text is null or blank")
                return
            }
            synthesizer == null -> {
                LogcatUtils.d(TAG, "SpeakManager::speak,synthesizer is null ,init start")
                speakList.add(text)
                initialTts()
            }
            else -> {
                LogcatUtils.d(TAG, "SpeakManager::speak,speak")
                synthesizer?.speak(text)
            }
        }
    }


}
