/*
 * Picks which web fragment to show from the launching bundle and passes that whole bundle to it as
 * its arguments. A ThirdH5WebFragment is used when the request-code extra equals
 * ARouterCode.THIRD_H5_REQUEST_CODE, and an H5WebFragment otherwise. The fragment is created and
 * added in initData rather than in initView.
 */
package com.zenvetra.driver.module.web.activity

import androidx.fragment.app.FragmentFactory
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenvetra.driver.arouter.ARouterCode
import com.zenvetra.driver.common.base.BaseActivity
import com.zenvetra.driver.module.web.R
import com.zenvetra.driver.module.web.fragment.H5WebFragment
import com.zenvetra.driver.module.web.fragment.ThirdH5WebFragment

@Route(path = "/web/WebActivity")
class WebActivity : BaseActivity() {
    /**
     * This stays 0 when the extra is absent, and that sends control to the H5WebFragment branch.
     */
    var h5RequestCode = 0
    override fun layoutId(): Int {
        return R.layout.layout_frame
    }

    override fun initData() {
        if (bundle != null && (bundle?.containsKey("third_h5_request_code") == true)) {
            h5RequestCode = bundle?.getInt("third_h5_request_code") ?: 0
        }
        // 1004 selects the third-party H5 page
        if (h5RequestCode == ARouterCode.THIRD_H5_REQUEST_CODE) {
            val args = bundle
            val fragment = FragmentFactory.loadFragmentClass(classLoader, ThirdH5WebFragment::class.java.name)
                .getConstructor().newInstance()
            if (args != null) {
                // This is the same class-loader handoff as in the other branch, so the fragment
                // can read parcelables in the extras.
                args.classLoader = fragment.javaClass.classLoader
                fragment.arguments = args
            }
            addFragment(R.id.frame, fragment as ThirdH5WebFragment)
        } else {
            val args = bundle
            val fragment = FragmentFactory.loadFragmentClass(classLoader, H5WebFragment::class.java.name)
                .getConstructor().newInstance()
            if (args != null) {
                args.classLoader = fragment.javaClass.classLoader
                fragment.arguments = args
            }
            addFragment(R.id.frame, fragment as H5WebFragment)
        }
    }

    /**
     * Returns false, so this activity applies no immersion-bar styling of its own.
     */
    override fun isImmersionBarEnable(): Boolean {
        return false
    }
}
