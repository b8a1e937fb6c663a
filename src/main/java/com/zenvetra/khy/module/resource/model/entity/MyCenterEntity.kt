package com.zenvetra.khy.module.resource.model.entity

/**
 * One row of the personal centre list; type picks the item provider, corner is in dp.
 */
data class MyCenterEntity(
    val index: Int,
    val type: Int,
    val iconId: Int,
    val nameId: Int,
    var statusName: String,
    var userName: String?,
    var userPhone: String?,
    val corner: Float = 8f
)
