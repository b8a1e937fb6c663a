/*
 * Shows VerCodeChuckFragment in a single frame container and forwards the activity's bundle as the
 * fragment's arguments. The fragment class is loaded by name through FragmentFactory and built
 * with its no-argument constructor, so that fragment needs a public no-argument constructor.
 */
package com.zenvetra.driver.module.login.activity

import androidx.fragment.app.FragmentFactory
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenvetra.driver.common.base.BaseActivity
import com.zenvetra.driver.module.login.R
import com.zenvetra.driver.module.login.fragment.VerCodeChuckFragment

@Deprecated("no use")
@Route(path = "/login/VerCode")
class VerCodeChuckActivity : BaseActivity() {

    override fun layoutId() = R.layout.layout_frame

    override fun isImmersionBarEnable(): Boolean {
        return false
    }

    override fun initView() {
        val frame = R.id.frame
        val args = bundle
        val fragment = FragmentFactory.loadFragmentClass(classLoader, VerCodeChuckFragment::class.java.name).getConstructor().newInstance()
        // pass the activity's extras on to the fragment
        if (args != null) {
            // Giving the bundle the fragment's class loader lets parcelable values in it be
            // unpacked with classes the fragment can reach.
            args.classLoader = fragment.javaClass.classLoader
            fragment.arguments = args
        }
        addFragment(frame, fragment as VerCodeChuckFragment)
    }
}
