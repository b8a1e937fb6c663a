/*
 * Binds the standard "my center" row, view type 1: a name with a left icon and a status text whose
 * colour and icons depend on which entry it is. convert first lets subclasses style the background
 * through setShapeConfig, then fills the status and then the name. The corner subclasses override
 * only setShapeConfig and itemViewType, so all text and icon logic here is shared by view types 1,
 * 5, 6 and 8.
 */
package com.zenvetra.driver.module.home.adapter.mycenter

import android.graphics.drawable.Drawable
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.allen.library.shape.ShapeRelativeLayout
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvetra.driver.common.ext.mContext
import com.zenvetra.driver.module.home.R
import com.zenvetra.khy.module.resource.model.entity.MyCenterEntity

open class MyCenterCommonItemProvider : BaseItemProvider<MyCenterEntity>() {

    override val layoutId: Int get() {
        return R.layout.item_provider_my_center_common
    }

    override val itemViewType: Int get() {
        return 1
    }

    /**
     * Hook for the background shape; it does nothing here, so type 1 rows keep whatever shape the
     * layout defines.
     */
    open fun setShapeConfig(shapeRelativeLayout: ShapeRelativeLayout, item: MyCenterEntity) {
    }

    override fun convert(helper: BaseViewHolder, item: MyCenterEntity) {
        setShapeConfig(helper.getView(R.id.root_layout), item)

        // 设置用户状态
        setStatusName(helper.getView(R.id.txt_status_name), item)

        val txtName = helper.getView<TextView>(R.id.txt_name)
        txtName.text = context.getString(item.nameId)
        val drawable = context.getDrawable(item.iconId)
        // setCompoundDrawables draws a drawable only inside its bounds, so they are set to the
        // drawable's minimum size first; a null drawable leaves the left slot empty.
        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        txtName.setCompoundDrawables(drawable, null, null, null)
    }

    private fun setStatusName(tv: TextView, item: MyCenterEntity) {
        // Views are reused across rows, so text, drawables and colour are reset to an empty grey
        // state before anything is set; a blank status returns here and stays that way.
        tv.text = ""
        tv.setCompoundDrawables(null, null, null, null)
        tv.setTextColor(ContextCompat.getColor(mContext, R.color.grey_600))
        if (item.statusName.isNullOrBlank()) return
        tv.text = item.statusName
        // The driver certification row gets its colour and icons from setDriverStatus, and the
        // contract row is always blue.
        if (item.nameId == R.string.driver_certified) {
            setDriverStatus(tv, item)
        } else if (item.nameId == R.string.my_contract) {
            tv.setTextColor(ContextCompat.getColor(mContext, R.color.dodger_blue))
        } else if (item.nameId == R.string.my_car || item.nameId == R.string.my_bank_card) {
            // matches needs the whole text to fit the pattern, so only a single digit such as "3"
            // stays grey, while "12" or any word turns blue.
            if (item.statusName.isNullOrBlank() || !item.statusName.matches(Regex("[0-9]"))) {
                tv.setTextColor(ContextCompat.getColor(mContext, R.color.dodger_blue))
            }
        }
    }

    /**
     * Shows the certification state by comparing statusName with localized strings, so the status
     * must hold exactly the same text as those resources. The right arrow is added whenever its
     * image loads, whatever the state.
     */
    private fun setDriverStatus(tv: TextView, item: MyCenterEntity) {
        val rightDrawable: Drawable?
        val arrow = context.getDrawable(R.mipmap.icon_arrow_right_grey)
        rightDrawable = if (arrow != null) {
            arrow.setBounds(0, 0, arrow.minimumWidth, arrow.minimumHeight)
            arrow
        } else {
            null
        }
        val compoundDrawable: Drawable?
        when (item.statusName) {
            // Unverified is blue with no left icon, failed is pink with a fail icon, pending is
            // orange with a loading icon, and any other text is grey with only the arrow.
            context.getString(R.string.unverified) -> {
                compoundDrawable = null
                tv.setTextColor(ContextCompat.getColor(mContext, R.color.dodger_blue))
            }
            context.getString(R.string.verified_fail) -> {
                tv.setTextColor(ContextCompat.getColor(mContext, R.color.pink_a200))
                val failed = context.getDrawable(R.mipmap.icon_verifition_fail)
                failed?.setBounds(0, 0, failed.minimumWidth, failed.minimumHeight)
                compoundDrawable = failed
            }
            context.getString(R.string.verified_await) -> {
                tv.setTextColor(ContextCompat.getColor(mContext, R.color.orange_a400))
                val loading = context.getDrawable(R.mipmap.icon_verifition_loading)
                loading?.setBounds(0, 0, loading.minimumWidth, loading.minimumHeight)
                compoundDrawable = loading
            }
            else -> {
                compoundDrawable = null
                tv.setTextColor(ContextCompat.getColor(mContext, R.color.grey_600))
            }
        }
        // The left slot gets the state icon or nothing and the right slot the arrow; top and
        // bottom are always cleared.
        tv.setCompoundDrawables(compoundDrawable, null, rightDrawable, null)
    }

}
