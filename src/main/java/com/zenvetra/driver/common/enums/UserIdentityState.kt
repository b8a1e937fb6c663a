/*
 * Declares a source-only IntDef annotation, so lint accepts only DRIVER or FLEET for annotated int
 * parameters, fields and functions.
 */
package com.zenvetra.driver.common.enums

import androidx.annotation.IntDef

/**
 * 用户身份
 */
@IntDef(UserIdentityState.DRIVER, UserIdentityState.FLEET)
@Retention(AnnotationRetention.SOURCE)
@Target(
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.FIELD,
    AnnotationTarget.FUNCTION
)
annotation class UserIdentityState {
    companion object {
        const val DRIVER = 0x1  // 司机
        const val FLEET = 0x2   // 车队
    }
}
