/*
 * Driver waybill screen, reusing WaybillFragment unchanged with the driver view model.
 */
package com.zenvetra.driver.module.home.fragment.driver

import com.zenvetra.driver.module.home.fragment.WaybillFragment
import com.zenvetra.driver.module.home.viewmodel.driver.DriverWaybillViewModel

class DriverWaybillFragment : WaybillFragment<DriverWaybillViewModel>() {}
