/*
 * Fleet waybill screen that overrides enable to false and emptyId with a fleet-specific empty
 * layout.
 */
package com.zenvetra.driver.module.home.fragment.fleet

import com.zenvetra.driver.module.home.R
import com.zenvetra.driver.module.home.fragment.WaybillFragment
import com.zenvetra.driver.module.home.viewmodel.fleet.FleetWaybillViewModel

class FleetWaybillFragment : WaybillFragment<FleetWaybillViewModel>() {

    override var enable = false

    override var emptyId = R.layout.empty_fleet_waybill

    override fun initView() {
        super.initView()
    }
}
