/*
 * Limits Int parameters, fields and return values to the upgrade codes 0 to 2; lint checks this in
 * source only, so runtime values stay unchecked plain Ints.
 */
package com.zenvetra.khy.module.resource.enums

import androidx.annotation.IntDef

/**
 * 强制升级:0普通升级,1强制升级,2延迟升级
 **/
@IntDef(AppUpdateForceStatus.COMMON,AppUpdateForceStatus.FORCE,AppUpdateForceStatus.DELAY)
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER,AnnotationTarget.FIELD,AnnotationTarget.FUNCTION)
annotation class AppUpdateForceStatus{
    companion object{
        const val COMMON = 0
        const val FORCE = 1
        const val DELAY = 2
    }
}
