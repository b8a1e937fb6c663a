/*
 * Binds LoginPwViewModel to the password-login layout and passes the routing phone number into it
 * only when the view model's number is still blank.
 */
package com.zenvetra.driver.module.login.fragment

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.gyf.immersionbar.ImmersionBar
import com.zenvetra.driver.module.login.R
import com.zenvetra.driver.module.login.databinding.FragmentLoginPwdBinding
import com.zenvetra.driver.module.login.viewmodel.LoginPwViewModel

class LoginPwdFragment : CommonLoginFragment<LoginPwViewModel, FragmentLoginPwdBinding>() {
    @Autowired(name = "user_phone_number")
    @JvmField
    var phoneNumber: String = ""

    override fun layoutId(): Int {
        return R.layout.fragment_login_pwd;
    }

    override fun initData() {
        mDataBinding.viewModel = mViewModel

        // 可能已填写过，所以判断一下
        val oldPhoneNumber = mViewModel.phoneNumber.get()
        // Null, empty or whitespace-only counts as blank, so a number the view model already holds
        // is never overwritten by the argument.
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
