/*
 * Shows a RevealPdfFragment inside the shared frame layout and passes the activity's bundle on to
 * it as fragment arguments; other code opens this screen through the ARouter path declared on the
 * class.
 */
package com.zenvetra.driver.module.web.activity

import androidx.fragment.app.FragmentFactory
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenvetra.driver.common.base.BaseActivity
import com.zenvetra.driver.module.web.R
import com.zenvetra.driver.module.web.fragment.RevealPdfFragment

@Route(path = "/web/RevealPdfActivity")
class RevealPdfActivity : BaseActivity() {
    override fun layoutId(): Int {
        return R.layout.layout_frame
    }

    override fun initView() {
        // Instantiate the fragment and hand it the activity's extras as arguments
        val args = bundle
        val fragment = FragmentFactory.loadFragmentClass(classLoader, RevealPdfFragment::class.java.name)
            .getConstructor().newInstance()
        if (args != null) {
            // The bundle's class loader is set to the fragment's, so any parcelable extras can be
            // unmarshalled when the fragment reads them.
            args.classLoader = fragment.javaClass.classLoader
            fragment.arguments = args
        }
        addFragment(R.id.frame, fragment as RevealPdfFragment)
    }
}
