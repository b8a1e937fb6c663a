/*
 * Defines the default synthesis mode as MIX next to an empty marker interface.
 */
package com.zenvetra.khy.baidutts.util

import com.baidu.tts.client.TtsMode

/**
 * 离线资源与合成模式常量
 */
interface TtsConstants

val DEFAULT_SDK_TTS_MODE = TtsMode.MIX
