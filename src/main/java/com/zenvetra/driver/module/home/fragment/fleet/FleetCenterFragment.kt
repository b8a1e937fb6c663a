/*
 * Fleet version of the personal center. After the base view setup, it hides the driver section,
 * shows the fleet section and sets the identity label. menu then fills two lists from the loaded
 * driver info. The base-info items open web pages by key. The assistant items open the customer
 * service web page or route to the password, phone, settings and suggestion screens, each passed
 * the driver's phone number.
 */
package com.zenvetra.driver.module.home.fragment.fleet

import android.os.Bundle
import android.view.View
import com.zenvetra.driver.common.ext.jump
import com.zenvetra.driver.module.home.R
import com.zenvetra.driver.module.home.adapter.MineAssistantItem
import com.zenvetra.driver.module.home.adapter.MineBaseInfoItem
import com.zenvetra.driver.module.home.fragment.MyCenterFragment
import com.zenvetra.driver.module.home.viewmodel.fleet.FleetCenterViewModel
import com.zenvetra.khy.module.resource.response.center.DriverBaseInfoVO
import com.zenvetra.khy.module.resource.utils.AppUtils
import com.zenvetra.khy.module.resource.utils.WebManager

class FleetCenterFragment : MyCenterFragment<FleetCenterViewModel>() {
    override fun initView() {
        super.initView()
        // Placed after super.initView, so these visibility and text values are applied last within
        // this method.
        mDataBinding.driverLayout.visibility = View.GONE
        mDataBinding.fleetLayout.visibility = View.VISIBLE
        mDataBinding.identityText.text = getString(R.string.driver_self)
    }

    /**
     * Rebuilds both lists from driverBaseInfoVO, which the assistant item taps capture for their
     * phone number.
     */
    override fun menu(driverBaseInfoVO: DriverBaseInfoVO) {
        AppUtils.getUserData()
        baseInfoAdapter.setList(arrayListOf(
            MineBaseInfoItem(R.drawable.ic_mine_team, "我的车队", "1", false) {
                WebManager.jumpWebPage("fleeter_fleet")
            },
            MineBaseInfoItem(R.mipmap.ic_list, "对账单", "收入详情", true) {
                WebManager.jumpWebPage("statement")
            }
        ))
        assistantAdapter.setList(arrayListOf(
            MineAssistantItem(com.zenvetra.driver.module.home.R.drawable.ic_lock, "设置密码") {
                // The phone number is read from the captured driverBaseInfoVO only when the item
                // is tapped.
                jump("/setting/RevisePasswordActivity",
                    Bundle().apply { putString("phone_number", driverBaseInfoVO.driverPhone) })
            },
            MineAssistantItem(com.zenvetra.driver.module.home.R.drawable.ic_phone, "更换手机号") {
                jump("/setting/ReplaceBindPhoneActivity",
                    Bundle().apply { putString("phone_number", driverBaseInfoVO.driverPhone) })
            },
            MineAssistantItem(com.zenvetra.driver.module.home.R.drawable.ic_on_line, "客服中心") {
                WebManager.jumpWebPage("customer_service_center")
            },
            MineAssistantItem(com.zenvetra.driver.module.home.R.drawable.ic_setting, "设置") {
                jump("/setting/SettingActivity",
                    Bundle().apply { putString("phone_number", driverBaseInfoVO.driverPhone) })
            },
            MineAssistantItem(com.zenvetra.driver.module.home.R.drawable.ic_suggestion, "功能吐槽") {
                jump("/suggestion/SuggestionActivity",
                    Bundle().apply { putString("phone_number", driverBaseInfoVO.driverPhone) })
            }))
    }
}
