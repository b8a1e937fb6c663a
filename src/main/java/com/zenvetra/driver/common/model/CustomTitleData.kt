package com.zenvetra.driver.common.model

import com.zenvetra.driver.common.callback.OnSafeClickListener
import com.zenvetra.driver.common.callback.databind.StringObservableField

/**
 * 页面标题栏数据
 */
data class CustomTitleData(
    val bgColor: Int = 0,
    val backIcon: Int = 0,
    val titleList: StringObservableField = StringObservableField(),
    val titleColor: Int = 0,
    val endText: String? = null,
    val endTextColor: Int = 0,
    val endIcon: Int = 0,
    val endIconShow: Int = 0,
    val safeListener: OnSafeClickListener? = null,
    val showLine: Boolean = true
)
