/*
 * Tags Int values naming a waybill stage or the all-stages choice, so lint rejects any other
 * number at compile time.
 */
package com.zenvetra.khy.module.resource.enums

import androidx.annotation.IntDef

/**
 * 运单 状态
 */
@Retention(AnnotationRetention.SOURCE)
@IntDef(value = [WaybillStatus.ALL,WaybillStatus.AWAIT,WaybillStatus.IN_TRANSIT,WaybillStatus.COMPLETE])
@Target(AnnotationTarget.VALUE_PARAMETER,AnnotationTarget.FIELD,AnnotationTarget.FUNCTION)
annotation class WaybillStatus{
    /**
     * ALL (0) selects every stage rather than naming one; the real stages run 1 to 3 from awaiting
     * transport to completed.
     */
    companion object{
        /** 全部 */
        const val ALL:Int = 0

        /** 待运输 */
        const val AWAIT:Int = 1

        /** 运输中 */
        const val IN_TRANSIT:Int = 2

        /** 已完成 */
        const val COMPLETE:Int = 3
    }
}
