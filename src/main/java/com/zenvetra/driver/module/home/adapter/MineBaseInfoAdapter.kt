/*
 * Binds MineBaseInfoItem rows: an icon, a key and a value, plus a click on the row that runs
 * item.action. showArraw decides which of two text views shows the value, and the other view is
 * hidden.
 */
package com.zenvetra.driver.module.home.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zenvetra.driver.module.home.R
import com.zenvetra.driver.module.home.databinding.ItemMineBaseInfoBinding

class MineBaseInfoAdapter :
    BaseQuickAdapter<MineBaseInfoItem, BaseDataBindingHolder<ItemMineBaseInfoBinding>>(R.layout.item_mine_base_info) {
    init {
        addChildClickViewIds(R.id.cl_item)
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemMineBaseInfoBinding>,
        item: MineBaseInfoItem
    ) {
        val dataBinding = holder.dataBinding
        dataBinding?.clItem?.setOnClickListener {
            item.action.invoke()
        }
        dataBinding?.ivIcon?.setImageResource(item.iconId)
        dataBinding?.tvKey?.text = item.key
        // Both views get their visibility set on each bind, since recycled holders would otherwise
        // keep the previous row's layout.
        if (item.showArraw) {
            dataBinding?.tvValueArrow?.text = item.value
            dataBinding?.tvValueArrow?.visibility = View.VISIBLE
            dataBinding?.tvValue?.visibility = View.GONE
        } else {
            dataBinding?.tvValue?.text = item.value
            dataBinding?.tvValueArrow?.visibility = View.GONE
            dataBinding?.tvValue?.visibility = View.VISIBLE
        }
    }

}
