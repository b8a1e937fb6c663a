/*
 * Fills the phoneNumber and verCode of LoginForgetNewPwdFragment from its arguments Bundle, using
 * the keys user_phone_number and verifyCode.
 */
package com.zenvetra.driver.module.login.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LoginForgetNewPwdFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as LoginForgetNewPwdFragment
        // This throws when arguments is null. For a missing or null entry, getString returns the
        // fallback, which here is the field's current value, so each field keeps its previous
        // value.
        val bundle = target.arguments!!
        target.phoneNumber = bundle.getString("user_phone_number", target.phoneNumber)
        target.verCode = bundle.getString("verifyCode", target.verCode)
    }
}
