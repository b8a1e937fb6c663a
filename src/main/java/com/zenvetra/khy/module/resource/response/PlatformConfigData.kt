package com.zenvetra.khy.module.resource.response

/**
 * 平台配置
 */
data class PlatformConfigData(val reduceImageName: String = "")
