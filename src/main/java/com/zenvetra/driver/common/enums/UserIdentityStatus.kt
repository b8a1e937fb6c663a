/*
 * Declares a source-only StringDef annotation, so lint accepts only DRIVER or CARRIER for
 * annotated string parameters, fields and functions.
 */
package com.zenvetra.driver.common.enums

import androidx.annotation.StringDef

/**
 * 用户身份
 */
@StringDef(
    UserIdentityStatus.DRIVER,
    UserIdentityStatus.CARRIER
)
@Retention(AnnotationRetention.SOURCE)
@Target(
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.FIELD,
    AnnotationTarget.FUNCTION
)
annotation class UserIdentityStatus {
    companion object {
        const val DRIVER = "DRIVER"     // 司机
        const val CARRIER = "CARRIER"    // 车队
    }
}
