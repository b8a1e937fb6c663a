/*
 * Fragment for the phone step of the forgot-password flow. It takes the phone-number route
 * argument and seeds the view model's phoneNumber field with it, so the bound layout can show it.
 */
package com.zenvetra.driver.module.login.fragment

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.gyf.immersionbar.ImmersionBar
import com.zenvetra.driver.module.login.R
import com.zenvetra.driver.module.login.databinding.FragmentLoginForgetPhoneBinding
import com.zenvetra.driver.module.login.viewmodel.LoginForgetPhoneViewModel

class LoginForgetPhoneFragment :
    CommonLoginFragment<LoginForgetPhoneViewModel, FragmentLoginForgetPhoneBinding>() {

    @JvmField
    @Autowired(name = "user_phone_number")
    var phoneNumber: String = ""

    override fun layoutId(): Int {
        return R.layout.fragment_login_forget_phone
    }

    override fun initData() {
        mDataBinding.viewModel = mViewModel
        // When the argument is missing, this passes the empty-string default into the view model.
        mViewModel.phoneNumber.set(phoneNumber)
    }

    /**
     * Same bar setup as the base class, with fitsSystemWindows(true) added before init().
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .transparentStatusBar()
            .fitsSystemWindows(true)
            .init()
    }


}
