/*
 * Loads the driver's base info, then starts the contract-status, contract-list and balance
 * requests, merging their results into one shared DriverBaseInfoVO. driverBaseInfoEvent carries
 * the raw response. driverBaseInfo is republished after each merge, and balance holds the
 * converted amount as a string. Each contract request's finish hook passes the merged object to
 * AppUtils.refreshDriverInfo.
 */
package com.zenvetra.driver.module.home.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.zenvetra.driver.common.base.BaseViewModel
import com.zenvetra.driver.common.callback.event.EventLiveData
import com.zenvetra.driver.common.ext.cent2Yuan
import com.zenvetra.driver.common.utils.LogcatUtils
import com.zenvetra.driver.module.home.data.repository.MainRepository
import com.zenvetra.khy.module.resource.ext.request
import com.zenvetra.khy.module.resource.response.center.DriverBaseInfoVO
import com.zenvetra.khy.module.resource.utils.AppUtils

/**
 * 个人中心ViewModel
 */
open class MyCenterViewModel : BaseViewModel() {

	var needCheckDriverAuth = false

	var needCheckTruckAuth = false

	val repo: MainRepository by lazy {
		MainRepository()
	}

	/**
	 * 个人信息
	 */
	val driverBaseInfoEvent = EventLiveData<DriverBaseInfoVO>()

	/**
	 * 司机基本信息
	 */
	private var driverBaseInfoVO = DriverBaseInfoVO()
	val driverBaseInfo = MutableLiveData<DriverBaseInfoVO>()

	val balance = MutableLiveData<String>()

	/**
	 * 获取司机合同状态
	 * 获取合同列表
	 */
	private fun getDriverContractList(driverId: Long) {
		// Both contract requests start together with no ordering between them. Each writes only
		// its own field into the shared object and republishes it, and each finish hook triggers
		// its own refresh.
		request({ repo.validDriverContract(driverId) }, {
			driverBaseInfoVO.driverContract = it
			driverBaseInfo.value = driverBaseInfoVO
		}, finish = {
			updateData()
		}, isShowDialog = false)
		request({ repo.getDriverContractList(driverId) }, {
			driverBaseInfoVO.driverContractList = it
			driverBaseInfo.value = driverBaseInfoVO
		}, finish = {
			updateData()
		}, isShowDialog = false)
	}

	/**
	 * 查询余额
	 */
	private fun searchBalance(driverIdCard: String) {
		request({ repo.searchBalance(driverIdCard) }, {
			balance.value = it.cent2Yuan()
		}, {
			LogcatUtils.e("HttpLog", it.errorLog)
			stopRefreshLoad()
		}, isShowDialog = false)
	}

	/**
	 * 执行更新动作
	 */
	private fun updateData() {
		AppUtils.refreshDriverInfo(driverBaseInfoVO)
	}

	/**
	 * 获取司机基本信息
	 */
	fun loadDriverBaseInfo() {
		request({ repo.getDriverBaseInfo() }, {
			stopRefreshLoad()
			driverBaseInfoEvent.postValue(it)

			// Stores a copy, so the contract fields written later change driverBaseInfoVO and not
			// the object already posted through driverBaseInfoEvent.
			driverBaseInfoVO = it.copy()

			driverBaseInfo.value = driverBaseInfoVO

			//获取司机合同状态
			getDriverContractList(it.driverId)

			// With no ID card there is nothing to query, so balance is set to "0" directly.
			if (TextUtils.isEmpty(it.realNameAuthVO?.idCard)) {
				balance.value = "0"
			} else {
				searchBalance(it.realNameAuthVO?.idCard!!)
			}

		}, finish = {
			isFirst = false
		}, isShowDialog = isFirst)
	}

}
