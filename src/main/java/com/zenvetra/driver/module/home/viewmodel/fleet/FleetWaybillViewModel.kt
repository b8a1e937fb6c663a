/*
 * Extends WaybillViewModel and changes only the main title, which takes its text from a string
 * resource, passes 8 for both the search and end-logo flags, and reuses the parent's safeListener
 * for clicks.
 */
package com.zenvetra.driver.module.home.viewmodel.fleet

import com.zenvetra.driver.module.home.R
import com.zenvetra.driver.module.home.viewmodel.WaybillViewModel
import com.zenvetra.khy.module.resource.model.MainTitleData

class FleetWaybillViewModel : WaybillViewModel() {
    override val mainTitle: MainTitleData =
        MainTitleData(
            getString(R.string.commodity_supply_hall),
            showSearch = 8,
            showLogoEnd = 8,
            onSafeClickListener = safeListener
        )
}
