/*
 * Immutable row model for MineBaseInfoAdapter; showArraw picks which value view is visible.
 */
package com.zenvetra.driver.module.home.adapter

data class MineBaseInfoItem(
    val iconId: Int,
    val key: String,
    val value: String,
    val showArraw: Boolean = false,
    val action: () -> Unit
)
