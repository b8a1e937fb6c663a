/*
 * Fragment for the new-password step of the forgot-password flow. It receives the phone number and
 * the verification code as route arguments, and copies them into the view model's observable
 * fields, which the layout binds to. Its bar setup differs from the shared one only by fitting
 * system windows.
 */
package com.zenvetra.driver.module.login.fragment

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.gyf.immersionbar.ImmersionBar
import com.zenvetra.driver.module.login.R
import com.zenvetra.driver.module.login.databinding.FragmentLoginForgetNewPwdBinding
import com.zenvetra.driver.module.login.viewmodel.LoginForgetNewPwdViewModel

class LoginForgetNewPwdFragment :
    CommonLoginFragment<LoginForgetNewPwdViewModel, FragmentLoginForgetNewPwdBinding>() {

    @JvmField
    @Autowired(name = "user_phone_number")
    var phoneNumber: String = ""

    @JvmField
    @Autowired(name = "verifyCode")
    var verCode: String = ""

    override fun layoutId(): Int {
        return R.layout.fragment_login_forget_new_pwd
    }

    /**
     * When no argument was injected, both fields stay empty strings, and the view model then holds
     * empty values.
     */
    override fun initData() {
        mDataBinding.viewModel = mViewModel
        mViewModel.phoneNumber.set(phoneNumber)
        mViewModel.verCode.set(verCode)
    }

    /**
     * Overrides the shared bar setup to add fitsSystemWindows(true) before init().
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .transparentStatusBar()
            .fitsSystemWindows(true)
            .init()
    }

}
