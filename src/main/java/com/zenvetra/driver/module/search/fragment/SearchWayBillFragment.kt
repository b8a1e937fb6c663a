/*
 * Shows paged waybill search results and reacts to the view model's LiveData. initView passes the
 * injected status to the view model, binds the list adapter, and starts a search when the search
 * button is tapped with non-blank text. The data observer treats each emission as one page: a
 * first page replaces the list, a later page is appended. It then closes the refresh layout's
 * refresh or load-more indicator according to its state and whether more pages exist. A separate
 * observer opens an authentication popup, and onResume focuses the empty search box.
 */
package com.zenvetra.driver.module.search.fragment

import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.zenvetra.driver.common.base.BaseFragment
import com.zenvetra.driver.common.callback.OnSafeClickListener
import com.zenvetra.driver.common.ext.hideSoftKeyboard
import com.zenvetra.driver.common.ext.showSoftKeyboard
import com.zenvetra.driver.module.adapter.WayBillManagerAdapter
import com.zenvetra.driver.module.search.R
import com.zenvetra.driver.module.search.databinding.FragmentSearchWayBillBinding
import com.zenvetra.driver.module.search.viewmodel.SearchWayBillViewModel
import com.zenvetra.khy.module.resource.callback.DialogClickListener
import com.zenvetra.khy.module.resource.dialog.AuthenticationPopup
import com.zenvetra.khy.module.resource.utils.WebManager
import kotlin.jvm.JvmField

class SearchWayBillFragment :
    BaseFragment<SearchWayBillViewModel, FragmentSearchWayBillBinding>() {

    /**
     * Stays 0 when no argument is injected. initView copies the value present at that moment into
     * the view model.
     */
    @Autowired(name = "transportCollectionStatus")
    @JvmField
    var transportCollectionStatus: Int = 0

    /**
     * Lazy, so requireContext and mViewModel are first touched in initView or the observer rather
     * than at construction. Click handling is delegated to listeners owned by the view model.
     */
    private val adapter: WayBillManagerAdapter by lazy {
        WayBillManagerAdapter(requireContext()).apply {
            setOnItemClickListener(mViewModel.itemListener)
            setOnItemChildClickListener(mViewModel.itemChildClickListener)
        }
    }

    override fun createObserver() {
        // The keyboard is hidden on every result, including empty ones.
        mViewModel.data.observe(this) {
            activity.hideSoftKeyboard()
            val smartRefreshLayout = mDataBinding.smartRefreshLayout
            // The empty view is shown whenever the first page comes back empty; an empty later page
            // falls through to the append branch.
            if (adapter.data.isNullOrEmpty() && it.isEmpty() && it.isFirstPage()) {
                adapter.setEmptyView(R.layout.empty_search_msg)
                // Closes whichever indicator is running. In any other state both are finished.
                when (smartRefreshLayout.state) {
                    RefreshState.Loading -> smartRefreshLayout.finishLoadMore()
                    RefreshState.Refreshing -> smartRefreshLayout.finishRefresh()
                    else -> {
                        smartRefreshLayout.finishRefresh()
                        smartRefreshLayout.finishLoadMore()
                    }
                }
            } else {
                // A first page clears old rows, so a new keyword replaces the previous results
                // instead of adding to them.
                if (it.isFirstPage()) {
                    adapter.data.clear()
                    if (it.isEmpty()) adapter.setEmptyView(R.layout.empty_search_msg)
                }
                when {
                    it.hasMore() -> {
                        when (smartRefreshLayout.state) {
                            RefreshState.Loading -> smartRefreshLayout.finishLoadMore()
                            RefreshState.Refreshing -> smartRefreshLayout.finishRefresh()
                            else -> {
                                smartRefreshLayout.finishRefresh()
                                smartRefreshLayout.finishLoadMore()
                            }
                        }
                        // Load-more is switched on again, so a result that reports more pages can
                        // be followed by another page request.
                        smartRefreshLayout.setEnableLoadMore(true)
                    }
                    else -> {
                        // With no more pages, the running indicator is finished with the
                        // no-more-data flag.
                        when (smartRefreshLayout.state) {
                            RefreshState.Loading -> smartRefreshLayout.finishLoadMoreWithNoMoreData()
                            RefreshState.Refreshing -> smartRefreshLayout.finishRefreshWithNoMoreData()
                            else -> {
                                // Outside loading or refreshing, the no-more-data flag is set
                                // first. The state is then read again and the matching indicator,
                                // or both, is closed.
                                smartRefreshLayout.finishLoadMoreWithNoMoreData()
                                when (smartRefreshLayout.state) {
                                    RefreshState.Loading -> smartRefreshLayout.finishLoadMore()
                                    RefreshState.Refreshing -> smartRefreshLayout.finishRefresh()
                                    else -> {
                                        smartRefreshLayout.finishRefresh()
                                        smartRefreshLayout.finishLoadMore()
                                    }
                                }
                            }
                        }
                    }
                }
                // The page is appended to the adapter's own list, which setList then re-applies.
                // For example, 10 rows shown plus a later page of 10 gives 20 rows. After a first
                // page, only that page's rows remain.
                adapter.data.addAll(it.records)
                adapter.setList(adapter.data)
            }
        }
        mViewModel.popupContent.observe(this) {
            // A new popup is built for every emission. Confirming opens the emitted webUrl and
            // dismisses it, while cancel adds no action here.
            val authenticationPopup = AuthenticationPopup(requireContext(), it)
            authenticationPopup.setDialogListener(object : DialogClickListener {
                override fun sureClick() {
                    WebManager.jumpWebPage(it.webUrl)
                    authenticationPopup.dismiss()
                }

                override fun cancelClick() {}
            })
            authenticationPopup.showPopupWindow()
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_search_way_bill
    }

    override fun initView() {
        mViewModel.transportCollectionStatus = transportCollectionStatus
        mDataBinding.viewModel = mViewModel
        mDataBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        mDataBinding.recyclerView.adapter = adapter
        mDataBinding.ivBack.setOnClickListener {
            activity?.let {
                it.finish()
            }
        }
        mDataBinding.tvSearch.setOnClickListener(object : OnSafeClickListener() {
            override fun singleClick(id: Int) {
                // Trimmed input that is empty starts no search. Otherwise the keyword is stored on
                // the view model before refreshData runs with it.
                val key = mDataBinding.etSearch.text.toString().trim()
                if (key.isNotEmpty()) {
                    mViewModel.searchKey = key
                    mViewModel.refreshData(key)
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Focus the search box and show the keyboard while no keyword has been entered
        if (TextUtils.isEmpty(mDataBinding.etSearch.text?.trim())) {
            // This runs on every resume, so returning with an empty box reopens the keyboard. If
            // the box already holds text, the keyboard is left closed.
            mDataBinding.etSearch.requestFocus()
            activity.showSoftKeyboard()
        }
    }

}
