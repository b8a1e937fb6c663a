/*
 * Builds and maintains the rows of the driver's personal-center menu and routes taps on them.
 * setTabName turns a list of string resource ids into MyCenterEntity rows, choosing a type, an
 * icon and a status text for each, and records each id's position in centerEntityIndex.
 * updateDriverInfo, updateDriverContract and itemOnClick all find rows through that index, so
 * setTabName has to run first; otherwise their lookups return null and they do nothing. Subclasses
 * can override the open methods to change row types, status texts or click handling.
 */
package com.zenvetra.driver.module.home.presenter

import android.os.Bundle

import com.zenvetra.driver.common.base.BasePresenter
import com.zenvetra.driver.common.ext.jump
import com.zenvetra.driver.common.utils.toasty
import com.zenvetra.driver.module.home.R
import com.zenvetra.khy.module.resource.enums.DriverAuthStatus
import com.zenvetra.khy.module.resource.model.UserLoginData
import com.zenvetra.khy.module.resource.model.entity.MyCenterEntity
import com.zenvetra.khy.module.resource.response.center.DriverBaseInfoVO
import com.zenvetra.khy.module.resource.utils.AppUtils
import com.zenvetra.khy.module.resource.utils.WebManager

open class MyCenterPresenter : BasePresenter(){

    /**
     * Rows in display order; each entry's statusName, userName and userPhone are changed in place
     * by the update methods.
     */
    val centerEntity = mutableListOf<MyCenterEntity>()
    /**
     * Maps a row's string resource id to its position in centerEntity, so rows are found by id
     * rather than by a fixed position.
     */
    val centerEntityIndex = mutableMapOf<Int, Int>()

    /**
     * 司机认证状态
     */
    private fun getDriverAuthStatusStr(driverAuthStatus: Int?): String {
        // Any value that is not one of the three known statuses, including null, is shown as
        // unverified.
        return when (driverAuthStatus) {
            DriverAuthStatus.AUTH_AWAIT -> getString(R.string.verified_await)
            DriverAuthStatus.AUTH_SUCCESS -> getString(R.string.verified)
            DriverAuthStatus.AUTH_FAIL -> getString(R.string.verified_fail)
            else -> getString(R.string.unverified)
        }
    }


    /**
     * Rows without a dedicated icon, such as header, line and space rows, get the default
     * drawable.
     */
    private fun getItemIcon(nameId: Int): Int {
        return when (nameId) {
            R.string.freight_authorization -> R.mipmap.icon_freight_authorization
            R.string.my_balance -> R.mipmap.icon_my_balance
            R.string.driver_certified -> R.mipmap.icon_driver_certified
            R.string.my_car -> R.mipmap.icon_my_car
            R.string.my_contract -> R.mipmap.icon_my_contract
            R.string.my_bank_card -> R.mipmap.icon_my_bank_card
            R.string.setting -> R.mipmap.icon_setting
            R.string.customer_service_center -> R.mipmap.icon_customer_service_center
            R.string.my_broker -> R.mipmap.icon_my_broker
            R.string.my_fleet -> R.mipmap.icon_my_fleet
            else -> R.drawable.icon_default
        }
    }

    open fun getItemStatusName(nameId: Int, userLoginData: UserLoginData?) : String{
        return when (nameId) {
            R.string.driver_certified -> {
                // A null userLoginData leads to a null status, which getDriverAuthStatusStr shows
                // as unverified.
                val driverAuthStatus = userLoginData?.driverAuthStatus
                getDriverAuthStatusStr(driverAuthStatus)
            }
            R.string.my_car -> {
                userLoginData?.driverCarNum.toString()
            }
            R.string.my_contract -> {
                val driverContract = userLoginData?.driverContract
                // Only an explicit true shows the sign-up text; false and null both give the empty
                // string.
                if (null != driverContract && driverContract) {
                    getString(R.string.sign_up_now)
                }else{
                    getString(R.string.empty)
                }
            }
            R.string.my_bank_card -> {
                val driverBankCardNum = userLoginData?.driverBankCardNum
                // With a positive count, such as 2, the row shows "2"; zero, negative and null
                // counts show the add-card prompt instead.
                if (null != driverBankCardNum && driverBankCardNum > 0) {
                    driverBankCardNum.toString()
                }else{
                    getString(R.string.add_payment_card)
                }
            }
            else -> {
                getString(R.string.empty)
            }
        }
    }
    /**
     * 确定item的类型
     */
    open fun getItemType(nameId: Int) : Int{
        // Returns the numeric view type used for the row: 0 header, 4 space, 3 top or bottom
        // rectangle edge, 2 line, 5 and 6 for two groups of menu items, 7 the space-line row and 1
        // every other id.
        return when (nameId) {
            R.string.my_center_header -> {
                0
            }
            R.string.my_center_space -> {
                4
            }
            R.string.my_center_rect_bottom, R.string.my_center_rect_top -> {
                3
            }
            R.string.my_center_line -> {
                2
            }
            R.string.my_balance, R.string.driver_certified, R.string.setting,R.string.my_fleet -> {
                5
            }
            R.string.my_bank_card, R.string.my_contract, R.string.customer_service_center -> {
                6
            }
            else -> {
                if (nameId == R.string.my_center_space_line) 7 else 1
            }
        }
    }

    /**
     * Empty hook that subclasses can override.
     */
    open fun initData(){

    }

    open fun itemOnClick(driverBaseInfoVO: DriverBaseInfoVO,position: Int){
        // Each branch value is an Int? looked up from the index, so a row that was never added
        // gives null and cannot match a position; the first matching branch wins.
        when (position) {
            centerEntityIndex[R.string.my_balance]-> {
                WebManager.jumpWebPage("my_balance")
            }
            centerEntityIndex[R.string.driver_certified]->{
                //根据实名信息页面
                if(null == driverBaseInfoVO.driverAuthVO){
                    WebManager.jumpWebPage("driver_auth")
                }else{
                    WebManager.jumpWebPage("driver_auth_result")
                }
            }
            centerEntityIndex[R.string.my_car]->{

                //是否实名认证
                if(null == driverBaseInfoVO.driverAuthVO){
                    toasty(getString(R.string.please_perform_driver_certification_first))
                }else{
                    WebManager.jumpWebPage("my_car")
                }
            }
            centerEntityIndex[R.string.my_bank_card]->{
                //我的银行卡
                WebManager.jumpWebPage("my_bank")
            }

            centerEntityIndex[R.string.setting]->{
                //基础设置
                jump("/setting/SettingActivity", Bundle().apply {
                    // The unmasked phone number is passed to the settings screen.
                    putString("phone_number", driverBaseInfoVO.driverPhone)
                })
            }
            centerEntityIndex[R.string.customer_service_center]->{
                //客服中心
                WebManager.jumpWebPage("customer_service_center")
            }
            centerEntityIndex[R.string.my_broker]->{
                //我的经纪人
                if(driverBaseInfoVO.driverId <= 0){
                    toasty(getString(R.string.please_perform_driver_certification_first))
                }else{
                    WebManager.jumpWebPage("mine_broker")
                }
            }
        }
    }


    open fun updateDriverInfo(driverBaseInfoVO: DriverBaseInfoVO) {
        /**
         * 司机认证
         */
        centerEntityIndex[R.string.driver_certified]?.let {
            // A null driverAuthVO results in the unverified text.
            centerEntity[it].statusName = getDriverAuthStatusStr(driverBaseInfoVO.driverAuthVO?.authStatus)
        }


        /**
         * 银行卡
         */
        if(driverBaseInfoVO.bankCardNum > 0){
            centerEntityIndex[R.string.my_bank_card]?.let {
                centerEntity[it].statusName = driverBaseInfoVO.bankCardNum.toString()
            }
        }

        /**
         * 车辆
         */
        centerEntityIndex[R.string.my_car]?.let {
            val truckNum = driverBaseInfoVO.truckNum.toString()
            // Assigns only when the count text differs from what the row already shows.
            if(truckNum != centerEntity[it].statusName){
                centerEntity[it].statusName = driverBaseInfoVO.truckNum.toString()
            }
        }
        /**
         * 用户信息
         */
        centerEntityIndex[R.string.my_center_header]?.let {
            centerEntity[it].userName = driverBaseInfoVO.realNameAuthVO?.name
            centerEntity[it].userPhone = driverBaseInfoVO.driverPhone.let { phone ->
                if (!phone.isNullOrBlank() && phone.length >= 7) {
                    // Keeps the first three characters and everything from index 7 onward, so
                    // "13812345678" becomes "138****5678".
                    phone.substring(0, 3) + "****" + phone.substring(7)
                } else phone.toString()
            }
        }

    }

    fun setTabName(tabName: MutableList<Int>) {
        // The login data is read once and shared by every row's status text, name and phone.
        val userData = AppUtils.getUserData()
        for (index in tabName.indices){
            //设置item类型
            val row = tabName[index]
            val itemType = getItemType(row)
            val itemIcon = getItemIcon(row)
            val itemStatusName = getItemStatusName(row, userData)

            //记录每个Row的Position
            centerEntityIndex[row] = index

            centerEntity.add(MyCenterEntity(index, itemType, itemIcon, row, itemStatusName,userData?.userName,userData?.userPhone?.let {
                // Masks the same way as updateDriverInfo; a blank phone or one shorter than 7
                // characters is kept as it is.
                if (it.isNotBlank() && it.length >= 7) {
                    it.substring(0, 3) + "****" + it.substring(7)
                } else it
            }))
        }
    }

    fun updateDriverContract(contract:Boolean){
        centerEntityIndex[R.string.my_contract]?.let {
            // Uses the same text rule as getItemStatusName: true shows the sign-up text, false the
            // empty string.
            centerEntity[it].statusName = getString(if(contract){
                R.string.sign_up_now
            }else{
                R.string.empty
            })
        }

    }
}
