/*
 * Binds LoginPhoneViewModel to the phone-login layout and fills its phone number from the routing
 * argument unless the view model already holds one.
 */
package com.zenvetra.driver.module.login.fragment

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.gyf.immersionbar.ImmersionBar
import com.zenvetra.driver.module.login.R
import com.zenvetra.driver.module.login.databinding.FragmentLoginPhoneBinding
import com.zenvetra.driver.module.login.viewmodel.LoginPhoneViewModel

class LoginPhoneFragment : CommonLoginFragment<LoginPhoneViewModel, FragmentLoginPhoneBinding>() {
    @Autowired(name = "user_phone_number")
    @JvmField
    var phoneNumber: String = ""

    override fun layoutId(): Int {
        return R.layout.fragment_login_phone;
    }

    override fun initData() {
        mDataBinding.viewModel = mViewModel

        // 可能已填写过，所以判断一下
        val oldPhoneNumber = mViewModel.phoneNumber.get()
        // Null, empty and whitespace-only values all count as unfilled; for example a value of two
        // spaces is replaced, while any typed number is kept.
        if (oldPhoneNumber.isNullOrBlank()) {
            mViewModel.phoneNumber.set(phoneNumber)
        }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).apply {
            fitsSystemWindows(false)
            statusBarDarkFont(true)
            init()
        }
    }

}
