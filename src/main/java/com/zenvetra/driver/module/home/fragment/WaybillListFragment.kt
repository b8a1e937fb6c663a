/*
 * Shows one page of waybills for a single status, with pull-to-refresh and load-more through
 * SmartRefreshLayout. The arguments set status, whether the page fetches at all, and the empty
 * layout. The data observer merges each response page into the adapter and closes the refresh or
 * load state. Tapping a row opens the detail web page with a request code, so a returned result
 * can trigger a refresh. The pick-up button either reorders through the view model or opens a
 * goods-info page. Event bus messages also reload the list, and popup content from the view model
 * is shown as an AuthenticationPopup.
 */
package com.zenvetra.driver.module.home.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.zenvetra.driver.arouter.ARouterBundle
import com.zenvetra.driver.common.base.BaseFragment
import com.zenvetra.driver.module.adapter.WayBillManagerAdapter
import com.zenvetra.driver.module.home.R
import com.zenvetra.driver.module.home.databinding.WayBillListDataBinding
import com.zenvetra.driver.module.home.viewmodel.WaybillViewModel
import com.zenvetra.khy.module.resource.callback.DialogClickListener
import com.zenvetra.khy.module.resource.callback.OnSafeItemChildClickListener
import com.zenvetra.khy.module.resource.callback.OnSafeItemClickListener
import com.zenvetra.khy.module.resource.callback.OnSmartRefreshLoadMoreListener
import com.zenvetra.khy.module.resource.dialog.AuthenticationPopup
import com.zenvetra.khy.module.resource.ext.orderAgain
import com.zenvetra.khy.module.resource.response.waybill.WayBillData
import com.zenvetra.khy.module.resource.utils.LiveEventManager
import com.zenvetra.khy.module.resource.utils.WebManager

class WaybillListFragment : BaseFragment<WaybillViewModel, WayBillListDataBinding>() {

    /**
     * These defaults apply when there are no arguments or a key is missing.
     */
    var status = 0
    var enable = true
    var emptyId = R.layout.empty_way_bill

    /**
     * Lazy is needed here: itemListener and itemChildClickListener are declared further down and
     * are still null during construction. Deferring creation until initView also makes
     * requireContext valid.
     */
    val adapter: WayBillManagerAdapter by lazy {
        WayBillManagerAdapter(requireContext()).apply {
            setOnItemClickListener(itemListener)
            setOnItemChildClickListener(itemChildClickListener)
        }
    }

    private val itemListener = object : OnSafeItemClickListener<WayBillData>() {
        override fun onItemClick(list: MutableList<WayBillData>, position: Int) {
            val bundle = Bundle()
            // The detail page is opened with REQ_CODE_NEED_REFRESH so that onActivityResult can
            // reload this list when it closes.
            bundle.putString("id", list[position].id.toString())
            WebManager.jumpWebPageWithRequestCode(this@WaybillListFragment, "way_bill_detail", ARouterBundle.REQ_CODE_NEED_REFRESH, bundle)
        }
    }

    private val itemChildClickListener = object : OnSafeItemChildClickListener<WayBillData>() {
        override fun onItemChildClick(viewId: Int, list: MutableList<WayBillData>, position: Int) {
            when (viewId) {
                R.id.txt_pick_up_order -> {
                    val currentData = list[position]
                    // The orderAgain extension decides the action. A true result reorders through
                    // the view model for this page's status. Otherwise the row is routed by its
                    // bill status.
                    if (currentData.orderAgain()) {
                        mViewModel.orderAgain(status, currentData)
                    } else {
                        jumpNext(list, position)
                    }
                }
            }
        }
    }

    private fun jumpNext(list: List<WayBillData>, position: Int) {
        val currentData = list[position]
        // For example, status 30 gives type 0 and status 40 gives type 1, both leading to the
        // goods-info page. Status 50 gives -1 and falls through to the detail page.
        val type = getWayBillType(currentData.transportBillStatus)
        if (type != -1) {
            val bundle = Bundle()
            bundle.putString("id", currentData.id.toString())
            bundle.putInt("type", type)
            // The goods-info page is opened without a request code, so closing it does not refresh
            // this list.
            WebManager.jumpWebPage("way_bill_goods_info", bundle)
        } else {
            val bundle = Bundle()
            bundle.putString("id", currentData.id.toString())
            WebManager.jumpWebPageWithRequestCode(this@WaybillListFragment, "way_bill_detail", ARouterBundle.REQ_CODE_NEED_REFRESH, bundle)
        }
    }

    // Maps a transport bill status to the goods info page type, or -1 for the detail page
    private fun getWayBillType(status: Int): Int = when (status) {
        30 -> 0
        40 -> 1
        else -> -1
    }

    private val smartRefreshLoadMoreListener = object : OnSmartRefreshLoadMoreListener {

        // Both load-more and pull-to-refresh are scoped to this page's status.
        override fun onSmartLoadMore() {
            mViewModel.loadMoreData(status)
        }

        override fun onSmartRefresh() {
            mViewModel.refreshData(status)
        }
    }

    override fun layoutId() = R.layout.fragment_waybill_list

    override fun initData() {
        super.initData()
        arguments?.let {
            status = it.getInt("waybillStatus", 0)
            enable = it.getBoolean("enable", true)
            emptyId = it.getInt("emptyViewId", R.layout.empty_way_bill)
        }
        // Disabled pages never fetch on creation. initView turns off refresh and load-more for
        // them and shows the empty view instead.
        if (enable) mViewModel.refreshData(status)
    }

    override fun initView() {
        super.initView()
        mDataBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(smartRefreshLoadMoreListener)

        mDataBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        mDataBinding.recyclerView.adapter = adapter

        mDataBinding.smartRefreshLayout.setEnableRefresh(enable)
        mDataBinding.smartRefreshLayout.setEnableLoadMore(enable)

        if (!enable) {
            adapter.setEmptyView(emptyId)
        }
    }

    override fun createObserver() {
        // Observers are keyed by status, so status must already hold its argument value when this
        // runs.
        mViewModel.getData(status).observe(this) {
            val refreshLayout = mDataBinding.smartRefreshLayout
            val list = adapter.data
            // The empty view is set whenever the response is an empty first page, whether or not
            // rows were shown.
            if ((list == null || list.isEmpty()) && it.isEmpty() && it.isFirstPage()) {
                adapter.setEmptyView(emptyId)
                // Whichever state is active is finished. If the state is unknown, both are
                // finished so that no spinner stays running.
                when (refreshLayout.state) {
                    RefreshState.Refreshing -> refreshLayout.finishRefresh()
                    RefreshState.Loading -> refreshLayout.finishLoadMore()
                    else -> {
                        refreshLayout.finishRefresh()
                        refreshLayout.finishLoadMore()
                    }
                }
            } else {
                // A first page replaces the rows: the list is cleared before the new records are
                // appended.
                if (it.isFirstPage()) {
                    list.clear()
                    if (it.isEmpty()) adapter.setEmptyView(emptyId)
                }
                if (it.hasMore()) {
                    when (refreshLayout.state) {
                        RefreshState.Refreshing -> refreshLayout.finishRefresh()
                        RefreshState.Loading -> refreshLayout.finishLoadMore()
                        else -> {
                            refreshLayout.finishRefresh()
                            refreshLayout.finishLoadMore()
                        }
                    }
                    // Load-more is enabled again whenever more pages exist, which undoes an
                    // earlier no-more-data state after a refresh.
                    refreshLayout.setEnableLoadMore(true)
                } else {
                    when (refreshLayout.state) {
                        // The no-more-data variants stop the footer from offering further loads.
                        RefreshState.Refreshing -> refreshLayout.finishRefreshWithNoMoreData()
                        RefreshState.Loading -> refreshLayout.finishLoadMoreWithNoMoreData()
                        else -> {
                            refreshLayout.finishLoadMoreWithNoMoreData()
                            when (refreshLayout.state) {
                                RefreshState.Refreshing -> refreshLayout.finishRefresh()
                                RefreshState.Loading -> refreshLayout.finishLoadMore()
                                else -> {
                                    refreshLayout.finishRefresh()
                                    refreshLayout.finishLoadMore()
                                }
                            }
                        }
                    }
                }

                // For example, a first page of 10 records leaves 10 rows. A following page of 10
                // records brings the total to 20.
                list.addAll(it.records)
                adapter.setList(list)
            }
        }
        // Any WAYBILL event reloads this status from the first page, whatever Boolean value it
        // carries.
        LiveEventBus.get(LiveEventManager.getKey(LiveEventManager.WAYBILL), Boolean::class.java).observe(this) {
            mViewModel.refreshData(status)
        }

        // A null value is ignored. Each non-null value builds a new popup, and confirming it opens
        // the content's webUrl.
        mViewModel.getPopupContent(status).observe(this) {
            if (it != null) {
                val dialog = AuthenticationPopup(requireContext(), it)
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
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == ARouterBundle.REQ_CODE_NEED_REFRESH && resultCode == Activity.RESULT_OK) {
            // A missing extra or a null intent counts as a refresh. Only an explicit "refresh" of
            // false skips it.
            if (data?.getBooleanExtra("refresh", true) != false) {
                // The result can arrive before the binding exists, so the binding is checked
                // first. autoRefresh then reaches onSmartRefresh, which reloads the list.
                if (isDataBindingInitialized()) {
                    mDataBinding?.smartRefreshLayout?.autoRefresh()
                }
            }
        }
    }

    /**
     * WaybillFragment.updateData calls this to reload the page after switching to its tab.
     */
    fun refreshData() {
        mViewModel.refreshData(status)
    }
}
