/*
 * Copies the user_phone_number argument into LoginPwdFragment, keeping the field's current value
 * when the key is absent; it throws if the target is another type or has no arguments bundle.
 */
package com.zenvetra.driver.module.login.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LoginPwdFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    public override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as LoginPwdFragment
        substitute.phoneNumber = substitute.getArguments()!!.getString("user_phone_number", substitute.phoneNumber)
    }
}
