/*
 * Identity-choice screen with two cards, individual driver and fleet. Tapping a card asks the view
 * model to select that role and then redraws both cards from the view model's selectIndex. The
 * login_request_code route argument is injected into loginRequestCode and handed to the view model
 * in initData. The view model holds the selection, and updateViews only reads it.
 */
package com.zenvetra.driver.module.login.fragment

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.zenvetra.driver.arouter.ARouterCode
import com.zenvetra.driver.common.base.BaseFragment
import com.zenvetra.driver.common.callback.OnSafeClickListener
import com.zenvetra.driver.module.login.R
import com.zenvetra.driver.module.login.databinding.FragmentIdentitySelectionBinding
import com.zenvetra.driver.module.login.viewmodel.IdentitySelectionViewModel

/**
 * 选择身份
 */
class IdentitySelectionFragment : BaseFragment<IdentitySelectionViewModel, FragmentIdentitySelectionBinding>() {
    /**
     * 登录请求code
     */
    @JvmField
    @Autowired(name = "login_request_code")
    var loginRequestCode: Int = ARouterCode.LOGIN_REQUEST_CODE

    /**
     * Index 1 gives the driver card the blue border and shows iconView4, and index 2 does the same
     * for the fleet card with iconView5. Any other value, for example 0, leaves both cards with
     * the grey border and both icons gone.
     */
    private fun updateViews() {
        val selectedIndex = mViewModel.selectIndex.get()
        // 个人司机
        mDataBinding.identityCardLayout.setBackgroundResource(if (selectedIndex == 1) R.drawable.bg_border_0076ff_rect_4 else R.drawable.bg_border_c6c6c6_rect_4)
        mDataBinding.iconView4.visibility = if (selectedIndex == 1) View.VISIBLE else View.GONE
        // 车队
        mDataBinding.identityLayout.setBackgroundResource(if (selectedIndex == 2) R.drawable.bg_border_0076ff_rect_4 else R.drawable.bg_border_c6c6c6_rect_4)
        mDataBinding.iconView5.visibility = if (selectedIndex == 2) View.VISIBLE else View.GONE
    }

    override fun layoutId() = R.layout.fragment_identity_selection

    override fun isImmersionBarEnable(): Boolean {
        return true
    }

    override fun initData() {
        mDataBinding.viewModel = mViewModel
        // If no argument was injected, the view model receives the default
        // ARouterCode.LOGIN_REQUEST_CODE.
        mViewModel.loginRequestCode = loginRequestCode
    }

    /**
     * updateViews is called only from these two handlers, so before the first tap the cards look
     * the way the layout defines them. Each handler first changes the selection, then redraws, and
     * this order must stay.
     */
    override fun initView() {
        mDataBinding.identityCardLayout.setOnClickListener(object : OnSafeClickListener() {
            override fun singleClick(id: Int) {
                mViewModel.selectDriver()
                updateViews()
            }
        })
        mDataBinding.identityLayout.setOnClickListener(object : OnSafeClickListener() {
            override fun singleClick(id: Int) {
                mViewModel.selectFleet()
                updateViews()
            }
        })
    }
}
