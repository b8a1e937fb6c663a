/*
 * Copies the two routing arguments into LoginForgetVerCodeFragment, keeping each field's current
 * value when its key is absent; the target must be that fragment and must have an arguments
 * bundle, or the cast or !! throws.
 */
package com.zenvetra.driver.module.login.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LoginForgetVerCodeFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    public override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as LoginForgetVerCodeFragment
        substitute.phoneNumber = substitute.getArguments()!!.getString("user_phone_number", substitute.phoneNumber)
        substitute.hadSendCode = substitute.getArguments()!!.getBoolean("hasSendCode", substitute.hadSendCode)
    }
}
