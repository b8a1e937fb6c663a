package com.zenvetra.khy.module.resource.model

import android.view.View
import com.zenvetra.driver.common.callback.OnSafeClickListener

/**
 * Title bar of a main tab: the visibilities are View constants for the search (start) and logo
 * (end) icons.
 */
data class MainTitleData(
    val title: String,
    val showLogoEnd: Int = View.VISIBLE,
    val showSearch: Int = View.VISIBLE,
    val onSafeClickListener: OnSafeClickListener? = null,
    val titleColor: Int = android.R.color.black
) {
    val startShow get() = showSearch
    val endShow get() = showLogoEnd
    val listener get() = onSafeClickListener
}
