/*
 * Searches waybills page by page and sends taps on the results to web pages. The search action and
 * pull-to-refresh set pageNum back to 1, and load-more moves it forward. Both then call
 * getWayBillList with searchKey and transportCollectionStatus, and each response goes into data.
 * The pick-up button either starts the order-again flow or opens a waybill page. The order-again
 * flow checks the driver id, then the truck count, then whether an order already exists. When a
 * check blocks the user, popupContent gets a message and a target key.
 */
package com.zenvetra.driver.module.search.viewmodel

import android.os.Bundle
import android.view.inputmethod.EditorInfo

import androidx.lifecycle.MutableLiveData

import com.zenvetra.driver.common.response.ApiPagerResponse
import com.zenvetra.driver.common.utils.toastyCenter
import com.zenvetra.driver.module.search.R
import com.zenvetra.driver.module.search.data.repository.SearchRepository
import com.zenvetra.khy.module.resource.callback.OnSafeEditorListener
import com.zenvetra.khy.module.resource.callback.OnSafeItemChildClickListener
import com.zenvetra.khy.module.resource.callback.OnSafeItemClickListener
import com.zenvetra.khy.module.resource.callback.OnSmartRefreshLoadMoreListener
import com.zenvetra.khy.module.resource.ext.orderAgain
import com.zenvetra.khy.module.resource.ext.request
import com.zenvetra.khy.module.resource.model.BasePopupData
import com.zenvetra.khy.module.resource.response.waybill.WayBillData
import com.zenvetra.khy.module.resource.utils.AppUtils
import com.zenvetra.khy.module.resource.utils.WebManager
import com.zenvetra.khy.module.resource.viewmodel.CommonViewModel

class SearchWayBillViewModel : CommonViewModel() {

    override val repo: SearchRepository by lazy { SearchRepository() }

    /**
     * Each successful request replaces the value with only that page's response, so the LiveData
     * never holds more than one page.
     */
    val data = MutableLiveData<ApiPagerResponse<WayBillData>>()
    private var pageNum: Int = 1
    private val pageSize: Int = 10

    val popupContent = MutableLiveData<BasePopupData>()
    var transportCollectionStatus: Int = 0

    /**
     * Maps a transport bill status to the type extra for the goods-info page. For example, 30
     * gives 0 and 40 gives 1. Any other status gives -1, which jumpNext reads as "open the detail
     * page instead".
     */
    private fun getWayBillType(status: Int): Int {
        return when (status) {
            30 -> {
                0
            }
            40 -> {
                1
            }
            else -> {
                -1
            }
        }
    }

    /**
     * Updated only when a non-blank search is submitted, so refresh and load-more reuse the last
     * submitted query rather than whatever is being typed.
     */
    var searchKey: String = ""

    val editorListener = object : OnSafeEditorListener() {
        override fun onAction(actionId: Int, s: String): Boolean {
            // Any other IME action, or blank text, returns false, so the action is reported as
            // unhandled and no request is made.
            if (actionId == EditorInfo.IME_ACTION_SEARCH && s.isNotBlank()) {
                searchKey = s
                refreshData(s)
                return true
            }
            return false
        }
    }

    val smartRefreshLoadMoreListener = object : OnSmartRefreshLoadMoreListener {
        override fun onSmartRefresh() {
            refreshData(searchKey)
        }

        override fun onSmartLoadMore() {
            loadMoreData(searchKey)
        }
    }

    val itemListener = object : OnSafeItemClickListener<WayBillData>() {
        override fun onItemClick(list: MutableList<WayBillData>, position: Int) {
            WebManager.jumpWebPage("way_bill_detail", Bundle().apply {
                putString("id", list[position].id.toString())
            })
        }
    }

    val itemChildClickListener = object : OnSafeItemChildClickListener<WayBillData>() {
        override fun onItemChildClick(viewId: Int, list: MutableList<WayBillData>, position: Int) {
            when (viewId) {
                R.id.txt_pick_up_order -> {
                    val data = list[position]
                    // The orderAgain() extension decides the path: true starts the order-again
                    // flow, false opens a waybill page through jumpNext.
                    if (data.orderAgain()) orderAgain(data) else jumpNext(list, position)
                }
            }
        }

    }

    private fun jumpNext(list: MutableList<WayBillData>, position: Int) {
        val data = list[position]
        val type = getWayBillType(data.transportBillStatus)
        if (type != -1) {
            WebManager.jumpWebPage("way_bill_goods_info", Bundle().apply {
                putString("id", data.id.toString())
                putInt("type", type)
            })
        } else {
            WebManager.jumpWebPage("way_bill_detail", Bundle().apply {
                putString("id", data.id.toString())
            })
        }

    }

    fun orderAgain(item: WayBillData) {
        //无司机权限
        if (AppUtils.driverId <= 0) {
            // Without a positive driver id, the result is only a popup. An authStatus of 0 or 1
            // targets "driver_auth", and any other status targets "driver_auth_result". If
            // userData is null, nothing happens.
            AppUtils.userData?.let {
                when (it.authStatus) {
                    0, 1 -> {
                        popupContent.value = BasePopupData(
                            getString(R.string.driver_certification_fail_accept_order),
                            "driver_auth"
                        )
                    }
                    else -> {
                        popupContent.value = BasePopupData(
                            getString(R.string.driver_certification_fail_accept_order),
                            "driver_auth_result"
                        )
                    }
                }
            }
        } else {
            // For a known driver, zero trucks shows the "my_car" popup. Otherwise the flow goes on
            // to check for an existing order on the item's shipping bill.
            getTruckNum {
                if (it == 0) {
                    popupContent.value = BasePopupData(
                        getString(R.string.driver_car_not_cert_for_accept_order),
                        "my_car"
                    )
                } else {
                    checkUserOrder(item.shippingBillId)
                }
            }
        }
    }

    override fun onClick(id: Int) {
        super.onClick(id)
        when (id) {
            // The cancel button closes the screen; all other ids are left to the superclass
            // handling.
            R.id.txt_cancel -> {
                finish()
            }
        }
    }

    /**
     * 获取车辆数量
     */
    private fun getTruckNum(block: (it: Int) -> Unit) {
        val userData = AppUtils.userData
        // auditStatus is sent as null when platformAuditPostpositionState is 2, and as 2 in every
        // other case, including when userData is null.
        val auditStatus: Int? = if (userData?.platformAuditPostpositionState == 2) null else 2
        var driverId = userData?.driverId
        // A driverId of 0 on the user data falls back to AppUtils.authDriverId.
        if (driverId == 0L) {
            driverId = AppUtils.authDriverId
        }
        request(
            {
                repo.getTruckNum(auditStatus, driverId!!)
            },
            success = {
                block(it.size)
            })
    }

    private fun checkUserOrder(id: Long) {
        request({ repo.checkUserHasOrder(id) }, {
            // A false result means no order exists yet, so the commodity supply page opens. A true
            // result shows a toast and goes no further.
            if (!it) {
                jumpCommoditySupplyDetail(id)
            } else {
                toastyCenter(getString(R.string.can_not_get_order_again))
            }
        })
    }

    private fun jumpCommoditySupplyDetail(shippingBillId: Long) {
        WebManager.jumpWebPage("commodity_supply_info", Bundle().apply {
            putString("id", shippingBillId.toString())
            putString("transportBillOperateSource", "5")
            putString("actionType", "100")
        })
    }

    fun loadMoreData(param: String = "") {
        // The page number is raised before the request, so a first load-more after a refresh asks
        // for page 2.
        pageNum++
        getWayBillList(param, transportCollectionStatus)
    }

    fun refreshData(param: String = "") {
        pageNum = 1
        getWayBillList(param, transportCollectionStatus)
    }

    private fun getWayBillList(
        param: String = "",
        transportCollectionStatus: Int
    ) {
        // The loading dialog shows only while isFirst is true. The finish callback clears it, so
        // later refreshes and pages load without a dialog.
        request(
            {
                repo.getWayBillList(
                    pageNum, pageSize, param, transportCollectionStatus = transportCollectionStatus
                )
            },
            {
                data.value = it
            },
            isShowDialog = isFirst,
            finish = { isFirst = false }
        )
    }


}
