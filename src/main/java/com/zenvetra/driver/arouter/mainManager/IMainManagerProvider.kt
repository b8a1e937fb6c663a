package com.zenvetra.driver.arouter.mainManager

import com.zenvetra.driver.arouter.base.IBaseProvider

/**
 * Both indexes are strings, and omitting subIndex passes "0".
 */
interface IMainManagerProvider : IBaseProvider {
    /**
     * app界面的方法
     * @param index 跳转到第几个tab栏
     * @param subIndex 子界面索引,默认 "0"
     */
    fun smoothToIndex(index: String, subIndex: String = "0")
}
