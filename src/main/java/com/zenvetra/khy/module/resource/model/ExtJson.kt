/*
 * Splash ad entry whose link and name must both be given, since neither has a default.
 */
package com.zenvetra.khy.module.resource.model

data class ExtJson(
    /**
     * 开屏广告链接
     */
    val logo_url: String,
    /**
     * 开屏广告名字
     */
    val name: String
)
