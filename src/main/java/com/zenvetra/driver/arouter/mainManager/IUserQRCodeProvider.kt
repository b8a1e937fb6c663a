package com.zenvetra.driver.arouter.mainManager

import com.zenvetra.driver.arouter.base.IBaseProvider

/**
 * 用户二维码相关接口
 */
interface IUserQRCodeProvider : IBaseProvider {
    /**
     * 显示用户二维码
     */
    fun showUserQRCode(data: String)
}
