/*
 * Variant of the common row, view type 6, that rounds only the bottom two corners of its
 * background with a radius taken from item.corner through DensityUtils.dpToPxFloat; all text and
 * icon binding comes from the parent provider.
 */
package com.zenvetra.driver.module.home.adapter.mycenter

import com.allen.library.shape.ShapeRelativeLayout
import com.zenvetra.driver.common.ext.mContext
import com.zenvetra.driver.common.utils.DensityUtils
import com.zenvetra.khy.module.resource.model.entity.MyCenterEntity

class MyCenterCommonBottomCornerItemProvider : MyCenterCommonItemProvider() {

    override val itemViewType: Int get() {
        return 6
    }

    override fun setShapeConfig(shapeRelativeLayout: ShapeRelativeLayout, item: MyCenterEntity) {
        val builder = shapeRelativeLayout.shapeBuilder
        // shapeBuilder can be null, and the safe calls then leave the layout unstyled.
        builder?.setShapeCornersBottomLeftRadius(DensityUtils.dpToPxFloat(mContext, item.corner))
            ?.setShapeCornersBottomRightRadius(DensityUtils.dpToPxFloat(mContext, item.corner))
            ?.into(shapeRelativeLayout)
    }


}
