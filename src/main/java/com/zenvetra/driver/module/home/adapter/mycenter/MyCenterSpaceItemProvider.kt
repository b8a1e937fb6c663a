/*
 * Blank spacer row, view type 4; it only inflates its layout, and convert binds no data.
 */
package com.zenvetra.driver.module.home.adapter.mycenter

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvetra.driver.module.home.R
import com.zenvetra.khy.module.resource.model.entity.MyCenterEntity

class MyCenterSpaceItemProvider : BaseItemProvider<MyCenterEntity>() {

    override val layoutId: Int get() {
        return R.layout.item_provider_my_center_space
    }

    override val itemViewType: Int get() {
        return 4
    }

    override fun convert(helper: BaseViewHolder, item: MyCenterEntity) {
    }

}
