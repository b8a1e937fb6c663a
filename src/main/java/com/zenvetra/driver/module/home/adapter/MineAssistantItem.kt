/*
 * Row model for MineAssistantAdapter; dot is mutable so that showDot can change it.
 */
package com.zenvetra.driver.module.home.adapter

data class MineAssistantItem(
    val iconId: Int,
    val name: String,
    var dot: Boolean = false,
    val action: () -> Unit
)
