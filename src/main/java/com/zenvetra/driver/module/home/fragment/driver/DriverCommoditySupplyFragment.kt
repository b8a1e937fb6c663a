/*
 * Binds the shared commodity-supply screen to the driver view model, adding no behaviour.
 */
package com.zenvetra.driver.module.home.fragment.driver

import com.zenvetra.driver.module.home.fragment.CommoditySupplyFragment
import com.zenvetra.driver.module.home.viewmodel.driver.DriverCommoditySupplyViewModel

class DriverCommoditySupplyFragment : CommoditySupplyFragment<DriverCommoditySupplyViewModel>()
