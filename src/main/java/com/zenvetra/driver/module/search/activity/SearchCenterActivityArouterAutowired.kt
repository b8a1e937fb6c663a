/*
 * Copies the launch intent's "search_type" int extra into searchType. When the extra is absent,
 * the current value is kept, which is SEARCH_WAY_BILL by default. The cast throws for any other
 * object.
 */
package com.zenvetra.driver.module.search.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SearchCenterActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        var substitute = `object` as SearchCenterActivity
        substitute.searchType = substitute.intent.getIntExtra("search_type", substitute.searchType)
    }
}
