/*
 * Shows image paths as read-only square cells, one per path, with no add or delete controls. The
 * caller sets itemSize in pixels and then assigns data, which redraws all cells. A tap passes the
 * tapped view and its path to mOnImagePreviewListener.
 */
package com.zenvetra.driver.module.suggestion.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.tools.ScreenUtils
import com.zenvetra.driver.module.suggestion.R
import com.zenvetra.driver.module.suggestion.interfaces.OnImagePreviewListener
import com.zenvetra.khy.module.resource.utils.GlideUtils

class SuggestionImagePreviewAdapter : RecyclerView.Adapter<ItemSuggestionImagePreviewViewHolder>() {
    /**
     * Used as both the width and the height of each cell, in pixels; unlike
     * SuggestionImageAdapter, no margin is subtracted.
     */
    private var itemSize: Int = 0

    fun getItemSize(): Int = itemSize

    fun setItemSize(itemSize: Int) {
        this.itemSize = itemSize
    }

    //图片点击事件
    var mOnImagePreviewListener: OnImagePreviewListener? = null

    //数据
    var data: List<String> = ArrayList()
    set(value) {
        field = value
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // An empty list shows no cells.
        return data.size
    }

    override fun onBindViewHolder(holder: ItemSuggestionImagePreviewViewHolder, position: Int) {
        //图片控件处理
        holder.ivImage?.let {
            val layoutParams = it.layoutParams
            layoutParams.width = getItemSize()
            layoutParams.height = getItemSize()
            val path = data[position]
            // The 4 dp corner radius is converted to pixels for the device density.
            GlideUtils.loadRoundCornerImage(it, path, ScreenUtils.dip2px(it.context, 4f))
            it.setOnClickListener {
                mOnImagePreviewListener?.onImageClick(it, path)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ItemSuggestionImagePreviewViewHolder {
        return ItemSuggestionImagePreviewViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_suggestion_image_preview, parent, false
            )
        )
    }


}
