/*
 * Hosts ReplaceBindPhoneVerCodeFragment in the shared frame layout under its route path. Unlike
 * the other setting screens here, it ignores any incoming bundle and always gives the fragment a
 * fresh, empty Bundle, so the fragment gets no values from the caller.
 */
package com.zenvetra.driver.module.setting.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenvetra.driver.common.base.BaseActivity
import com.zenvetra.driver.module.setting.fragment.ReplaceBindPhoneVerCodeFragment
import com.zenvetra.khy.module.setting.R

@Route(path = "/setting/ReplaceBindPhoneVerCodeActivity")
class ReplaceBindPhoneVerCodeActivity : BaseActivity() {
    override fun layoutId(): Int {
        return R.layout.layout_frame
    }

    override fun initView() {
        val bundle = Bundle()
        val fragment: Fragment = FragmentFactory.loadFragmentClass(
            classLoader,
            ReplaceBindPhoneVerCodeFragment::class.java.name
        ).getConstructor().newInstance()
        // Sets the class loader the same way as the sibling screens.
        bundle.classLoader = fragment.javaClass.classLoader
        fragment.arguments = bundle
        addFragment(R.id.frame, fragment as ReplaceBindPhoneVerCodeFragment)
    }
}
