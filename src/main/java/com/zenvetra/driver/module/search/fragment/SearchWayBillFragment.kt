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
import kotlin.jvm.JvmField

class SearchWayBillFragment :
    BaseFragment<SearchWayBillViewModel, FragmentSearchWayBillBinding>() {

    /**
     * Filled from the fragment arguments by the generated injector; stays 0 when the argument is
     * absent.
     */
    @Autowired(name = "transportCollectionStatus")
    @JvmField
    var transportCollectionStatus: Int = 0

    /**
     * Lazy, so requireContext() and mViewModel are only touched on first use, once the fragment is
     * attached.
     */
    private val adapter: WayBillManagerAdapter by lazy {
        WayBillManagerAdapter(requireContext()).apply {
            setOnItemClickListener(mViewModel.itemListener)
            setOnItemChildClickListener(mViewModel.itemChildClickListener)
        }
    }

    override fun createObserver() {
        mViewModel.data.observe(this) {
            hideSoftKeyboard(activity)
            val smartRefreshLayout = mDataBinding.smartRefreshLayout
            // The empty view is shown only when nothing is listed yet and the first page came back
            // empty; an empty later page falls through to the append branch.
            if (adapter.data.isNullOrEmpty() && it.isEmpty() && it.isFirstPage()) {
                adapter.setEmptyView(R.layout.empty_search_msg)
                // Which call runs depends on whether a load-more, a pull-to-refresh, or neither is
                // in progress; with neither, both calls are made.
                when (smartRefreshLayout.state) {
                    RefreshState.Loading -> smartRefreshLayout.g()
                    RefreshState.Refreshing -> smartRefreshLayout.L()
                    else -> {
                        smartRefreshLayout.L()
                        smartRefreshLayout.g()
                    }
                }
            } else {
                // A first page replaces earlier results, so a new search does not append to the
                // previous one.
                if (it.isFirstPage()) {
                    adapter.data.clear()
                }
                when {
                    it.hasMore() -> {
                        when (smartRefreshLayout.state) {
                            RefreshState.Loading -> smartRefreshLayout.g()
                            RefreshState.Refreshing -> smartRefreshLayout.L()
                            else -> {
                                smartRefreshLayout.L()
                                smartRefreshLayout.g()
                            }
                        }
                        smartRefreshLayout.q0(true)
                    }
                    else -> {
                        when (smartRefreshLayout.state) {
                            RefreshState.Loading -> smartRefreshLayout.K()
                            RefreshState.Refreshing -> smartRefreshLayout.y()
                            else -> {
                                smartRefreshLayout.K()
                                when (smartRefreshLayout.state) {
                                    RefreshState.Loading -> smartRefreshLayout.g()
                                    RefreshState.Refreshing -> smartRefreshLayout.L()
                                    else -> {
                                        smartRefreshLayout.L()
                                        smartRefreshLayout.g()
                                    }
                                }
                            }
                        }
                    }
                }
                // The page is appended to the adapter's own list, and that combined list is passed
                // back to setList.
                adapter.data.addAll(it.records)
                adapter.setList(adapter.data)
            }
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_search_way_bill
    }

    override fun initView() {
        // Copied into the view model before any search so every query uses the routed status.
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
                val key = mDataBinding.etSearch.text.toString().trim()
                // Blank or whitespace-only input is ignored and the current results stay.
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
            mDataBinding.etSearch.requestFocus()
            showSoftKeyboard(activity)
        }
    }

}
