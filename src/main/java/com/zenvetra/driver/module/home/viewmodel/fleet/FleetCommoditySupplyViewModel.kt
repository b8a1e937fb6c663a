/*
 * Fleet-side supply page state, taking all behaviour from CommoditySupplyViewModel.
 */
package com.zenvetra.driver.module.home.viewmodel.fleet

import com.zenvetra.driver.module.home.viewmodel.CommoditySupplyViewModel

class FleetCommoditySupplyViewModel : CommoditySupplyViewModel()
