/*
 * Popup payload holding nullable offer text and a web link, both defaulting to empty strings.
 */
package com.zenvetra.khy.module.resource.model

data class BasePopupData(
    /**
     * 优惠描述
     */
    val content: String? = "",
    /**
     * H5跳转地址
     */
    val webUrl: String? = ""
)
