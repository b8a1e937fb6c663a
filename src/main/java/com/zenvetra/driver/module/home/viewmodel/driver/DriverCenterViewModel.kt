/*
 * Holds the driver personal-centre state on top of MyCenterViewModel. Each of the three fetch
 * methods runs one repository call through request and publishes the result into its own LiveData,
 * which the page observes.
 */
package com.zenvetra.driver.module.home.viewmodel.driver

import androidx.lifecycle.MutableLiveData
import com.zenvetra.driver.common.callback.event.EventLiveData
import com.zenvetra.driver.module.home.viewmodel.MyCenterViewModel
import com.zenvetra.khy.module.resource.ext.request
import com.zenvetra.khy.module.resource.response.center.DriverRealNameAuthVO

/**
 * 司机个人中心ViewModel
 */
class DriverCenterViewModel : MyCenterViewModel() {

	/**
	 * Carries only the driverPhone field of the base-info response, not the whole object.
	 */
	val realPhone = EventLiveData<String>()

	val unReadNum = MutableLiveData<Int>()

	val driverAuthInfo = EventLiveData<DriverRealNameAuthVO>()

	init {
		// The driver page offers the auth and truck popups once per session.
		needCheckDriverAuth = true
		needCheckTruckAuth = true
	}

	fun fetchDriverAuthInfo() {
		request({ repo.getDriverAuthInfo() }, { driverAuthInfo.value = it }, showToast = false)
	}

	fun fetchRealPhone() {
		request({ repo.getDriverBaseInfo() }, { realPhone.value = it.driverPhone })
	}

	fun queryUnReadQuestion() {
		request({ repo.queryUnReadQuestion() }, { unReadNum.value = it }, showToast = false)
	}
}
