/*
 * Gives the Int request codes for pages opened for a result, all derived from one private base.
 */
package com.zenvetra.driver.arouter

/**
 * describe: 包括ARouter跳转相关常量
 * [REQUEST_CODE] 跳转请求码
 */
object ARouterCode {

    /**
     * This is the base only; the public codes are 1001 to 1004.
     */
    private const val REQUEST_CODE = 1000

    /**
     * 登录页面请求码
     */
    const val LOGIN_REQUEST_CODE = REQUEST_CODE + 1

    /**
     * 司机身份信息请求码
     */
    const val LOGIN_IDENTITY_REQUEST_CODE = REQUEST_CODE + 2

    /**
     * 扫码界面请求码
     */
    const val SCAN_REQUEST_CODE = REQUEST_CODE +3

    /**
     * 第三方的web h5请求码
     */
    const val THIRD_H5_REQUEST_CODE = REQUEST_CODE+4
}
