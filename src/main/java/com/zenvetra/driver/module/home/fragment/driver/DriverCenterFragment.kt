/*
 * Builds the driver's personal-center screen on top of MyCenterFragment. menu() turns a
 * DriverBaseInfoVO into four summary items and six assistant items, and shows or hides the licence
 * and ID-card expiry tips. initData() subscribes to view-model streams: base-info events open a
 * one-time driver-auth or truck-auth prompt, a phone result opens the QR-code popup, an unread
 * count toggles a dot, and fetched auth info recomputes the expiry tips. Two actions finish later
 * through these observers: menu() calls fetchDriverAuthInfo when both auth objects are missing,
 * and the QR item calls fetchRealPhone.
 */
package com.zenvetra.driver.module.home.fragment.driver

import android.os.Bundle
import android.view.View
import com.zenvetra.driver.common.callback.OnSafeClickListener
import com.zenvetra.driver.common.ext.jump
import com.zenvetra.driver.common.utils.toasty
import com.zenvetra.driver.module.home.R
import com.zenvetra.driver.module.home.adapter.MineAssistantItem
import com.zenvetra.driver.module.home.adapter.MineBaseInfoItem
import com.zenvetra.driver.module.home.dialog.DriverAuthPopup
import com.zenvetra.driver.module.home.dialog.TruckAuthPopup
import com.zenvetra.driver.module.home.dialog.UserQRCodePopup
import com.zenvetra.driver.module.home.fragment.MyCenterFragment
import com.zenvetra.driver.module.home.model.UserQRCodeData
import com.zenvetra.driver.module.home.viewmodel.driver.DriverCenterViewModel
import com.zenvetra.khy.module.resource.callback.DialogClickListener
import com.zenvetra.khy.module.resource.enums.DriverAuthStatus
import com.zenvetra.khy.module.resource.response.center.DriverBaseInfoVO
import com.zenvetra.khy.module.resource.utils.AppUtils
import com.zenvetra.khy.module.resource.utils.WebManager

/**
 * 司机个人中心
 */
class DriverCenterFragment : MyCenterFragment<DriverCenterViewModel>() {

    override fun initView() {
        super.initView()
        mDataBinding.flFleet.visibility = View.VISIBLE
        mDataBinding.rlForwarding.visibility = View.GONE
        mDataBinding.tvFleet.text = getString(R.string.drive_team)
        // Both tip views share one listener, so tapping either the warning tip or the error tip
        // opens the same auth result page.
        mDataBinding.tvDriverAuthErrorTips.setOnClickListener(authClickListener)
        mDataBinding.tvDriverAuthWaringTips.setOnClickListener(authClickListener)
    }

    override fun menu(driverBaseInfoVO: DriverBaseInfoVO) {
        val nowTime = System.currentTimeMillis()
        // 30*24*60*60 is 2,592,000 as an Int. Multiplying by 1000L makes the result the Long
        // 2,592,000,000 ms, which would not fit in an Int.
        val thirtyDayTime = nowTime + 30 * 24 * 60 * 60 * 1000L

        val driverAuthVO = driverBaseInfoVO.driverAuthVO
        val realNameAuthVO = driverBaseInfoVO.realNameAuthVO
        if (driverAuthVO == null && realNameAuthVO == null) {
            // This branch leaves the tip views untouched. Their visibility is set later by the
            // driverAuthInfo observer in initData, which looks only at the ID-card end date.
            mViewModel.fetchDriverAuthInfo()
        } else {
            // The driver licence check runs first and the ID card check second. An expired
            // document (2) is not lowered to a warning by the other. If neither check assigns,
            // the value stays 0 and both tips are hidden.
            var hasWaringTips = 0 //0 授权状态正常,1提示快过期，2已过期
            driverAuthVO?.apply {
                if (driverLicenseEndDate <= nowTime) {
                    hasWaringTips = 2
                } else if (driverLicenseEndDate <= thirtyDayTime) {
                    hasWaringTips = 1
                }
            }

            realNameAuthVO?.apply {
                if (idCardEndDate <= nowTime) {
                    hasWaringTips = 2
                } else if (idCardEndDate <= thirtyDayTime && hasWaringTips != 2) {
                    hasWaringTips = 1
                }
            }

            mDataBinding.tvDriverAuthWaringTips.visibility = if (hasWaringTips == 1) View.VISIBLE else View.GONE
            mDataBinding.tvDriverAuthErrorTips.visibility = if (hasWaringTips == 2) View.VISIBLE else View.GONE
        }

        /*****************合同 start*******************/
        val userData = AppUtils.userData
        val driverContractVOs = userData?.driverContractData?.UNSIGN  //未签
        val signContractVOs = userData?.driverContractData?.NORMAL    //已签
        // Signed contracts take precedence over unsigned ones. When both lists are null or empty,
        // including when userData is null, the label is the literal "0".
        val contractStr = if (signContractVOs?.isNotEmpty() == true) {
            "已签署"
        } else {
            if (driverContractVOs?.isNotEmpty() == true) {
                "未签署"
            } else {
                "0"
            }
        }

        /*****************合同 end*******************/

        val item1 = MineBaseInfoItem(R.drawable.ic_mine_driver_auth, "司机认证", getDriverAuthStatusStr(driverBaseInfoVO.driverAuthVO?.authStatus)) {
            if (driverBaseInfoVO.driverAuthVO == null) {
                WebManager.jumpWebPage("driver_auth")
            } else {
                WebManager.jumpWebPage("driver_auth_result")
            }
        }
        val item2 = MineBaseInfoItem(R.drawable.ic_mine_contract, "我的合同", contractStr) {
            // The tap target depends only on the unsigned list. If that list has entries, the
            // online signing page opens, even when the label reads signed because signed contracts
            // also exist.
            if (driverContractVOs == null || driverContractVOs.isEmpty()) {
                WebManager.jumpWebPage("my_contract")
            } else {
                WebManager.jumpWebPage("mine_contract_online")
            }
        }
        val item3 = MineBaseInfoItem(R.drawable.ic_mine_truck, "我的车辆", "${driverBaseInfoVO.truckNum}") {
            // Opening the vehicle page requires a driver auth record. Without one, the user gets a
            // toast asking for driver certification.
            if (driverBaseInfoVO.driverAuthVO != null) {
                WebManager.jumpWebPage("my_car")
            } else {
                toasty(getString(R.string.please_perform_driver_certification_first))
            }
        }
        // If userData is null, the Kotlin string template renders the count as the text "null".
        val driverFleetCount = "${userData?.fleetNum}"
        val item4 = MineBaseInfoItem(R.drawable.ic_mine_team, "我的车队", driverFleetCount) {
            // Unlike the vehicle item, this gate uses isFirstTime rather than whether driverAuthVO
            // is present.
            if (driverBaseInfoVO.isFirstTime) {
                toasty(getString(R.string.please_perform_driver_certification_first))
            } else {
                WebManager.jumpWebPage("driver_fleet")
            }
        }
        // setList replaces the whole list on every menu() call, so repeated calls do not add
        // duplicate items.
        baseInfoAdapter.setList(mutableListOf(item1, item2, item3, item4))

        val item5 = MineAssistantItem(R.drawable.ic_lock, "设置密码") {
            val bundle = Bundle()
            // Each settings-style route receives the driver's phone under the key "phone_number".
            bundle.putString("phone_number", driverBaseInfoVO.driverPhone)
            jump("/setting/RevisePasswordActivity", bundle)
        }

        val item6 = MineAssistantItem(R.drawable.ic_phone, "更换手机号") {
            val bundle = Bundle()
            bundle.putString("phone_number", driverBaseInfoVO.driverPhone)
            jump("/setting/ReplaceBindPhoneActivity", bundle)
        }

        val item7 = MineAssistantItem(R.drawable.ic_on_line, "客服中心") {
            WebManager.jumpWebPage("customer_service_center")
        }
        val item8 = MineAssistantItem(R.drawable.ic_qrcode, "我的二维码") {
            // The popup is not opened here. The fetched phone arrives through the realPhone
            // observer in initData, which calls showQRCode.
            mViewModel.fetchRealPhone()
        }

        val item9 = MineAssistantItem(R.drawable.ic_setting, "设置") {
            val bundle = Bundle()
            bundle.putString("phone_number", driverBaseInfoVO.driverPhone)
            jump("/setting/SettingActivity", bundle)
        }
        val item10 = MineAssistantItem(R.drawable.ic_suggestion, "功能吐槽") {
            val bundle = Bundle()
            bundle.putString("phone_number", driverBaseInfoVO.driverPhone)
            jump("/suggestion/SuggestionActivity", bundle)
        }

        // item10 must stay last. The unReadNum observer puts its dot at index count - 1, which is
        // 5 for these six items.
        assistantAdapter.setList(mutableListOf(item5, item6, item7, item8, item9, item10))
    }

    /**
     * 获取司机认证展示文案
     * 1):审核中，2):审核通过，3:审核失败
     */
    private fun getDriverAuthStatusStr(driverAuthStatus: Int?): String {
        // A null status or any status not listed falls through to the unverified text.
        return when (driverAuthStatus) {
            DriverAuthStatus.AUTH_AWAIT -> getString(R.string.verified_await)
            DriverAuthStatus.AUTH_SUCCESS -> getString(R.string.verified)
            DriverAuthStatus.AUTH_FAIL -> getString(R.string.verified_fail)
            else -> getString(R.string.unverified)
        }
    }

    override fun initData() {
        mViewModel.driverBaseInfoEvent.observeInFragment(this) {
            // The driver-auth prompt is checked first. The truck prompt is considered only once
            // needCheckDriverAuth is false, and each prompt clears its own flag on either button
            // so later emissions do not show it again.
            if (mViewModel.needCheckDriverAuth) {
                if (it.driverAuthVO == null) {
                    // With no attached activity, no popup is created and needCheckDriverAuth stays
                    // true, so a later emission can still prompt.
                    activity?.let { activity ->
                        val driverAuthPopup = DriverAuthPopup(activity)
                        driverAuthPopup.setDialogListener(object : DialogClickListener {
                            override fun cancelClick() {
                                mViewModel.needCheckDriverAuth = false
                                driverAuthPopup.dismiss()
                            }

                            override fun sureClick() {
                                mViewModel.needCheckDriverAuth = false
                                driverAuthPopup.dismiss()
                                WebManager.jumpWebPage("driver_auth")
                            }
                        })
                        if (!driverAuthPopup.isShowing) {
                            driverAuthPopup.showPopupWindow()
                        }
                    }
                }
            } else if (mViewModel.needCheckTruckAuth) {
                // The truck prompt applies only to a driver who has an auth record but zero
                // registered trucks.
                if (it.driverAuthVO != null && it.truckNum == 0) {
                    activity?.let { activity ->
                        val truckAuthPopup = TruckAuthPopup(activity)
                        truckAuthPopup.setDialogListener(object : DialogClickListener {
                            override fun cancelClick() {
                                mViewModel.needCheckTruckAuth = false
                                truckAuthPopup.dismiss()
                            }

                            override fun sureClick() {
                                mViewModel.needCheckTruckAuth = false
                                truckAuthPopup.dismiss()
                                WebManager.jumpWebPage("my_car")
                            }
                        })
                        if (!truckAuthPopup.isShowing) {
                            truckAuthPopup.showPopupWindow()
                        }
                    }
                }
            }
        }

        mViewModel.realPhone.observeInFragment(this) {
            showQRCode(it)
        }

        mViewModel.unReadNum.observe(this) { num ->
            assistantAdapter?.let { adapter ->
                adapter.showDot(adapter.data.count() - 1, num > 0)
            }
        }

        mViewModel.driverAuthInfo.observeInFragment(this) {
            val nowTime = System.currentTimeMillis()
            val thirtyDayTime = nowTime + 30 * 24 * 60 * 60 * 1000L
            // Only the ID-card end date is used here. Example: a date 20 days ahead is after now
            // but within 30 days, so the value is 1 and the warning tip shows while the error tip
            // is hidden.
            val hasWaringTips = if (it.idCardEndDate <= nowTime) {
                2//已过期
            } else if (it.idCardEndDate <= thirtyDayTime) {
                1//快过期
            } else {//授权状态正常
                0
            }

            mDataBinding.tvDriverAuthWaringTips.visibility = if (hasWaringTips == 1) View.VISIBLE else View.GONE
            mDataBinding.tvDriverAuthErrorTips.visibility = if (hasWaringTips == 2) View.VISIBLE else View.GONE
        }
    }

    /**
     * 展示二维码
     */
    private fun showQRCode(realPhone: String) {
        val userData = AppUtils.userData
        // When there is no cached user data, nothing is shown. The popup data combines stored user
        // fields with the phone number just fetched.
        userData?.let {
            val userQRCodeData = UserQRCodeData(
                null,
                it.userIdentity,
                it.fleetName,
                it.userName,
                realPhone,
                AppUtils.getUserQRCodeStr()
            )
            UserQRCodePopup(this, userQRCodeData).showPopupWindow()
        }
    }

    /**
     * Opens the driver auth result page for taps on either expiry tip, as wired in initView.
     */
    private val authClickListener = object : OnSafeClickListener() {
        override fun singleClick(id: Int) {
            WebManager.jumpWebPage("driver_auth_result")
        }
    }

    override fun refreshData() {
        super.refreshData()
        // After the parent refresh, the unread question count is queried. Its result drives the
        // dot through the unReadNum observer.
        mViewModel.queryUnReadQuestion()
    }
}
