/*
 * Injects LoginActivity.loginRequestCode from the intent extra login_request_code and keeps the
 * field's current value when the extra is missing. The serialization service is fetched from
 * ARouter on each inject.
 */
package com.zenvetra.driver.module.login.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LoginActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // The target must be a LoginActivity; any other object makes this cast throw
        // ClassCastException.
        val substitute = target as LoginActivity
        substitute.loginRequestCode = target.intent.getIntExtra(
            "login_request_code",
            substitute.loginRequestCode
        )
    }
}
