/*
 * Fills projectId and autoRefresh from the fragment's arguments under "projectId" and
 * "search_auto_refresh". Missing keys keep the field defaults of 0 and false. The arguments must
 * be non-null, or the !! throws.
 */
package com.zenvetra.driver.module.search.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SearchCommoditySupplyFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        var substitute = `object` as SearchCommoditySupplyFragment
        substitute.projectId = substitute.arguments!!.getLong("projectId", substitute.projectId)
        substitute.autoRefresh = substitute.arguments!!.getBoolean("search_auto_refresh", substitute.autoRefresh)
    }
}
