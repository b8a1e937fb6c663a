/*
 * Shows the screen for replacing the bound phone. The number from the arguments is masked before
 * it reaches the view model, which is then bound to the layout.
 */
package com.zenvetra.driver.module.setting.fragment

import com.zenvetra.driver.common.base.BaseFragment
import com.zenvetra.driver.module.setting.viewmodel.ReplaceBindPhoneViewModel
import com.zenvetra.khy.module.setting.R
import com.zenvetra.khy.module.setting.databinding.FragmentReplaceBindPhoneBinding

@Deprecated("since 1.3.1")
class ReplaceBindPhoneFragment :
    BaseFragment<ReplaceBindPhoneViewModel, FragmentReplaceBindPhoneBinding>() {
    override fun layoutId(): Int = R.layout.fragment_replace_bind_phone

    override fun initData() {
        // Masking keeps the first three characters, puts four asterisks in place of indices 3 to
        // 6, and keeps everything from index 7. For example, 13812345678 becomes 138****5678. A
        // missing argument stays null, and a blank value or one shorter than seven characters
        // passes through unmasked.
        mViewModel.phoneNumber.set(bundle?.getString("phone_number").let {
            if (it != null) {
                if (!it.isNullOrBlank() && it.length >= 7) {
                    it.substring(0, 3) + "****" + it.substring(7)
                } else {
                    it
                }

            } else {
                null
            }
        })
        mDataBinding.viewModel = mViewModel
    }

    override fun isImmersionBarEnable(): Boolean {
        return true
    }
}
