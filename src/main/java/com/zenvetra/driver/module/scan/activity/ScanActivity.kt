/*
 * Hosts ScanFragment inside the shared frame layout, creating it through FragmentFactory and
 * handing it this activity's bundle as its arguments.
 */
package com.zenvetra.driver.module.scan.activity

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import com.alibaba.android.arouter.facade.annotation.Route
import com.zenvetra.driver.common.base.BaseActivity
import com.zenvetra.driver.module.scan.R
import com.zenvetra.driver.module.scan.fragment.ScanFragment

@Route(path = "/scan/ScanActivity")
class ScanActivity : BaseActivity() {

    override fun layoutId(): Int = R.layout.layout_frame

    override fun initView() {
        val bundle: Bundle? = bundle
        val fragment: Fragment = FragmentFactory.loadFragmentClass(classLoader, ScanFragment::class.java.name)
            .getConstructor().newInstance()
        if (bundle != null) {
            // The fragment's class loader lets Parcelable values in the bundle be unmarshalled.
            bundle.classLoader = fragment.javaClass.classLoader
            fragment.arguments = bundle
        }
        // The cast holds because the class loaded above is ScanFragment.
        addFragment(R.id.frame, fragment as ScanFragment)
    }

    override fun isImmersionBarEnable(): Boolean = false

}
