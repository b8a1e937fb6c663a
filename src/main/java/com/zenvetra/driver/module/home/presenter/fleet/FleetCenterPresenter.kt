/*
 * Builds the fleet leader's "my center" menu on MyCenterPresenter, with fewer rows than the driver
 * menu: it has no certification, car or contract rows. initData fixes the display order of the
 * string resource ids passed to setTabName. Click handling looks up those ids in centerEntityIndex
 * to tell which row was tapped.
 */
package com.zenvetra.driver.module.home.presenter.fleet

import com.zenvetra.driver.module.home.R
import com.zenvetra.driver.module.home.presenter.MyCenterPresenter
import com.zenvetra.khy.module.resource.model.UserLoginData
import com.zenvetra.khy.module.resource.response.center.DriverBaseInfoVO
import com.zenvetra.khy.module.resource.utils.WebManager

/**
 * 车队长我的中心页面
 */
class FleetCenterPresenter : MyCenterPresenter() {

    /**
     * The fleet row carries no status text here, unlike the driver menu, which shows a fleet
     * count.
     */
    override fun getItemStatusName(nameId: Int, userLoginData: UserLoginData?): String =
        if (nameId == R.string.my_fleet) {
            ""
        } else super.getItemStatusName(nameId, userLoginData)

    override fun getItemType(nameId: Int): Int =
        if (nameId == R.string.my_fleet) {
            8
        } else super.getItemType(nameId)

    override fun initData() {
        val listStr = ArrayList<Int>()
        listStr.add(R.string.my_center_header)
        listStr.add(R.string.my_center_space)
        listStr.add(R.string.my_balance)
        listStr.add(R.string.my_center_space_line)
        listStr.add(R.string.my_bank_card)
        listStr.add(R.string.my_center_space)
        listStr.add(R.string.my_fleet)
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
        // After the superclass handling, the fleet row always opens "fleeter_fleet", with no
        // driverId check.
        if (fleetIndex != null && position == fleetIndex) {
            WebManager.jumpWebPage("fleeter_fleet")
        } else {
            // For any other position, a row found under my_contract opens the online contract page
            // only when driverContract is exactly true.
            centerEntityIndex[R.string.my_contract]?.let { index ->
                if (position == index) {
                    if (driverBaseInfoVO.driverContract == true)
                        WebManager.jumpWebPage("mine_contract_online")
                    else WebManager.jumpWebPage("my_contract")
                }
            }
        }
    }
}
