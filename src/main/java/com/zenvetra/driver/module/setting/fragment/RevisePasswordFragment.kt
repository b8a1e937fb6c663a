/*
 * Shows the password-change screen. It binds its view model, takes phoneNumber from the arguments,
 * and restarts verCodeTimer on each hasSend emission.
 */
package com.zenvetra.driver.module.setting.fragment

import androidx.lifecycle.Observer
import com.zenvetra.driver.common.base.BaseFragment
import com.zenvetra.driver.module.setting.viewmodel.RevisePasswordViewModel
import com.zenvetra.khy.module.setting.R
import com.zenvetra.khy.module.setting.databinding.FragmentRevisePasswordBinding

class RevisePasswordFragment :
    BaseFragment<RevisePasswordViewModel, FragmentRevisePasswordBinding>() {
    /**
     * Unlike the other screens here, this one does not override isImmersionBarEnable, so
     * BaseFragment's default applies.
     */
    override fun layoutId(): Int = R.layout.fragment_revise_password

    override fun createObserver() {
        mViewModel.hasSend.observe(this, Observer {
            mDataBinding.verCodeTimer.startTimer()
        })
    }

    override fun initData() {
        mDataBinding.viewModel = mViewModel
        mViewModel.phoneNumber.set(bundle?.getString("phone_number"))
    }
}
