/*
 * Loads paged waybill lists for each order type, keeping a page counter and a LiveData per type so
 * that several lists can share one view model. refreshData resets the counter to 1 and
 * loadMoreData advances it, and both go through getWayBillList, which reads the counter when the
 * request runs and replaces that type's LiveData value with the response. orderAgain runs the
 * re-order checks in order: driver id, then auth status or truck count, then an existing-order
 * check. Each check either publishes a popup for the order type or ends in opening the web detail
 * page.
 */
package com.zenvetra.driver.module.home.viewmodel

import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.zenvetra.driver.common.ext.jump
import com.zenvetra.driver.common.response.ApiPagerResponse
import com.zenvetra.driver.common.utils.toasty
import com.zenvetra.driver.common.utils.toastyCenter
import com.zenvetra.driver.module.home.R
import com.zenvetra.driver.module.home.data.repository.MainRepository
import com.zenvetra.khy.module.resource.enums.SearchType
import com.zenvetra.khy.module.resource.ext.request
import com.zenvetra.khy.module.resource.model.BasePopupData
import com.zenvetra.khy.module.resource.model.MainTitleData
import com.zenvetra.khy.module.resource.response.waybill.WayBillData
import com.zenvetra.khy.module.resource.utils.AppUtils
import com.zenvetra.khy.module.resource.utils.WebManager
import com.zenvetra.khy.module.resource.viewmodel.CommonViewModel

/**
 * 运单的viewModel
 */
open class WaybillViewModel : CommonViewModel() {
    override val repo:MainRepository by lazy { MainRepository() }
    /**
     * Keyed by order type, which is sent as transportCollectionStatus. Entries are created on
     * demand by getData.
     */
    val dataMap = HashMap<Int, MutableLiveData<ApiPagerResponse<WayBillData>>>()
    /**
     * A type with no entry is fetched as page 1.
     */
    private var pageNumMap = HashMap<Int, Int>()
    private val pageSize = 10
    /**
     * A null value means no popup is pending for that order type.
     */
    val popupContentMap = hashMapOf<Int, MutableLiveData<BasePopupData?>>()

    open val mainTitle = MainTitleData(
        getString(R.string.way_bill_manager),
        showLogoEnd = View.GONE,
        showSearch = View.VISIBLE,
        onSafeClickListener = safeListener
    )

    override fun onClick(id: Int) {
        when (id) {
            R.id.img_logo_start -> toasty("img_logo_start")
            R.id.tv_search -> {
                // The search screen is told to search waybills through the search_type extra.
                jump("/search/SearchCenterActivity", Bundle().apply { putInt("search_type", SearchType.SEARCH_WAY_BILL) })
            }
        }
    }

    /**
     * getOrPut hands back the same LiveData for a type on every call, so observers and later
     * updates stay connected.
     */
    fun getData(type: Int) = dataMap.getOrPut(type) { MutableLiveData() }
    fun getPopupContent(type: Int) = popupContentMap.getOrPut(type) { MutableLiveData() }

    fun refreshData(orderType: Int, loadType: String="") {
        pageNumMap[orderType] = 1
        getWayBillList(orderType, loadType)
    }

    fun loadMoreData(orderT: Int) {
        // With no entry the next page is 2, taking page 1 as already loaded; a stored 3 becomes 4.
        // loadType is not passed, so the request uses an empty param.
        val pageNum = if (pageNumMap.containsKey(orderT)) pageNumMap[orderT]?.plus(1)
            ?: 2 else 2
        pageNumMap[orderT] = pageNum
        getWayBillList(orderT)
    }

    private fun getWayBillList(
        orderType: Int, loadType: String = ""
    ) {
        // The page number is read inside the block, so it reflects the counter at request time.
        // Each success replaces the value with that page's response rather than appending to it.
        // The loading dialog shows only while isFirst is still true, and finish clears it.
        request(block = {
            val pageNum =
                if (pageNumMap.containsKey(orderType)) pageNumMap[orderType] ?: 1 else 1
            repo.getWayBillList(
                pageNum = pageNum,
                pageSize = pageSize,
                param = loadType,
                transportCollectionStatus = orderType
            )
        }, success = {
            getData(orderType).value = it
        }, finish = { isFirst = false }, isShowDialog = isFirst)
    }

    private fun checkUserOrder(shippingBillId: Long) {
        request(block = {
            repo.checkUserHasOrder(shippingBillId)
        }, success = {
            if (!it) {
                // A false result from checkUserHasOrder means the user may re-order, so the detail
                // page opens.
                jumpCommoditySupplyDetail(shippingBillId)
            } else {
                toastyCenter(getString(R.string.can_not_get_order_again))
            }
        })
    }

    private fun jumpCommoditySupplyDetail(shippingBillId: Long) {
        WebManager.jumpWebPage("commodity_supply_info", Bundle().apply {
            putString("id", shippingBillId.toString())
            // 5:再来一单
            putString("transportBillOperateSource", "5")
            putString("actionType", "100")

        })
    }

    fun orderAgain(orderType: Int, item: WayBillData) {
        // Clearing first means a later popup arrives as a fresh value. If user data is null and
        // the driver id is not positive, nothing further is published.
        getPopupContent(orderType).value = null
        if (AppUtils.getDriverId() <= 0) {
            //司机未认证
            AppUtils.getUserData()?.run {
                // authStatus 0 or 1 leads to the "driver_auth" popup, and any other status leads
                // to "driver_auth_result".
                if (authStatus == 0 || authStatus == 1) {
                    getPopupContent(orderType).value = BasePopupData(getString(R.string.driver_certification_fail_accept_order), "driver_auth")
                } else {
                    getPopupContent(orderType).value = BasePopupData(getString(R.string.driver_certification_fail_accept_order), "driver_auth_result")
                }
            }
        } else {
            //查询车辆
            getTruckNum {
                // A count of 0 means no truck came back, so the user is sent to "my_car" instead
                // of the order check.
                if (it == 0) {
                    getPopupContent(orderType).value = BasePopupData(getString(R.string.driver_car_not_cert_for_accept_order), "my_car")
                } else {
                    checkUserOrder(item.shippingBillId)

                }
            }
        }

    }

    /**
     * 查询车辆
     */
    private fun getTruckNum(block: (Int) -> Unit) {
        // Filters by audit status 2 unless platformAuditPostpositionState is 2, in which case null
        // is sent.
        var auditStatus: Int? = 2
        AppUtils.getUserData()?.let {
            if (it.platformAuditPostpositionState == 2) {
                auditStatus = null
            }
        }
        var driverId = AppUtils.getUserData()?.driverId
        // A driverId of 0 falls back to getAuthDriverId. The request below needs driverId to be
        // non-null, so user data must exist.
        if (driverId == 0L) {
            driverId = AppUtils.getAuthDriverId()
        }

        // Only the size of the returned list reaches the caller.
        request(block = { repo.getTruckNum(auditStatus, driverId!!) }, success = {
            block(it.size)
        })
    }

}
