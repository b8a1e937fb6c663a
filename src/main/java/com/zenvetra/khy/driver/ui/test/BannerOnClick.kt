/*
 * A BaseClick that only shows a "click me" toast through the toasty extension.
 */
package com.zenvetra.khy.driver.ui.test

import com.zenvetra.driver.common.base.BaseClick
import com.zenvetra.driver.common.utils.toasty

class BannerOnClick : BaseClick {
    override fun onClick() {
        "click me".toasty()
    }
}
