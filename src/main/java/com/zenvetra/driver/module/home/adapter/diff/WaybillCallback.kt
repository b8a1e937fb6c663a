/*
 * Waybill DiffUtil callback that treats every old and new pair as different items, so each update
 * replaces all rows rather than matching any.
 */
package com.zenvetra.driver.module.home.adapter.diff

import androidx.recyclerview.widget.DiffUtil
import com.zenvetra.khy.module.resource.response.waybill.WayBillData

class WaybillCallback : DiffUtil.ItemCallback<WayBillData>() {
    override fun areItemsTheSame(oldItem: WayBillData, newItem: WayBillData): Boolean {
        return false
    }

    override fun areContentsTheSame(oldItem: WayBillData, newItem: WayBillData): Boolean {
        return false
    }
}
