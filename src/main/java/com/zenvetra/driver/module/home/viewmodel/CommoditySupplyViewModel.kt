/*
 * Lists commodity supply (shipping bill) entries for drivers and decides what happens when an
 * entry or one of its buttons is tapped. refreshData keeps the user's coordinates and passes them
 * with the region filters to getShippingBillList, which publishes results to data. The two click
 * listeners read the rows, check driver and truck status through MainRepository, and then open a
 * web page, show a toast, or post a BasePopupData to popupContent for the view to show. getRegion
 * fills regionLiveData with the departure and destination region choices separately.
 */
package com.zenvetra.driver.module.home.viewmodel

import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import com.zenvetra.driver.common.base.BaseApplication
import com.zenvetra.driver.common.base.BaseViewModel
import com.zenvetra.driver.common.utils.PhoneUtils
import com.zenvetra.driver.common.utils.toastyCenter
import com.zenvetra.driver.module.home.R
import com.zenvetra.driver.module.home.data.repository.MainRepository
import com.zenvetra.khy.module.resource.callback.OnSafeItemChildClickListener
import com.zenvetra.khy.module.resource.callback.OnSafeItemClickListener
import com.zenvetra.khy.module.resource.dialog.CheckAccountPopup
import com.zenvetra.khy.module.resource.ext.request
import com.zenvetra.khy.module.resource.model.BasePopupData
import com.zenvetra.khy.module.resource.response.RegionData
import com.zenvetra.khy.module.resource.response.commoditysupply.CommoditySupplyData
import com.zenvetra.khy.module.resource.utils.AppUtils
import com.zenvetra.khy.module.resource.utils.WebManager

open class CommoditySupplyViewModel : BaseViewModel() {

    //经纬度
    private var userLat = 0.0
    private var userLng = 0.0
    //数据
    val data = MutableLiveData<List<CommoditySupplyData>>()
    //弹窗
    val popupContent = MutableLiveData<BasePopupData>()
    //区域
    val regionLiveData = MutableLiveData<List<RegionData>>()

    /**
     * The repository is created on the first request that uses it.
     */
    private val repo by lazy { MainRepository() }

    //刷新
    fun refreshData(userLat: Double = 0.0, userLng: Double = 0.0, param: String = "",
                    senderProvinceCode: String = "", senderCityCode: String = "", senderDistrictCode: String = "",
                    receiverProvinceCode: String = "", receiverCityCode: String = "", receiverDistrictCode: String = ""){
        // The coordinates are stored only if at least one of them is non-zero. For example,
        // refreshData() with defaults keeps the earlier pair, while refreshData(31.2, 0.0) stores
        // 31.2 and 0.0.
        if ((userLng != 0.0) or (userLat != 0.0)){
            this.userLat = userLat
            this.userLng = userLng
        }
        // The stored fields are passed here, not the parameters, so a zero pair falls back to the
        // saved location.
        getShippingBillList(
            this.userLat,
            this.userLng,
            param,
            senderProvinceCode,
            senderCityCode,
            senderDistrictCode,
            receiverProvinceCode,
            receiverCityCode,
            receiverDistrictCode)
    }

    /**
     * 获取出发地和目的地的区域数据
     */
    fun getRegion(){
        request({
            repo.getRegion()
        }, {
            regionLiveData.value = it
        })
    }

    //货源列表
    private fun getShippingBillList(userLat: Double, userLng: Double, param: String = "",
                                    senderProvince: String = "", senderCity: String = "", senderDistrict: String = "",
                                    receiverProvince: String = "", receiverCity: String = "", receiverDistrict: String = ""){
        request({
            repo.getShippingBillList(
                userLat,
                userLng,
                param,
                senderProvince = senderProvince,
                senderCity = senderCity,
                senderDistrict = senderDistrict,
                receiverProvince = receiverProvince,
                receiverCity = receiverCity,
                receiverDistrict = receiverDistrict)
        }, {
            data.value = it
        },
            isShowDialog = isFirst,
            finish = {
                isFirst = false
                stopRefreshLoad()
            })
    }

    //查询车辆数量
    private fun getTruckNum(block: (Int) -> Unit){
        val userData = AppUtils.userData
        // When platformAuditPostpositionState is 2, auditStatus is null. In every other case,
        // including when userData is null, it is 2.
        val auditStatus: Int?= if (userData?.platformAuditPostpositionState == 2){
            null
        }else{
            2
        }
        // A driverId of 0L in userData falls back to AppUtils.authDriverId. Any other value from
        // userData is used as it is.
        val driverId = if (userData?.driverId == 0L) AppUtils.authDriverId else userData?.driverId
        request({
            repo.getTruckNum(
                auditStatus,
                driverId!!
            )
        }, {
            // The callback gets only the size of the returned truck list, and no dialog is shown
            // for this check.
            block(it.size)
        }, isShowDialog = false)
    }

    //查询用户是否在跑单
    private fun checkUserOrder(data: CommoditySupplyData){
        request({
            repo.checkUserHasOrder(data.id)
        }, {
            // The detail page opens only when the repository reports that the user has no order.
            // Otherwise a centered toast says the order cannot be taken again.
            if (!it) jumpCommoditySupplyDetail(data.id) else toastyCenter(getString(R.string.can_not_get_order_again))
        })
    }

    //跳转货源详情
    private fun jumpCommoditySupplyDetail(shippingBillId: Long){
        // The bill id is sent as a string, with the operate source fixed at "5". This page is
        // "commodity_supply_info", which differs from the "commodity_supply_detail" page used for
        // a plain item click.
        WebManager.jumpWebPage("commodity_supply_info", Bundle().apply {
            putString("id", shippingBillId.toString())
            putString("transportBillOperateSource", "5")
        })
    }

    //查询下开户情况
    private fun checkVirtualAccountSuccess(data: CommoditySupplyData){
        // The account check has two stages. It checks the driver's account first, and only if that
        // is not open does it try the carrier account.
        val userData = AppUtils.userData
        val driverId = userData?.driverId
        val idCard = userData?.idCard
        val taxSourceId = data.taxSourceId
        request({
            repo.checkVirtualAccountSuccess(
                driverId,
                idCard,
                taxSourceId)
        }, { accountIsOpen ->
            if (accountIsOpen)
                jumpCommoditySupplyDetail(data.id)
            else
                checkCarrierVirtualAccountSuccess(driverId, idCard, taxSourceId, data.id)
        })
    }

    /**
     * This runs only after the first account check fails. If this one also fails, a
     * CheckAccountPopup is shown on the application context.
     */
    private fun checkCarrierVirtualAccountSuccess(driverId: Long?, idCard: String?, taxSourceId: Long?, shippingBillId: Long){
        request({
            repo.checkCarrierVirtualAccountSuccess(
                driverId,
                idCard,
                taxSourceId)
        }, { accountIsOpen ->
            if (accountIsOpen)
                jumpCommoditySupplyDetail(shippingBillId)
            else CheckAccountPopup(BaseApplication.context).showPopupWindow()
        })
    }

    /**
     * item点击，跳转至供应详情
     */
    val itemListener = object : OnSafeItemClickListener<CommoditySupplyData>(){
        override fun onItemClick(
            list: MutableList<CommoditySupplyData>,
            position: Int
        ) {
            // A tap on the whole row opens the detail page right away, without any driver or truck
            // check.
            WebManager.jumpWebPage("commodity_supply_detail", Bundle().apply {
                putString("id", list[position].id.toString())
                putString("transportBillOperateSource", "5")
            })
        }
    }

    /**
     * 监听子view的点击事件
     */
    val itemChildClickListener = object : OnSafeItemChildClickListener<CommoditySupplyData>() {
        override fun onItemChildClick(
            viewId: Int,
            list: MutableList<CommoditySupplyData>,
            position: Int
        ) {
            // The popup value is set to null first, so the value left over from an earlier click
            // is not what observers are holding.
            popupContent.value = null
            when (viewId) {
                R.id.img_phone -> {
                    // The phone number comes from the data LiveData list, not from the list
                    // parameter. A missing row or address reaches dial as null.
                    PhoneUtils.dial(
                        data.value?.get(position)?.addressInfoDTO?.senderPhone
                    )
                }
                R.id.txt_pick_up_order -> {
                    // With a positive driverId, the driver must have at least one truck. A count
                    // of zero or less posts a popup that targets "my_car".
                    if (AppUtils.driverId > 0){
                        getTruckNum {
                            if (it <= 0) popupContent.value = BasePopupData(
                                getString(R.string.driver_car_not_cert_for_accept_order),
                                "my_car"
                            ) else {
                                checkUserOrder(list[position])
                            }
                        }
                    } else{
                        AppUtils.userData?.let { notAuth ->
                            if ((notAuth.authStatus == 0) || (notAuth.authStatus == 1))
                                popupContent.value = BasePopupData(
                                    getString(R.string.driver_certification_fail_accept_order),
                                    "driver_auth"
                                ) else
                                popupContent.value = BasePopupData(
                                    getString(R.string.driver_certification_fail_accept_order),
                                    "driver_auth_result"
                                )
                        }
                    }
                }
            }
        }
    }
}
