/*
 * Loads a pull-to-refresh list of commodity supply entries and filters it by the sender and
 * receiver regions chosen in an address popup. onResume and pull-to-refresh both call refreshData,
 * which requests location permission once and then runs a one-shot location. On success or
 * failure, the location callback cleans up the region codes held in commoditySupplyPresenter and
 * calls mViewModel.refreshData, whose data LiveData fills the adapter. Region data requested in
 * initData reaches the presenter through regionLiveData. A start or end tap that comes before that
 * data arrives is recorded in lateShowPopup and addressFilterPopupType, and the popup is shown
 * once the data arrives. Picking a region updates the matching label and arrow, then calls
 * autoRefresh, which runs refreshData again with the new codes.
 */
package com.zenvetra.driver.module.home.fragment

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.amap.api.location.AMapLocation
import com.gyf.immersionbar.ImmersionBar
import com.zenvetra.driver.common.base.BaseFragment
import com.zenvetra.driver.common.callback.LocationCallback
import com.zenvetra.driver.common.callback.OnSafeClickListener
import com.zenvetra.driver.common.constant.PERMISSION_LOCATION_GROUP
import com.zenvetra.driver.common.ext.jump
import com.zenvetra.driver.common.utils.LocationHelper
import com.zenvetra.driver.module.adapter.CommoditySupplyAdapter
import com.zenvetra.driver.module.home.R
import com.zenvetra.driver.module.home.databinding.FragmentCommoditySupplyBinding
import com.zenvetra.driver.module.home.dialog.AddressFilterPopup
import com.zenvetra.driver.module.home.dialog.OnEventListener
import com.zenvetra.driver.module.home.presenter.CommoditySupplyPresenter
import com.zenvetra.driver.module.home.viewmodel.CommoditySupplyViewModel
import com.zenvetra.khy.module.resource.callback.DialogClickListener
import com.zenvetra.khy.module.resource.dialog.AuthenticationPopup
import com.zenvetra.khy.module.resource.enums.SearchType
import com.zenvetra.khy.module.resource.utils.WebManager

/**
 * The class is open and generic over the ViewModel type, so a subclass can supply a
 * CommoditySupplyViewModel subtype and override autoRefreshData.
 */
open class CommoditySupplyFragment<T : CommoditySupplyViewModel> : BaseFragment<T, FragmentCommoditySupplyBinding>() {

    /**
     * Built on first access, so mViewModel must already exist when initView attaches this adapter;
     * item and child clicks go straight to the ViewModel's listeners.
     */
    val adapter by lazy {
        CommoditySupplyAdapter().apply {
            setOnItemClickListener(mViewModel.itemListener)
            setOnItemChildClickListener(mViewModel.itemChildClickListener)
        }
    }
    /**
     * Becomes true only inside the permission launcher callback; after that, refreshData starts
     * locating without asking again.
     */
    var checkPermission = false
    /**
     * 0 means the start (sender) popup and 1 the end (receiver) popup; the region observer reads
     * it to choose which deferred popup to show.
     */
    var addressFilterPopupType = 0
    var addressFilterPopup: AddressFilterPopup? = null
    open var autoRefreshData = true
    /**
     * Set by a start or end tap when the presenter has no province data yet, so the regionLiveData
     * observer shows the popup later.
     */
    var lateShowPopup = false
    /**
     * Shared with AddressFilterPopup: the popup's selections set the sender and receiver codes
     * that locationCallback reads.
     */
    val commoditySupplyPresenter by lazy {
        CommoditySupplyPresenter()
    }

    private val locationCallback = object : LocationCallback {
        override fun onFail(errorCode: Int, errorInfo: String, errorDetail: String) {
            // A province code of "0" is sent as empty, and a city or district code equal to its
            // parent's raw code is sent as empty. For example, province "11", city "11" and
            // district "1101" become "11", "" and "1101".
            val senderProvinceCode = if (commoditySupplyPresenter.senderProvinceCode == "0") "" else commoditySupplyPresenter.senderProvinceCode
            val senderCityCode = if (commoditySupplyPresenter.senderCityCode == commoditySupplyPresenter.senderProvinceCode) "" else commoditySupplyPresenter.senderCityCode
            val senderDistrictCode = if (commoditySupplyPresenter.senderDistrictCode == commoditySupplyPresenter.senderCityCode) "" else commoditySupplyPresenter.senderDistrictCode
            val receiverProvinceCode = if (commoditySupplyPresenter.receiverProvinceCode == "0") "" else commoditySupplyPresenter.receiverProvinceCode
            val receiverCityCode = if (commoditySupplyPresenter.receiverCityCode == commoditySupplyPresenter.receiverProvinceCode) "" else commoditySupplyPresenter.receiverCityCode
            val receiverDistrictCode = if (commoditySupplyPresenter.receiverDistrictCode == commoditySupplyPresenter.receiverCityCode) "" else commoditySupplyPresenter.receiverDistrictCode
            // Without a location fix the list is still refreshed, using only the region filters.
            mViewModel.refreshData(
                senderProvinceCode = senderProvinceCode,
                senderCityCode = senderCityCode,
                senderDistrictCode = senderDistrictCode,
                receiverProvinceCode = receiverProvinceCode,
                receiverCityCode = receiverCityCode,
                receiverDistrictCode = receiverDistrictCode
            )
        }

        override fun onSuccess(result: AMapLocation) {
            // Same code cleanup as onFail.
            val senderProvinceCode = if (commoditySupplyPresenter.senderProvinceCode == "0") "" else commoditySupplyPresenter.senderProvinceCode
            val senderCityCode = if (commoditySupplyPresenter.senderCityCode == commoditySupplyPresenter.senderProvinceCode) "" else commoditySupplyPresenter.senderCityCode
            val senderDistrictCode = if (commoditySupplyPresenter.senderDistrictCode == commoditySupplyPresenter.senderCityCode) "" else commoditySupplyPresenter.senderDistrictCode
            val receiverProvinceCode = if (commoditySupplyPresenter.receiverProvinceCode == "0") "" else commoditySupplyPresenter.receiverProvinceCode
            val receiverCityCode = if (commoditySupplyPresenter.receiverCityCode == commoditySupplyPresenter.receiverProvinceCode) "" else commoditySupplyPresenter.receiverCityCode
            val receiverDistrictCode = if (commoditySupplyPresenter.receiverDistrictCode == commoditySupplyPresenter.receiverCityCode) "" else commoditySupplyPresenter.receiverDistrictCode

            // Passes latitude and longitude positionally ahead of the named region codes.
            mViewModel.refreshData(
                result.latitude,
                result.longitude,
                senderProvinceCode = senderProvinceCode,
                senderCityCode = senderCityCode,
                senderDistrictCode = senderDistrictCode,
                receiverProvinceCode = receiverProvinceCode,
                receiverCityCode = receiverCityCode,
                receiverDistrictCode = receiverDistrictCode
            )
        }
    }

    private fun refreshData() {
        if (!checkPermission) {
            // The callback's three arguments are ignored, so locating starts whenever the launcher
            // calls back.
            launcher(PERMISSION_LOCATION_GROUP) { _, _, _ ->
                checkPermission = true
                // The loading indicator is shown only while the ViewModel reports its first load;
                // the data observer dismisses it.
                if (mViewModel.isFirst) {
                    showLoading()
                }
                LocationHelper.INSTANCE.startOnceLocation(locationCallback)
            }
        } else {
            if (mViewModel.isFirst) {
                showLoading()
            }
            LocationHelper.INSTANCE.startOnceLocation(locationCallback)
        }
    }

    override fun createObserver() {
        // Each emission hides the loading indicator and replaces the whole list; an empty list
        // also sets the empty-state layout.
        mViewModel.data.observe(this) {
            dismissLoading()
            adapter.setList(it)
            if (it.isEmpty()) {
                adapter.setEmptyView(R.layout.empty_commodity_supply)
            }
        }

        // A pull gesture, or autoRefresh after a region choice, re-runs locating and reloading.
        mDataBinding.refreshLayout.setOnRefreshListener { refreshData() }//刷新

        // A non-null emission builds a new AuthenticationPopup; confirming opens its webUrl in the
        // web page and then closes the popup.
        mViewModel.popupContent.observe(this) {
            if (it != null) {
                val dialog = AuthenticationPopup(
                    requireContext(), it
                )
                if (!dialog.isShowing) {
                    dialog.setDialogListener(object : DialogClickListener {
                        override fun cancelClick() {
                            dialog.dismiss()
                            dialog.dismiss()
                        }

                        override fun sureClick() {
                            WebManager.jumpWebPage(it.webUrl)
                            dialog.dismiss()
                        }
                    })
                    dialog.showPopupWindow()
                }
            }
        }

        // Region data fills the presenter's name and code maps first, so a deferred popup opens
        // with its lists ready.
        mViewModel.regionLiveData.observe(this) {
            commoditySupplyPresenter.initNameCodeMap(it)
            if (lateShowPopup) {
                when (addressFilterPopupType) {
                    0 -> addressFilterPopup?.showStartPopup()
                    1 -> addressFilterPopup?.showEndPopup()
                }
            }
        }
    }

    override fun initData() {
        // Starts the region request whose result fills provinceCityMap, which the start and end
        // tap handlers check.
        mViewModel.getRegion()
    }

    override fun initImmersionBar() {
        //初始化沉浸式
        val immersionBar = ImmersionBar.with(this)
        immersionBar.titleBar(mDataBinding.viewTitleBar)
        immersionBar.statusBarDarkFont(true)
        immersionBar.init()
    }

    override fun initView() {
        mDataBinding.vm = mViewModel
        smartRefreshLayout = mDataBinding.refreshLayout

        mDataBinding.run {
            recyclerView.run {
                layoutManager = LinearLayoutManager(requireContext())
                setHasFixedSize(true)
                adapter = this@CommoditySupplyFragment.adapter
            }
        }

        mDataBinding.ivSearch.setOnClickListener(object : OnSafeClickListener() {
            override fun singleClick(id: Int) {
                val bundle = Bundle()
                // The search screen receives which search to run through the "search_type" extra.
                bundle.putInt("search_type", SearchType.SEARCH_COMMODITY_SUPPLY)
                jump("/search/SearchCenterActivity", bundle)
            }
        })

        addressFilterPopup = AddressFilterPopup(requireContext(), commoditySupplyPresenter)
        addressFilterPopup?.onEventListener = object : OnEventListener {
            // type 0 updates the start label and arrow, and any other type updates the end ones. A
            // non-empty code shows its name from codeNameMap in blue; an empty code restores the
            // default label in gray.
            override fun onResult(type: Int, code: String) {
                addressFilterPopup?.dismiss()
                val tv = if (type == 0) {
                    mDataBinding.tvStart
                } else {
                    mDataBinding.tvEnd
                }
                val label = if (type == 0) "发货地" else "收货地"
                val iv = if (type == 0) {
                    mDataBinding.ivStartArrow
                } else {
                    mDataBinding.ivEndArrow
                }
                if (code != "") {
                    tv.text = commoditySupplyPresenter.codeNameMap[code]
                    tv.setTextColor(resources.getColor(R.color.light_blue_a700))
                    iv.setImageResource(R.drawable.ic_arrow_down_blue)
                } else {
                    tv.text = label
                    tv.setTextColor(resources.getColor(R.color.color_5e))
                    iv.setImageResource(R.drawable.ic_arrow_down_gray)
                }

                // Scrolls only when the list has items, then autoRefresh runs the refresh listener
                // so the new codes are applied.
                if (adapter.itemCount > 0) {
                    mDataBinding.recyclerView.scrollToPosition(0) //回到第一个就行
                }
                mDataBinding.refreshLayout.autoRefresh()
            }
        }

        mDataBinding.tvStart.setOnClickListener(object : OnSafeClickListener() {
            override fun singleClick(id: Int) {
                addressFilterPopupType = 0
                // With no province data yet, the tap only records the request; the regionLiveData
                // observer shows the popup later.
                lateShowPopup = commoditySupplyPresenter.provinceCityMap.isEmpty()
                if (!lateShowPopup) {
                    addressFilterPopup?.showStartPopup()
                }
            }
        })

        mDataBinding.tvEnd.setOnClickListener(object : OnSafeClickListener() {
            override fun singleClick(id: Int) {
                addressFilterPopupType = 1
                // Same deferral as the start label, for the receiver side.
                lateShowPopup = commoditySupplyPresenter.provinceCityMap.isEmpty()
                if (!lateShowPopup) {
                    addressFilterPopup?.showEndPopup()
                }
            }
        })
    }

    override fun layoutId(): Int {
        return R.layout.fragment_commodity_supply
    }

    override fun onResume() {
        super.onResume()
        // Skips the refresh while the fragment is hidden or a subclass has turned autoRefreshData
        // off.
        if (isVisible && autoRefreshData) {
            refreshData()
        }
    }

    override fun isImmersionBarEnable(): Boolean {
        return true
    }
}
