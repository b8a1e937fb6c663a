/*
 * Copies the phone number and company logo URL arguments into VerCodeChuckFragment, each falling
 * back to the field's current value when its key is absent; a wrong target type or a missing
 * arguments bundle throws.
 */
package com.zenvetra.driver.module.login.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `VerCodeChuckFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    public override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as VerCodeChuckFragment
        substitute.phoneNumber = substitute.getArguments()!!.getString("user_phone_number", substitute.phoneNumber)
        substitute.companyLogoUrl = substitute.getArguments()!!.getString("app_company_logo_url", substitute.companyLogoUrl)
    }
}
