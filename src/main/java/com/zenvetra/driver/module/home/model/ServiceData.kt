/*
 * Pairs an id, an icon resource id and a nameId string, all empty by default.
 */
package com.zenvetra.driver.module.home.model

data class ServiceData(
    val id: Long = 0,
    val iconResId: Int = 0,
    val nameId: String = ""
)
