// Stand-in for Baidu TTS's synthesis modes (com.baidu.tts.client.TtsMode).
package com.baidu.tts.client

enum class TtsMode { ONLINE, MIX }
