/*
 * Hosts the home screen's bottom-bar pages and switches between them in answer to tab requests
 * posted on the activity's view model. The five driver and five fleet page classes are registered
 * with one lazily built TabManager. HomePresenter does the actual page setup and switching, given
 * that manager and the bottom bar. A request is read both by a LiveData observer and in onResume,
 * and is reset to null once handled so it runs only once.
 */
package com.zenvetra.driver.module.home.fragment

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar
import com.zenvetra.driver.common.base.BaseFragment
import com.zenvetra.driver.common.utils.LogcatUtils
import com.zenvetra.driver.module.home.R
import com.zenvetra.driver.module.home.activity.MainActivity
import com.zenvetra.driver.module.home.fragment.driver.DriverCenterFragment
import com.zenvetra.driver.module.home.fragment.driver.DriverCommoditySupplyFragment
import com.zenvetra.driver.module.home.fragment.driver.DriverWaybillFragment
import com.zenvetra.driver.module.home.fragment.fleet.FleetCenterFragment
import com.zenvetra.driver.module.home.fragment.fleet.FleetCommoditySupplyFragment
import com.zenvetra.driver.module.home.fragment.fleet.FleetWaybillFragment
import com.zenvetra.driver.module.home.databinding.FragmentHomeBinding
import com.zenvetra.driver.module.home.model.IndexActionData
import com.zenvetra.driver.module.home.presenter.HomePresenter
import com.zenvetra.driver.module.home.viewmodel.HomeViewModel
import com.zenvetra.khy.module.resource.utils.AppUtils
import com.zenvetra.khy.module.resource.utils.TabManager

/**
 * Generic over the view model so each subclass brings its own HomeViewModel, while the layout
 * binding stays FragmentHomeBinding.
 */
abstract class HomeFragment<VM : HomeViewModel> : BaseFragment<VM, FragmentHomeBinding>() {

    /**
     * Stays null until tabManager() first runs, so callers should use tabManager() rather than
     * read this field directly.
     */
    var tabManager: TabManager? = null

    /**
     * Open so a subclass can supply a different presenter; built on first access.
     */
    open val homePresenter: HomePresenter by lazy { HomePresenter() }

    /**
     * Page classes by bottom-bar position, with positions 2 and 3 both EmptyFragment; registered
     * as driver0 to driver4, so DriverCenterFragment is driver4.
     */
    private val driverFragments: Array<Class<out Fragment>> by lazy { arrayOf(
        DriverWaybillFragment::class.java,
        DriverCommoditySupplyFragment::class.java,
        EmptyFragment::class.java,
        EmptyFragment::class.java,
        DriverCenterFragment::class.java
    ) }

    /**
     * Same layout for the fleet pages, registered as fleet0 to fleet4.
     */
    private val fleetFragments: Array<Class<out Fragment>> by lazy { arrayOf(
        FleetWaybillFragment::class.java,
        FleetCommoditySupplyFragment::class.java,
        EmptyFragment::class.java,
        EmptyFragment::class.java,
        FleetCenterFragment::class.java
    ) }

    /**
     * Passes index and subIndex to the presenter, then resets the LiveData to null so the same
     * request is not handled again by onResume or a later observer callback.
     */
    private fun smoothToIndex(main: MainActivity, date: IndexActionData) {
        homePresenter.smoothToIndex(date.index, tabManager(), main, mDataBinding.bottomMain, date.subIndex)
        main.mViewModel.smoothToIndex.value = null
    }

    override fun createObserver() {
        val activity = requireActivity() as MainActivity
        activity.mViewModel.smoothToIndex.observe(this, { data ->
            if (data != null) {
                LogcatUtils.d(
                    "HomeFragment::createObserver::smoothToIndex index = ${data.index} " +
                        "subIndex = ${data.subIndex}"
                )
                smoothToIndex(activity, data)
            }
        })
    }

    override fun initData() {
        val binding = mDataBinding
        // Posted so initMain runs after the current setup pass, once the page container is in the
        // hierarchy; both numeric arguments are zero.
        binding.pageContainer.post {
            homePresenter.initMain(tabManager(), requireActivity(), binding.bottomMain, 0, 0, mViewModel)
        }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).let {
            it.statusBarColor(R.color.wild_sand)
            it.statusBarDarkFont(false)
            it.init()
        }
    }

    override fun isImmersionBarEnable(): Boolean = true

    override fun layoutId(): Int = R.layout.fragment_home

    /**
     * Hands every result on to all child fragments so the tab pages receive it as well; with no
     * children nothing is forwarded.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (childFragmentManager.fragments.isNotEmpty())  {
            childFragmentManager.fragments.forEach {
                it.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val activity = requireActivity() as MainActivity
        // When AppUtils.driverPhone equals this fixed literal, the goods-and-service entry is set
        // to GONE, otherwise VISIBLE; rechecked on every resume.
        val hideGoodsAndService = "13800000000" == AppUtils.driverPhone
        binding.bottomMain.setGoodsAndServiceState(if (hideGoodsAndService) View.GONE else View.VISIBLE)
        // Handles a request still pending in the activity's view model; one already handled by the
        // observer has been reset to null and is skipped.
        val value = activity.mViewModel.smoothToIndex.value
        if (value != null) {
            LogcatUtils.d(
                "HomeFragment::onResume::smoothToIndex index = ${value.index} " +
                    "subIndex = ${value.subIndex}"
            )
            smoothToIndex(activity, value)
        }
    }

    private val binding: FragmentHomeBinding
        get() = mDataBinding

    /**
     * Creates the tab manager on first use and registers the driver and fleet pages
     * under the tags "driver<index>" and "fleet<index>".
     */
    @Synchronized
    fun tabManager(): TabManager {
        // Synchronized so concurrent first calls build and register a single manager; it ends up
        // with ten tabs.
        if (tabManager == null) {
            tabManager = TabManager(R.id.page_container, childFragmentManager)
            driverFragments.forEachIndexed { index, it ->
                tabManager?.addTab("driver$index", it)
            }
            fleetFragments.forEachIndexed { index, it ->
                tabManager?.addTab("fleet$index", it)
            }
        }
        // Non-null at this point because the branch above assigns it whenever it is missing.
        return tabManager!!
    }
}
