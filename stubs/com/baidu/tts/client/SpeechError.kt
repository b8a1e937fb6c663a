// Stand-in for Baidu TTS's error value (com.baidu.tts.client.SpeechError).
package com.baidu.tts.client

class SpeechError(@JvmField val code: Int, @JvmField val description: String?)
