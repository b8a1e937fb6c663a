/*
 * Backs a search screen for commodity supply (goods-source) listings. refreshData loads the list
 * through SearchRepository and publishes it to data, and popupContent tells the screen which
 * prompt to show. Tapping a row opens a detail web page. Tapping pick-up runs a chain of checks:
 * driver id, driver count, then an asynchronous truck count, then an existing-order check. Only if
 * all pass does it open the info web page. The virtual-account checks form a second chain that
 * ends in the same page or in a CheckAccountPopup.
 */
package com.zenvetra.driver.module.search.viewmodel

import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import com.zenvetra.driver.common.base.BaseApplication
import com.zenvetra.driver.common.utils.PhoneUtils
import com.zenvetra.driver.common.utils.toastyCenter
import com.zenvetra.driver.module.search.R
import com.zenvetra.driver.module.search.data.repository.SearchRepository
import com.zenvetra.khy.module.resource.callback.OnSafeItemChildClickListener
import com.zenvetra.khy.module.resource.callback.OnSafeItemClickListener
import com.zenvetra.khy.module.resource.dialog.CheckAccountPopup
import com.zenvetra.khy.module.resource.ext.request
import com.zenvetra.khy.module.resource.model.BasePopupData
import com.zenvetra.khy.module.resource.response.commoditysupply.CommoditySupplyData
import com.zenvetra.khy.module.resource.utils.AppUtils
import com.zenvetra.khy.module.resource.utils.WebManager
import com.zenvetra.khy.module.resource.viewmodel.CommonViewModel

class SearchCommoditySupplyViewModel : CommonViewModel() {
    /**
     * Overrides the base repository, created on first access, so every request here goes through
     * SearchRepository.
     */
    override val repo by lazy { SearchRepository() }

    /**
     * Last non-zero coordinates received; they start at 0.0 and are reused whenever refreshData is
     * called without a location.
     */
    private var userLat = 0.0
    private var userLng = 0.0

    val data = MutableLiveData<List<CommoditySupplyData>>()

    //是否弹窗显示
    val popupContent = MutableLiveData<BasePopupData>()

    /**
     * 商品货源列表
     */
    private fun getShippingBillList(userLat: Double, userLng: Double, param: String = "", projectId: Long? = 0L) {
        // On success the returned list replaces data.value, and the finish block calls
        // stopRefreshLoad to end the loading state.
        request({ repo.getShippingBillList(userLat, userLng, param, projectId, "", "", "", "", "", "") }, {
            data.value = it
        }, finish = {
            stopRefreshLoad()
        })
    }

    fun refreshData(userLat: Double = 0.0, userLng: Double = 0.0, projectId: Long? = 0L, keyword: String = "") {
        // Coordinates are stored unless both are 0.0. For example, after refreshData(31.2, 121.5),
        // a later refreshData() still queries with 31.2/121.5, while (0.0, 10.0) is stored because
        // one value is non-zero.
        if (userLng != 0.0 || userLat != 0.0) {
            this.userLat = userLat
            this.userLng = userLng
        }
        getShippingBillList(this.userLat, this.userLng, keyword, projectId)
    }

    override fun onClick(viewId: Int) {
        super.onClick(viewId)
        when (viewId) {
            // The cancel button closes the screen; other ids are handled only by the base class.
            R.id.txt_cancel -> finish()
        }
    }

    private fun getTruckNum(block: (Int) -> Unit) {
        val loginData = AppUtils.getUserData()
        // auditStatus is null when platformAuditPostpositionState is 2, and 2 otherwise.
        val auditStatus = if (loginData?.platformAuditPostpositionState == 2) null else 2
        val driverId = loginData?.driverId?.let { if (it == 0L) AppUtils.authDriverId else it }//driverId 为 0 时改用认证司机 id
        // driverId must be non-null here. Missing user data or a null driverId throws before the
        // request starts.
        request({ repo.getTruckNum(auditStatus, driverId!!) }, {
            // Only the size of the returned list is handed to the caller, so zero means no trucks
            // qualified.
            block(it.size)
        })
    }

    private fun checkUserOrder(data: CommoditySupplyData) {
        request({ repo.checkUserHasOrder(data.id) }, {
            // A false result means the user has no order on this bill yet, so the info page opens;
            // otherwise a centred toast blocks repeat pick-up.
            if (!it) {
                jumpCommoditySupplyDetail(data.id)
            } else {
                toastyCenter(getString(R.string.can_not_get_order_again))
            }
        })
    }

    /**
     * 校验虚拟账户，未通过时再校验承运人虚拟账户
     */
    private fun checkVirtualAccountSuccess(data: CommoditySupplyData) {
        val userData = AppUtils.getUserData()
        val driverId = userData?.driverId
        val idCard = userData?.idCard
        val taxSourceId = data.taxSourceId
        // driverId and idCard come from the stored user data and may be null; they are passed to
        // the repository unchanged.
        request({ repo.checkVirtualAccountSuccess(driverId, idCard, taxSourceId) }, {
            if (it) {
                jumpCommoditySupplyDetail(data.id)
            } else {
                // A failed personal-account check falls back to the carrier account check with the
                // same inputs.
                checkCarrierVirtualAccountSuccess(driverId, idCard, taxSourceId, data.id)
            }
        })
    }

    /**
     * 校验承运人虚拟账户，未通过时弹窗提示
     */
    private fun checkCarrierVirtualAccountSuccess(driverId: Long?, idCard: String?, taxSourceId: Long?, shippingBillId: Long) {
        request({ repo.checkCarrierVirtualAccountSuccess(driverId, idCard, taxSourceId) }, {
            if (it) {
                jumpCommoditySupplyDetail(shippingBillId)
            } else {
                // The popup is built with the application context, not an Activity.
                CheckAccountPopup(BaseApplication.context).showPopupWindow()
            }
        })
    }

    private fun jumpCommoditySupplyDetail(shippingBillId: Long) {
        // The id is sent as a string, and operate source "5" matches the row-click page.
        WebManager.jumpWebPage("commodity_supply_info", Bundle().apply {
            putString("id", shippingBillId.toString())
            putString("transportBillOperateSource", "5")
        })
    }

    // 列表项点击事件
    val itemListener = object : OnSafeItemClickListener<CommoditySupplyData>() {
        override fun onItemClick(list: MutableList<CommoditySupplyData>, position: Int) {
            // A row tap opens the detail page directly with no checks, unlike the pick-up button,
            // which opens the info page.
            WebManager.jumpWebPage("commodity_supply_detail", Bundle().apply {
                putString("id", list[position].id.toString())
                putString("transportBillOperateSource", "5")
            })
        }
    }

    // 列表项子项点击事件
    val itemChildClickListener =
            object : OnSafeItemChildClickListener<CommoditySupplyData>() {
                override fun onItemChildClick(viewId: Int, list: MutableList<CommoditySupplyData>, position: Int) {
                    when (viewId) {
                        R.id.img_phone -> {
                            // The phone number is read from data.value by position rather than
                            // from the adapter's list; any null along the chain passes null to
                            // dial.
                            PhoneUtils.dial(data.value?.get(position)?.addressInfoDTO?.senderPhone)
                        }
                        R.id.txt_pick_up_order -> {
                            when {
                                // Checks run in order and stop at the first failure, each setting
                                // a popup with a target tag ("driver_auth" or "my_car").
                                AppUtils.getDriverId() <= 0 -> popupContent.value = BasePopupData(getString(R.string.driver_certification_fail_accept_order), "driver_auth")

                                AppUtils.getDriverNum() <= 0 -> popupContent.value =
                                        BasePopupData(getString(R.string.driver_car_certification_fail_accept_order), "my_car")
                                else -> {
                                    getTruckNum {
                                        // A truck count of 0 prompts the user toward "my_car"; any
                                        // positive count goes on to the order check.
                                        if (it == 0) {
                                            popupContent.value = BasePopupData(content = getString(R.string.driver_car_not_cert_for_accept_order), webUrl = "my_car")
                                        } else {
                                            checkUserOrder(list[position])
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
}
