/*
 * Shows the driver's personal center: name, phone, bank card count, balance and two grids of menu
 * entries. Loading starts in refreshData() on every resume and on pull to refresh. Results arrive
 * through the view model's LiveData and are written into the views. Each non-null base-info result
 * is then handed to the abstract menu(), so subclasses can fill the adapters. Taps on the header
 * items open web pages by key, and the menu button posts an identity event.
 */
package com.zenvetra.driver.module.home.fragment

import androidx.recyclerview.widget.GridLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.zenvetra.driver.common.base.BaseFragment
import com.zenvetra.driver.common.callback.OnSafeClickListener
import com.zenvetra.driver.module.home.R
import com.zenvetra.driver.module.home.adapter.MineAssistantAdapter
import com.zenvetra.driver.module.home.adapter.MineBaseInfoAdapter
import com.zenvetra.driver.module.home.databinding.FragmentMyCenterBinding
import com.zenvetra.driver.module.home.viewmodel.MyCenterViewModel
import com.zenvetra.khy.module.resource.callback.OnSmartRefreshListener
import com.zenvetra.khy.module.resource.response.center.DriverBaseInfoVO
import com.zenvetra.khy.module.resource.utils.LiveEventManager
import com.zenvetra.khy.module.resource.utils.WebManager

/**
 * Subclasses must implement menu(), which decides what the two grids show.
 */
abstract class MyCenterFragment<T : MyCenterViewModel> :
    BaseFragment<T, FragmentMyCenterBinding>() {

    /**
     * Visible to subclasses so menu() can feed them; each is created on first access.
     */
    protected val baseInfoAdapter: MineBaseInfoAdapter by lazy { MineBaseInfoAdapter() }
    protected val assistantAdapter: MineAssistantAdapter by lazy { MineAssistantAdapter() }

    /**
     * Called from the driverBaseInfo observer with each non-null result, after the header texts
     * have been set.
     */
    abstract fun menu(driverBaseInfoVO: DriverBaseInfoVO)

    override fun createObserver() {
        // Runs on every new base-info value while the fragment is active, rewriting the name,
        // phone and card-count texts.
        mViewModel.driverBaseInfo.observe(this, { vo ->
            mDataBinding.nameText.text = vo.realNameAuthVO?.name
            mDataBinding.phoneText.text = vo.driverPhone
            mDataBinding.bankCardCountText.text = vo?.bankCardNum.toString()
            vo?.let { menu(vo) }
        })
        // Shows the balance value via toString().
        mViewModel.balance.observe(this) {
            mDataBinding.balanceText.text = it.toString()
        }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).let {
            it.titleBar(mDataBinding.titleBar)
            it.statusBarDarkFont(true)
            it.init()
        }
    }

    override fun isImmersionBarEnable(): Boolean = true

    override fun initView() {
        mDataBinding.baseInfoList.setHasFixedSize(true)
        // Nested scrolling is off so this grid does not scroll on its own inside its parent.
        mDataBinding.baseInfoList.isNestedScrollingEnabled = false
        mDataBinding.baseInfoList.adapter = baseInfoAdapter
        // Two columns for the base-info grid and three for the assistant grid below.
        mDataBinding.baseInfoList.layoutManager = GridLayoutManager(requireContext(), 2)

        mDataBinding.assistantList.setHasFixedSize(true)
        mDataBinding.assistantList.isNestedScrollingEnabled = false
        mDataBinding.assistantList.adapter = assistantAdapter
        mDataBinding.assistantList.layoutManager = GridLayoutManager(requireContext(), 3)

        // Stored in the inherited smartRefreshLayout field; pull to refresh goes through
        // refreshData(), the same path onResume uses.
        smartRefreshLayout = mDataBinding.refreshLayout
        mDataBinding.refreshLayout.setOnRefreshListener(object : OnSmartRefreshListener {
            override fun onSmartRefresh() {
                refreshData()
            }
        })

        // Avatar, name and phone open the verification detail page; balance text and label open
        // the balance page; card count and label open the bank page. These listener properties are
        // set when the fragment is constructed, so they exist before initView runs.
        mDataBinding.avatar.setOnClickListener(authClickListener)
        mDataBinding.nameText.setOnClickListener(authClickListener)
        mDataBinding.phoneText.setOnClickListener(authClickListener)
        mDataBinding.balanceText.setOnClickListener(balanceClickListener)
        mDataBinding.balanceLabel.setOnClickListener(balanceClickListener)
        mDataBinding.bankCardCountText.setOnClickListener(bankCardClickListener)
        mDataBinding.bankCardLabel.setOnClickListener(bankCardClickListener)

        mDataBinding.menuButton.setOnClickListener(object : OnSafeClickListener() {
            override fun singleClick(id: Int) {
                // Only posts LiveEventManager.IDENTITY; whatever handles that event lives outside
                // this class.
                LiveEventManager.post(LiveEventManager.IDENTITY)
            }
        })
    }

    override fun layoutId(): Int = R.layout.fragment_my_center

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, including the return from any web page the listeners below
        // open.
        refreshData()
    }

    /**
     * Open so subclasses can load more; the base version only requests driver base info, and
     * balance is not requested here.
     */
    open fun refreshData() {
        mViewModel.loadDriverBaseInfo()
    }

    /**
     * Each listener passes a fixed page key to WebManager.jumpWebPage.
     */
    private val balanceClickListener = object : OnSafeClickListener() {
        override fun singleClick(id: Int) {
            WebManager.jumpWebPage("my_balance")
        }
    }

    private val bankCardClickListener = object : OnSafeClickListener() {
        override fun singleClick(id: Int) {
            WebManager.jumpWebPage("my_bank")
        }
    }

    private val authClickListener = object : OnSafeClickListener() {
        override fun singleClick(id: Int) {
            WebManager.jumpWebPage("verified_detail_info")
        }
    }
}
