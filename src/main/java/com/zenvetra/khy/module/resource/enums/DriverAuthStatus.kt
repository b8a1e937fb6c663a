/*
 * Tags Int values holding a driver certification status so lint accepts only the three codes
 * below; the check exists at compile time only.
 */
package com.zenvetra.khy.module.resource.enums

import androidx.annotation.IntDef

/**
 * 车主司机认证状态(1待认证2成功3失败)
 */
@Retention(AnnotationRetention.SOURCE)
@IntDef(value = [DriverAuthStatus.AUTH_AWAIT,DriverAuthStatus.AUTH_SUCCESS,DriverAuthStatus.AUTH_FAIL])
@Target(AnnotationTarget.VALUE_PARAMETER,AnnotationTarget.FIELD,AnnotationTarget.FUNCTION)
annotation class DriverAuthStatus{
    /**
     * Codes start at 1 here, whereas DriverRealNameStatus uses 0 to 2 in another order, so values
     * of the two types cannot be compared directly.
     */
    companion object{
        /** 待认证 */
        const val AUTH_AWAIT:Int = 1

        /** 认证成功 */
        const val AUTH_SUCCESS:Int = 2

        /** 认证失败 */
        const val AUTH_FAIL:Int = 3
    }
}
