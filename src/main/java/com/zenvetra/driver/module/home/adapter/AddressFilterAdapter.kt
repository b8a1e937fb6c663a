/*
 * Shows a single-choice list of address codes. setData stores the given codes in sorted order and
 * puts code0 at position 0. Row 0 shows name0, and every other row shows the name that the
 * presenter's codeNameMap gives for its code. The row whose code equals code is drawn in the
 * highlight color with its check icon shown. A tap passes that row's code, its position and the
 * stored type and index to onItemClickListener.
 */
package com.zenvetra.driver.module.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zenvetra.driver.module.home.R
import com.zenvetra.driver.module.home.presenter.CommoditySupplyPresenter

class AddressFilterAdapter(var commoditySupplyPresenter: CommoditySupplyPresenter) :
    RecyclerView.Adapter<AddressFilterAdapter.ItemHolder>() {
    /**
     * The adapter does not use index or type itself; each click passes them back unchanged.
     */
    var index = 0
    var type = 0
    val data = ArrayList<String>()
    var onItemClickListener: OnItemClickListener? = null
    private var name0 = ""
    var code0 = ""
    var code = ""
    override fun getItemCount() = data.size
    fun setData(
        type: Int,
        index: Int,
        data: List<String>,
        code0: String,
        name0: String,
        code: String
    ) {
        this.type = type
        this.index = index
        this.code0 = code0
        this.name0 = name0
        this.data.clear()
        this.data.addAll(data)
        // The codes are sorted before code0 is inserted, so code0 always stays first: data
        // ["b","a"] with code0 "x" becomes ["x","a","b"].
        this.data.sort()
        // The first entry stands for code0 and is shown as name0
        this.data.add(0, code0)
        this.code = code
        // The whole list is replaced, so every row is rebound.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val resources = holder.itemView.resources
        if (position == 0) {
            holder.tvName.text = name0
            // Both branches set the color and the icon visibility, so a recycled holder never
            // keeps the old selection state.
            if (code == code0) {
                holder.tvName.setTextColor(resources.getColor(R.color.light_blue_a700))
                holder.ivChoice.visibility = View.VISIBLE
            } else {
                holder.tvName.setTextColor(resources.getColor(R.color.color_5e))
                holder.ivChoice.visibility = View.GONE
            }
        } else {
            holder.tvName.text =
                commoditySupplyPresenter.codeNameMap[data[position]]
            if (code == data[position]) {
                holder.tvName.setTextColor(resources.getColor(R.color.light_blue_a700))
                holder.ivChoice.visibility = View.VISIBLE
            } else {
                holder.tvName.setTextColor(resources.getColor(R.color.color_5e))
                holder.ivChoice.visibility = View.GONE
            }
        }
        holder.itemView.setOnClickListener {
            // The position is read when the tap happens, not taken from the bind-time position, so
            // it matches the row's current place.
            val adapterPosition = holder.adapterPosition
            if (adapterPosition == 0) {
                onItemClickListener?.onClick(code0, adapterPosition, type, index)
            } else {
                onItemClickListener?.onClick(data[adapterPosition], adapterPosition, type, index)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        return ItemHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_address_filter, parent, false)
        )
    }

    class ItemHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvName: TextView = view.findViewById(R.id.tv_name)!!
        val ivChoice: ImageView = view.findViewById(R.id.iv_choice)!!
    }
}
