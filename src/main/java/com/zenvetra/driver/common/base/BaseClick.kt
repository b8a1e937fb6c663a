package com.zenvetra.driver.common.base

/**
 * 点击事件
 */
interface BaseClick {
    fun onClick()
}
