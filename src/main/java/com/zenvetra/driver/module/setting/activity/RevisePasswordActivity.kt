/*
 * Shows RevisePasswordFragment inside the shared frame layout with the immersion bar enabled.
 * initView creates the fragment reflectively via FragmentFactory, which needs a public no-argument
 * constructor, and forwards the incoming bundle as its arguments.
 */
package com.zenvetra.driver.module.setting.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenvetra.driver.common.base.BaseActivity
import com.zenvetra.driver.module.setting.fragment.RevisePasswordFragment
import com.zenvetra.khy.module.setting.R

@Route(path = "/setting/RevisePasswordActivity")
class RevisePasswordActivity : BaseActivity() {
    override fun layoutId(): Int {
        return R.layout.layout_frame
    }

    override fun isImmersionBarEnable(): Boolean {
        return true
    }

    override fun initView() {
        val bundle: Bundle? = bundle
        val fragment: Fragment = FragmentFactory
            .loadFragmentClass(classLoader, RevisePasswordFragment::class.java.name)
            .getConstructor().newInstance()
        // With no bundle, arguments stay unset, so the fragment must cope with null arguments.
        if (bundle != null) {
            bundle.classLoader = fragment.javaClass.classLoader
            fragment.arguments = bundle
        }
        addFragment(R.id.frame, fragment as RevisePasswordFragment)
    }
}
