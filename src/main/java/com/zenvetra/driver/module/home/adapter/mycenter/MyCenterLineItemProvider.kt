/*
 * Static divider row, view type 2: its layout is shown as is and convert binds nothing, since the
 * row takes no data from MyCenterEntity.
 */
package com.zenvetra.driver.module.home.adapter.mycenter

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvetra.driver.module.home.R
import com.zenvetra.khy.module.resource.model.entity.MyCenterEntity

class MyCenterLineItemProvider : BaseItemProvider<MyCenterEntity>() {

    override val layoutId: Int get() {
        return R.layout.item_provider_my_center_line
    }

    override val itemViewType: Int get() {
        return 2
    }

    override fun convert(helper: BaseViewHolder, item: MyCenterEntity) {
    }

}
