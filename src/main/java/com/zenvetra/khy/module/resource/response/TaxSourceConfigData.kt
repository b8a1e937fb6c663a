/*
 * Holds tax source settings with default values; only exchangeCode can be reassigned after
 * construction.
 */
package com.zenvetra.khy.module.resource.response

data class TaxSourceConfigData(
    val androidAppCode: String="",
    val androidAppId: String="",
    var exchangeCode: String="",
    val taxSourceId: Long=0
)
