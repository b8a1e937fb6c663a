/*
 * Copies the login_request_code argument into IdentitySelectionFragment.loginRequestCode through
 * ARouter's ISyringe hook.
 */
package com.zenvetra.driver.module.login.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `IdentitySelectionFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as IdentitySelectionFragment
        // This throws if the fragment has no arguments Bundle. When the Bundle lacks the key,
        // getInt returns the field's current value, so the default stays.
        val bundle = target.arguments!!
        target.loginRequestCode = bundle.getInt("login_request_code", target.loginRequestCode)
    }
}
