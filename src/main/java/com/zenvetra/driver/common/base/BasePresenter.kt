package com.zenvetra.driver.common.base

/**
 * Presenter基类
 */
open class BasePresenter {

    fun getString(resId: Int): String {
        return BaseApplication.context.getString(resId)
    }
}
