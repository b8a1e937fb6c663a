/*
 * Lists up to three picked images, followed by an add cell while fewer than three are picked. The
 * caller sets itemSize before binding and assigns data to redraw. Taps on the add cell and on
 * images go out through mOnImageListener, while delete rebuilds the list inside the adapter
 * without notifying the listener.
 */
package com.zenvetra.driver.module.suggestion.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.tools.ScreenUtils
import com.zenvetra.driver.module.suggestion.R
import com.zenvetra.driver.module.suggestion.interfaces.OnImageListener
import com.zenvetra.khy.module.resource.utils.GlideUtils

/**
 * 意见反馈图片列表
 */
class SuggestionImageAdapter : RecyclerView.Adapter<ItemSuggestionImageViewHolder>() {
    //最大图片数量
    private val MAX_SIZE = 3
    //类型显示
    private val TYPE_SHOW = 1
    //类型添加
    private var TYPE_ADD = 0
    /**
     * Cell width in pixels, set by the caller; onBindViewHolder subtracts 12 dp from it to size
     * the square image and add views.
     */
    private var itemSize: Int = 0

    fun getItemSize(): Int = itemSize

    fun setItemSize(itemSize: Int) {
        this.itemSize = itemSize
    }

    //添加图片按钮点击事件
    var mOnImageListener: OnImageListener? = null

    //数据
    var data: List<String> = ArrayList()
        set(value) {
            // Each assignment refreshes all cells; both the caller and the delete handler update
            // the grid this way.
            field = value
            notifyDataSetChanged()
        }

    private fun handleShowOrHideView(view: View, showCondition: Boolean) {
        view.visibility = if (showCondition) View.VISIBLE else View.GONE
    }


    override fun getItemCount(): Int {
        // Example: 2 images give 3 cells, the last being the add cell; 3 or more give exactly 3
        // cells, so there is no add cell and any paths beyond the third are not shown.
        return if (data.size < MAX_SIZE) data.size + 1 else MAX_SIZE
    }

    override fun getItemViewType(position: Int): Int {
        //下标小于数据数量
        // 是展示类型 否则是添加类型
        return if (position < data.size) {
            TYPE_SHOW
        } else {
            TYPE_ADD
        }
    }

    override fun onBindViewHolder(holder: ItemSuggestionImageViewHolder, position: Int) {
        // Cells are recycled, so each view's visibility, size and click listener is reset on every
        // bind rather than only for one type.
        val isAdd = getItemViewType(position) == TYPE_ADD
        //计算尺寸
        val size = itemSize - ScreenUtils.dip2px(holder.itemView.context, 12f)
        //添加控件处理
        holder.tvAdd?.let {
            val layoutParams = it.layoutParams
            layoutParams.width = size
            layoutParams.height = size
            handleShowOrHideView(it, isAdd)
            it.setOnClickListener {
                mOnImageListener?.onAddImage()
            }
        }
        //删除控件
        holder.ivDelete?.let {
            handleShowOrHideView(it, !isAdd)
            it.setOnClickListener {
                // Copies every path except this cell's, so removing position 1 from [a, b, c]
                // gives [a, c]; the full refresh rebinds every cell, so each captured position
                // matches the new list.
                val newData: MutableList<String> = ArrayList()
                data.forEachIndexed { index, s ->
                    if (index != position) {
                        newData.add(s)
                    }
                }
                data = newData
                notifyDataSetChanged()
            }
        }
        //图片控件处理
        holder.ivImage?.let {
            val layoutParams = it.layoutParams
            layoutParams.width = size
            layoutParams.height = size
            //图片控件逻辑 和添加控件逻辑相反
            val showAddView = !isAdd
            handleShowOrHideView(it, showAddView)
            if (showAddView) {
                // Only image cells reach here, and those have position < data.size, so this index
                // is in range.
                val path = data[position]
                GlideUtils.loadRoundCornerImage(it, path, ScreenUtils.dip2px(it.context, 4f))
                it.setOnClickListener {
                    mOnImageListener?.onImageClick(it, path)
                }
            }
        }
    }

    /**
     * Both cell types use the same layout; the type only changes which views are visible.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ItemSuggestionImageViewHolder {
        return ItemSuggestionImageViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_suggestion_image, parent, false
            )
        )
    }


}
