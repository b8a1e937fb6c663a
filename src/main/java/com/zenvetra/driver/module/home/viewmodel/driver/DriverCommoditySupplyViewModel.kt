/*
 * Driver-side supply page state; adds nothing to CommoditySupplyViewModel.
 */
package com.zenvetra.driver.module.home.viewmodel.driver

import com.zenvetra.driver.module.home.viewmodel.CommoditySupplyViewModel

class DriverCommoditySupplyViewModel : CommoditySupplyViewModel()
