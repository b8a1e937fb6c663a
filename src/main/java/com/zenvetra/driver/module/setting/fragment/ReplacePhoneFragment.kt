/*
 * Shows the replace-phone screen. initData seeds phoneNumber from the fragment arguments and binds
 * the view model. createObserver restarts verCodeTimer whenever hasSend emits, and unlike the
 * bind-phone code step, the timer does not start on display.
 */
package com.zenvetra.driver.module.setting.fragment

import androidx.lifecycle.Observer
import com.zenvetra.driver.common.base.BaseFragment
import com.zenvetra.driver.module.setting.viewmodel.ReplacePhoneViewModel
import com.zenvetra.khy.module.setting.R
import com.zenvetra.khy.module.setting.databinding.FragmentReplacePhoneBinding

class ReplacePhoneFragment : BaseFragment<ReplacePhoneViewModel, FragmentReplacePhoneBinding>() {
    override fun layoutId(): Int = R.layout.fragment_replace_phone

    override fun createObserver() {
        // Only the emission matters; the value carried by hasSend is not read.
        mViewModel.hasSend.observe(this, Observer {
            mDataBinding.verCodeTimer.startTimer()
        })
    }

    override fun initData() {
        mViewModel.phoneNumber.set(bundle?.getString("phone_number"))
        mDataBinding.viewModel = mViewModel
    }

    override fun isImmersionBarEnable(): Boolean {
        return true
    }
}
