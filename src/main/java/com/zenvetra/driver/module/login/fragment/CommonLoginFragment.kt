/*
 * Abstract base for login-module fragments. It turns on ImmersionBar for each subclass and gives a
 * transparent status bar with dark status-bar text. Subclasses supply the view model and binding
 * types, and they may override initImmersionBar to add options.
 */
package com.zenvetra.driver.module.login.fragment

import androidx.databinding.ViewDataBinding
import com.gyf.immersionbar.ImmersionBar
import com.zenvetra.driver.common.base.BaseFragment
import com.zenvetra.driver.module.login.viewmodel.CommonLoginViewModel

abstract class CommonLoginFragment<V : CommonLoginViewModel, DB : ViewDataBinding> :
    BaseFragment<V, DB>() {

    override fun isImmersionBarEnable(): Boolean {
        return true
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .transparentStatusBar()
            .init()
    }
}
