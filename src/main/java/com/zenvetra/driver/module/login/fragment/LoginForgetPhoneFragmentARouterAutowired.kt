/*
 * Fills LoginForgetPhoneFragment.phoneNumber from the user_phone_number entry of its arguments
 * Bundle.
 */
package com.zenvetra.driver.module.login.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LoginForgetPhoneFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as LoginForgetPhoneFragment
        // A null arguments Bundle throws here. When the key is missing, the field keeps its
        // current value, because that value is getString's fallback.
        val bundle = target.arguments!!
        target.phoneNumber = bundle.getString("user_phone_number", target.phoneNumber)
    }
}
