/*
 * Driver-side waybill page state, taking all behaviour from WaybillViewModel.
 */
package com.zenvetra.driver.module.home.viewmodel.driver

import com.zenvetra.driver.module.home.viewmodel.WaybillViewModel

class DriverWaybillViewModel : WaybillViewModel()
