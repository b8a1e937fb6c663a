/*
 * Tags Int values that choose what a search targets, waybills or supply listings, with lint
 * rejecting other numbers in source only.
 */
package com.zenvetra.khy.module.resource.enums

import androidx.annotation.IntDef

/**
 * 搜索类型  0 运单  1 货源或车源
 */
@Retention(AnnotationRetention.SOURCE)
@IntDef(value = [SearchType.SEARCH_WAY_BILL,SearchType.SEARCH_COMMODITY_SUPPLY])
@Target(AnnotationTarget.VALUE_PARAMETER,AnnotationTarget.FIELD,AnnotationTarget.FUNCTION)
annotation class SearchType{
    /**
     * SEARCH_COMMODITY_SUPPLY covers both cargo and vehicle listings, so this value alone does not
     * tell which one is searched.
     */
    companion object{
        //搜索运单
        const val SEARCH_WAY_BILL = 0

        //搜索货源 or 车源
        const val SEARCH_COMMODITY_SUPPLY = 1
    }
}
