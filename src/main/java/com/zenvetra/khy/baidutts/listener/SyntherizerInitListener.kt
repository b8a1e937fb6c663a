/*
 * Receives onSuccess or onFail from BaiduSynthesizer once initTts returns.
 */
package com.zenvetra.khy.baidutts.listener

/**
 * 合成引擎初始化结果
 */
interface SyntherizerInitListener {
    fun onSuccess()

    fun onFail()

    fun onRelease()
}
