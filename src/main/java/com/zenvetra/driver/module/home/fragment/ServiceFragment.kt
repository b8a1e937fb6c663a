/*
 * Shows a list of service entries in a RecyclerView, with a fixed header layout above the rows.
 * initData binds the view model, sets up the list and then asks the view model to load.
 * createObserver hands each emitted list to the adapter, and the view model owns the item click
 * handling.
 */
package com.zenvetra.driver.module.home.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.zenvetra.driver.common.base.BaseFragment
import com.zenvetra.driver.common.ext.inflateView
import com.zenvetra.driver.module.home.R
import com.zenvetra.driver.module.home.adapter.service.ServiceAdapter
import com.zenvetra.driver.module.home.databinding.FragmentServiceBinding
import com.zenvetra.driver.module.home.viewmodel.ServiceViewModel
import com.zenvetra.khy.module.resource.widget.SmartItemDecoration

class ServiceFragment : BaseFragment<ServiceViewModel, FragmentServiceBinding>() {

    /**
     * The adapter is lazy, so mViewModel is read on first use in initData rather than while the
     * fragment is being built.
     */
    private val adapter: ServiceAdapter by lazy {
        ServiceAdapter().apply {
            setOnItemClickListener(mViewModel.itemClickListener)
        }
    }

    override fun layoutId() = R.layout.fragment_service

    override fun initData() {
        mDataBinding.setViewModel(mViewModel)

        mDataBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(SmartItemDecoration(requireContext(), 12))
            setHasFixedSize(true)
        }

        // The header is added once, before the adapter is attached. Later setList calls only
        // supply the rows.
        adapter.addHeaderView(inflateView(R.layout.item_service_header))
        mDataBinding.recyclerView.adapter = adapter

        // Loading starts only after the adapter is attached, so the first list that createObserver
        // delivers has a place to go.
        mViewModel.initData()
    }

    override fun createObserver() {
        mViewModel.data.observe(this) { adapter.setList(it) }
    }

    override fun isImmersionBarEnable() = true

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .titleBar(mDataBinding.statusBarView)
            .statusBarDarkFont(true)
            .init()
    }

}
