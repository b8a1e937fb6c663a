/*
 * Shows the screen that follows a successful sign-out and binds its view model into the layout.
 * initView sends the system back press to the same view model handler as the btn_exit_app button,
 * so back does not simply pop this screen.
 */
package com.zenvetra.driver.module.setting.fragment

import androidx.activity.OnBackPressedCallback
import com.zenvetra.driver.common.base.BaseFragment
import com.zenvetra.driver.module.setting.viewmodel.AccountSignOutSuccessViewModel
import com.zenvetra.khy.module.setting.R
import com.zenvetra.khy.module.setting.databinding.FragmentAccountSignOutSuccessBinding

class AccountSignOutSuccessFragment :
    BaseFragment<AccountSignOutSuccessViewModel, FragmentAccountSignOutSuccessBinding>() {
    override fun layoutId(): Int = R.layout.fragment_account_sign_out_success

    override fun initData() {
        mDataBinding.viewModel = mViewModel
    }

    override fun isImmersionBarEnable(): Boolean {
        return true
    }

    override fun initView() {
        // Registering with this fragment as lifecycle owner ties the callback to the fragment's
        // lifecycle, so it is dropped when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                mViewModel.onClick(R.id.btn_exit_app)
            }

        })
    }
}
