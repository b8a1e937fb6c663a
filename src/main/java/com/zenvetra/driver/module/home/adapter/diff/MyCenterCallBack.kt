/*
 * Tells DiffUtil how to compare "my center" entries: rows are matched by nameId and count as
 * unchanged while statusName is equal, so a change in any other field alone does not rebind the
 * row.
 */
package com.zenvetra.driver.module.home.adapter.diff

import androidx.recyclerview.widget.DiffUtil
import com.zenvetra.khy.module.resource.model.entity.MyCenterEntity

class MyCenterCallBack : DiffUtil.ItemCallback<MyCenterEntity>() {
    override fun areItemsTheSame(oldItem: MyCenterEntity, newItem: MyCenterEntity): Boolean {
        return oldItem.nameId == newItem.nameId
    }

    override fun areContentsTheSame(oldItem: MyCenterEntity, newItem: MyCenterEntity): Boolean {
        return oldItem.statusName == newItem.statusName
    }

    override fun getChangePayload(oldItem: MyCenterEntity, newItem: MyCenterEntity): Any? {
        // Delegating to super gives no payload, so a changed row is rebound in full.
        return super.getChangePayload(oldItem, newItem)
    }
}
