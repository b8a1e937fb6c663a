/*
 * Hosts the account security screen; initData hands the fragment's view model to the data binding,
 * so the layout's bindings can read from and call into it.
 */
package com.zenvetra.driver.module.setting.fragment

import com.zenvetra.driver.common.base.BaseFragment
import com.zenvetra.driver.module.setting.viewmodel.AccountSecurityViewModel
import com.zenvetra.khy.module.setting.R
import com.zenvetra.khy.module.setting.databinding.FragmentAccountSecurityBinding

class AccountSecurityFragment :
    BaseFragment<AccountSecurityViewModel, FragmentAccountSecurityBinding>() {
    override fun layoutId(): Int = R.layout.fragment_account_security

    override fun initData() {
        mDataBinding.viewModel = mViewModel
    }

    /**
     * Returning true turns on whatever immersion bar handling BaseFragment applies.
     */
    override fun isImmersionBarEnable(): Boolean {
        return true
    }
}
