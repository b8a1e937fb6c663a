/*
 * Multi-type adapter for the "my center" list that registers one provider per view type and picks
 * the provider for each row from the entity's own type field.
 */
package com.zenvetra.driver.module.home.adapter.mycenter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.zenvetra.driver.common.base.BaseFragment
import com.zenvetra.khy.module.resource.model.entity.MyCenterEntity

@Deprecated("no use since 1.3.1")
class MyCenterMultiAdapter(fragment: BaseFragment<*, *>) : BaseProviderMultiAdapter<MyCenterEntity>() {

    /**
     * The registered types run from 0 to 8 with no gaps; an entity whose type matches none of them
     * has no provider to bind it.
     */
    init {
        addItemProvider(MyCenterCommonItemProvider())
        addItemProvider(MyCenterCommonTopCornerItemProvider())
        addItemProvider(MyCenterCommonBottomCornerItemProvider())
        addItemProvider(MyCenterCommonCornerItemProvider())
        addItemProvider(MyCenterHeaderItemProvider(fragment))
        addItemProvider(MyCenterLineItemProvider())
        addItemProvider(MyCenterShapeRectItemProvider())
        addItemProvider(MyCenterSpaceItemProvider())
        addItemProvider(MyCenterSpaceLineItemProvider())
    }

    override fun getItemType(data: List<MyCenterEntity>, position: Int): Int {
        return data[position].type
    }

}
