/*
 * Builds the driver's "my center" menu on top of MyCenterPresenter. initData passes an ordered
 * list of string resource ids to setTabName, and those ids later key centerEntityIndex, which
 * gives each row's list position. getItemStatusName and getItemType change only the fleet row and
 * use the superclass for everything else. Clicks and driver-info updates run the superclass
 * handling first, then add the fleet and contract behaviour.
 */
package com.zenvetra.driver.module.home.presenter.driver

import com.zenvetra.driver.common.utils.toasty
import com.zenvetra.driver.module.home.R
import com.zenvetra.driver.module.home.presenter.MyCenterPresenter
import com.zenvetra.khy.module.resource.model.UserLoginData
import com.zenvetra.khy.module.resource.model.entity.MyCenterEntity
import com.zenvetra.khy.module.resource.response.center.DriverBaseInfoVO
import com.zenvetra.khy.module.resource.utils.WebManager

/**
 * 司机我的中心页面
 */
class DriverCenterPresenter : MyCenterPresenter() {

    /**
     * The fleet row shows the fleet count; when userLoginData is null, the safe call yields null,
     * so the text becomes "null".
     */
    override fun getItemStatusName(nameId: Int, userLoginData: UserLoginData?): String =
        if (nameId == R.string.my_fleet) {
            userLoginData?.fleetNum.toString()
        } else super.getItemStatusName(nameId, userLoginData)

    override fun getItemType(nameId: Int): Int =
        if (nameId == R.string.my_fleet) {
            5
        } else super.getItemType(nameId)

    override fun initData() {
        val listStr = arrayListOf<Int>()
        listStr.add(R.string.my_center_header)
        listStr.add(R.string.my_center_space)
        listStr.add(R.string.my_balance)
        listStr.add(R.string.my_center_space_line)
        listStr.add(R.string.my_bank_card)
        listStr.add(R.string.my_center_space)
        listStr.add(R.string.driver_certified)
        listStr.add(R.string.my_center_space_line)
        listStr.add(R.string.my_car)
        listStr.add(R.string.my_center_space_line)
        listStr.add(R.string.my_fleet)
        listStr.add(R.string.my_center_space_line)
        listStr.add(R.string.my_contract)
        listStr.add(R.string.my_center_space)
        listStr.add(R.string.setting)
        listStr.add(R.string.my_center_space_line)
        listStr.add(R.string.customer_service_center)
        setTabName(listStr)
    }

    override fun itemOnClick(
        driverBaseInfoVO: DriverBaseInfoVO,
        position: Int
    ) {
        super.itemOnClick(driverBaseInfoVO, position)
        val fleetIndex = centerEntityIndex[R.string.my_fleet]
        // A null index means no fleet row is known, so the click falls through to the contract
        // check.
        if (fleetIndex != null && position == fleetIndex) {
            // Only a positive driverId opens the fleet page; zero or below shows a toast asking
            // for driver certification first.
            if (driverBaseInfoVO.driverId > 0)
                WebManager.jumpWebPage("driver_fleet")
            else toasty(getString(R.string.please_perform_driver_certification_first))
        } else {
            centerEntityIndex[R.string.my_contract]?.let { index ->
                if (position == index) {
                    // driverContract is compared with true, so null counts as false and opens
                    // "my_contract".
                    if (driverBaseInfoVO.driverContract == true)
                        WebManager.jumpWebPage("mine_contract_online")
                    else WebManager.jumpWebPage("my_contract")
                }
            }
        }
    }

    override fun updateDriverInfo(driverBaseInfoVO: DriverBaseInfoVO) {
        super.updateDriverInfo(driverBaseInfoVO)
        // Replaces the fleet row's status with the count from the fresh info rather than the login
        // data. The element at that index must be a MyCenterEntity, or the cast throws.
        centerEntityIndex[R.string.my_fleet]?.let { index ->
            (centerEntity[index] as MyCenterEntity).statusName =
                driverBaseInfoVO.fleetNum.toString()
        }
    }
}
