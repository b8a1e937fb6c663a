/*
 * Base ARouter provider adding default naming and logging helpers.
 */
package com.zenvetra.driver.arouter.base

import com.alibaba.android.arouter.facade.template.IProvider

interface IBaseProvider : IProvider {
    /**
     * 获取当前类的名称
     */
    fun getClassName(): String {
        // Uses the runtime class, so implementers report their own simple name.
        return this.javaClass.simpleName
    }

    /**
     * 获取日志Tag
     */
    fun getTag(): String {
        return "ARouter"
    }
}
