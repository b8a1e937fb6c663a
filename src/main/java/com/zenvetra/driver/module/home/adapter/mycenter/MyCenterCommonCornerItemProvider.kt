/*
 * Variant of the common row, view type 8, that rounds all four corners of its background with a
 * radius taken from item.corner through DensityUtils.dpToPxFloat, while text and icons are bound
 * by the parent provider.
 */
package com.zenvetra.driver.module.home.adapter.mycenter

import com.allen.library.shape.ShapeRelativeLayout
import com.zenvetra.driver.common.ext.mContext
import com.zenvetra.driver.common.utils.DensityUtils
import com.zenvetra.khy.module.resource.model.entity.MyCenterEntity

class MyCenterCommonCornerItemProvider : MyCenterCommonItemProvider() {

    override val itemViewType: Int get() {
        return 8
    }

    override fun setShapeConfig(shapeRelativeLayout: ShapeRelativeLayout, item: MyCenterEntity) {
        val builder = shapeRelativeLayout.shapeBuilder
        // Each setter returns the builder and into() applies the finished shape to the layout; if
        // shapeBuilder is null nothing is changed.
        builder?.setShapeCornersTopLeftRadius(DensityUtils.dpToPxFloat(mContext, item.corner))
            ?.setShapeCornersTopRightRadius(DensityUtils.dpToPxFloat(mContext, item.corner))
            ?.setShapeCornersBottomRightRadius(DensityUtils.dpToPxFloat(mContext, item.corner))
            ?.setShapeCornersBottomLeftRadius(DensityUtils.dpToPxFloat(mContext, item.corner))
            ?.into(shapeRelativeLayout)
    }

}
