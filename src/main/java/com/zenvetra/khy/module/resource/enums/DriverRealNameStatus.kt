/*
 * Tags Int values holding a driver real-name check status, letting lint reject any code outside
 * the three listed; nothing enforces this at runtime.
 */
package com.zenvetra.khy.module.resource.enums

import androidx.annotation.IntDef

/**
 * 车主司机实名认证状态（0失败1成功2待认证）
 */
@Retention(AnnotationRetention.SOURCE)
@IntDef(value = [DriverRealNameStatus.FAIL,DriverRealNameStatus.SUCCESS,DriverRealNameStatus.AUTH_VERIFY])
@Target(AnnotationTarget.VALUE_PARAMETER,AnnotationTarget.FIELD,AnnotationTarget.FUNCTION)
annotation class DriverRealNameStatus{
    /**
     * Because failure is 0, an Int left at its default of 0 reads as FAIL rather than as pending.
     */
    companion object{
        /** 认证失败 */
        const val FAIL:Int = 0

        /**  认证成功 */
        const val SUCCESS:Int = 1

        /** 认证待审核 */
        const val AUTH_VERIFY:Int = 2
    }
}
