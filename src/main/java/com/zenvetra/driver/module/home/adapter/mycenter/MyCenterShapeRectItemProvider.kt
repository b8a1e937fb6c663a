/*
 * Row of view type 3 that draws a rectangle whose rounded corners depend on the entry: the top
 * pair for my_center_rect_top, the bottom pair for my_center_rect_bottom, and none for any other
 * nameId.
 */
package com.zenvetra.driver.module.home.adapter.mycenter

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.zenvetra.driver.module.home.R
import com.zenvetra.khy.module.resource.model.entity.MyCenterEntity

class MyCenterShapeRectItemProvider : BaseItemProvider<MyCenterEntity>() {

    override val layoutId: Int get() {
        return R.layout.item_provider_my_center_shape_rect
    }

    override val itemViewType: Int get() {
        return 3
    }

    override fun convert(helper: BaseViewHolder, item: MyCenterEntity) {
        val view = helper.getView<SuperTextView>(R.id.shape_rect)
        val isTop = item.nameId == R.string.my_center_rect_top
        val isBottom = item.nameId == R.string.my_center_rect_bottom
        // All four corners are set on every bind, so a reused view never keeps the previous row's
        // corners.
        view.run {
            setLeftTopCornerEnable(isTop)
            setRightTopCornerEnable(isTop)
            setLeftBottomCornerEnable(isBottom)
            setRightBottomCornerEnable(isBottom)
        }
    }

}
