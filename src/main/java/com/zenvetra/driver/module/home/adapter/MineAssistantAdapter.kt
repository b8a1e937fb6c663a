/*
 * Lists MineAssistantItem rows using BaseQuickAdapter with data binding. Each row shows an icon, a
 * name and an optional dot. Tapping the row runs that item's action. showDot changes one item's
 * dot flag after the list is bound.
 */
package com.zenvetra.driver.module.home.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zenvetra.driver.module.home.R
import com.zenvetra.driver.module.home.databinding.ItemMineAssistantBinding

class MineAssistantAdapter : BaseQuickAdapter<MineAssistantItem, BaseDataBindingHolder<ItemMineAssistantBinding>>(R.layout.item_mine_assistant) {
    init {
        addChildClickViewIds(R.id.ll_item)
    }


    /**
     * Indices outside the data are ignored. Otherwise the dot flag is stored on the item and only
     * that row is rebound, so the flag survives scrolling.
     */
    fun showDot(index: Int, show: Boolean) {
        try {
            if (index < 0 || data.size <= index) return
            data[index].dot = show
            notifyItemChanged(index)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemMineAssistantBinding>,
        item: MineAssistantItem
    ) {
        val dataBinding = holder.dataBinding
        dataBinding?.ivIcon?.setImageResource(item.iconId)
        dataBinding?.tvName?.text = item.name
        dataBinding?.viewDot?.visibility = if (item.dot) View.VISIBLE else View.GONE
        dataBinding?.llItem?.setOnClickListener {
            item.action.invoke()
        }
    }

}
