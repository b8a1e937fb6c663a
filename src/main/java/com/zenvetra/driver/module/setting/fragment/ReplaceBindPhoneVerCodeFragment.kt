/*
 * Handles the verification-code step of replacing the bound phone. It shows the number from the
 * arguments and drives a countdown timer view, both on display and on each hasSend emission.
 */
package com.zenvetra.driver.module.setting.fragment

import androidx.lifecycle.Observer
import com.zenvetra.driver.common.base.BaseFragment
import com.zenvetra.driver.module.setting.viewmodel.ReplaceBindPhoneVerCodeViewModel
import com.zenvetra.khy.module.setting.R
import com.zenvetra.khy.module.setting.databinding.FragmentReplaceBindPhoneVerCodeBinding

@Deprecated("since 1.3.1")
class ReplaceBindPhoneVerCodeFragment :
    BaseFragment<ReplaceBindPhoneVerCodeViewModel, FragmentReplaceBindPhoneVerCodeBinding>() {
    override fun layoutId(): Int = R.layout.fragment_replace_bind_phone_ver_code

    override fun createObserver() {
        // The emitted value is ignored; whatever the view model posts to hasSend restarts the
        // countdown.
        mViewModel.hasSend.observe(this, Observer {
            mDataBinding.timerView.startTimer()
        })
    }

    override fun initView() {
        mViewModel.phoneNumber.set(bundle?.getString("phone_number"))
        mDataBinding.viewModel = mViewModel
        // The timer also starts as soon as the view is set up, without waiting for hasSend, so the
        // countdown runs from the first display.
        mDataBinding.timerView.startTimer()
    }

    override fun isImmersionBarEnable(): Boolean {
        return true
    }
}
