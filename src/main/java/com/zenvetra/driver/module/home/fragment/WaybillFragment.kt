/*
 * Hosts the waybill tabs: a tab layout bound to a ViewPager whose pages come from
 * WaybillPageAdapter. The class is open and generic, so subclasses can supply a narrower view
 * model and override enable and emptyId. The selected tab position is kept in status and passed to
 * the search screen. Activity results are passed on to every page. updateData can switch to a tab
 * that a bundle names and refresh that page.
 */
package com.zenvetra.driver.module.home.fragment

import android.content.Intent
import android.os.Bundle
import com.flyco.tablayout.listener.OnTabSelectListener
import com.gyf.immersionbar.ImmersionBar
import com.zenvetra.driver.common.base.BaseFragment
import com.zenvetra.driver.common.ext.jump
import com.zenvetra.driver.module.home.R
import com.zenvetra.driver.module.home.databinding.FragmentWaybillBinding
import com.zenvetra.driver.module.home.viewmodel.WaybillViewModel
import com.zenvetra.khy.module.resource.enums.SearchType

open class WaybillFragment<T : WaybillViewModel> : BaseFragment<T, FragmentWaybillBinding>() {

    /**
     * Lazy creation means enable and emptyId are read on first use, after any subclass overrides
     * have been initialised, not during base-class construction.
     */
    private val pageAdapter: WaybillPageAdapter by lazy { WaybillPageAdapter(childFragmentManager, enable, emptyId) }
    /**
     * Starts at 0 and changes only through onTabSelect. It scopes the search that the search view
     * opens.
     */
    private var status = 0
    /**
     * A null bundle leaves the previous value in place, so a later updateData(null) reapplies it.
     * A bundle without the key resets it to 0.
     */
    var subIndex = 0
    open var enable = true
    open var emptyId = R.layout.empty_way_bill

    override fun layoutId() = R.layout.fragment_waybill

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .titleBar(mDataBinding.statusBarView)
            .statusBarDarkFont(false)
            .init()
    }

    override fun initView() {
        mDataBinding.viewPager.adapter = pageAdapter
        mDataBinding.tabLayout.setViewPager(mDataBinding.viewPager)
        mDataBinding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                status = position
            }

            override fun onTabReselect(position: Int) = Unit
        })
        mDataBinding.searchView.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("search_type", SearchType.SEARCH_WAY_BILL)
            bundle.putInt("transportCollectionStatus", status)
            // The search screen gets the waybill search type and the current tab's status.
            jump("/search/SearchCenterActivity", bundle)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Each page receives the same result. WaybillListFragment checks the request code and
        // result itself before refreshing.
        for(i in 0 until pageAdapter.count) {
            pageAdapter.getItem(i).onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun isImmersionBarEnable() = true

    override fun updateData(data: Bundle?) {
        data?.let {
            subIndex = it.getInt("main_smooth_sub_index")
        }
        // Index 0 is the first tab, so nothing is switched for it. Any other index is applied in a
        // post so the tab layout and pager are ready, and mDataBinding is accessed with null-safe
        // calls at that point.
        if (subIndex != 0) {
            activity?.window?.decorView?.post {
                mDataBinding?.tabLayout?.currentTab = subIndex
                val fragment = pageAdapter.getItem(subIndex)
                if (fragment is WaybillListFragment) {
                    fragment.refreshData()
                }
            }
        }
    }
}
