/*
 * Variant of the common row, view type 5, that rounds only the top two corners of its background
 * with a radius taken from item.corner through DensityUtils.dpToPxFloat; text and icons come from
 * the parent provider.
 */
package com.zenvetra.driver.module.home.adapter.mycenter

import com.allen.library.shape.ShapeRelativeLayout
import com.zenvetra.driver.common.ext.mContext
import com.zenvetra.driver.common.utils.DensityUtils
import com.zenvetra.khy.module.resource.model.entity.MyCenterEntity

class MyCenterCommonTopCornerItemProvider : MyCenterCommonItemProvider() {

    override val itemViewType: Int get() {
        return 5
    }

    override fun setShapeConfig(shapeRelativeLayout: ShapeRelativeLayout, item: MyCenterEntity) {
        val builder = shapeRelativeLayout.shapeBuilder
        // If shapeBuilder is null the safe calls skip the styling entirely.
        builder?.setShapeCornersTopLeftRadius(DensityUtils.dpToPxFloat(mContext, item.corner))
            ?.setShapeCornersTopRightRadius(DensityUtils.dpToPxFloat(mContext, item.corner))
            ?.into(shapeRelativeLayout)
    }

}
