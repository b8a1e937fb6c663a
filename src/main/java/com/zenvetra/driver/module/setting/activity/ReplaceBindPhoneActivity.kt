/*
 * Hosts ReplacePhoneFragment inside the shared frame layout under its route path. initView creates
 * the fragment reflectively through FragmentFactory, which needs a public no-argument constructor,
 * and passes it the activity's bundle as arguments.
 */
package com.zenvetra.driver.module.setting.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenvetra.driver.common.base.BaseActivity
import com.zenvetra.driver.module.setting.fragment.ReplacePhoneFragment
import com.zenvetra.khy.module.setting.R

@Route(path = "/setting/ReplaceBindPhoneActivity")
class ReplaceBindPhoneActivity : BaseActivity() {
    override fun layoutId(): Int {
        return R.layout.layout_frame
    }

    override fun isImmersionBarEnable(): Boolean {
        return true
    }

    override fun initView() {
        val bundle: Bundle? = bundle
        val fragment: Fragment =
            FragmentFactory.loadFragmentClass(classLoader, ReplacePhoneFragment::class.java.name)
                .getConstructor().newInstance()
        if (bundle != null) {
            // The bundle's class loader is set to the fragment's loader so that Parcelable values
            // in the arguments can be unmarshalled with classes the fragment can see.
            bundle.classLoader = fragment.javaClass.classLoader
            fragment.arguments = bundle
        }
        addFragment(R.id.frame, fragment as ReplacePhoneFragment)
    }
}
