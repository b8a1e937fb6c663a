/*
 * Copies the transportCollectionStatus integer from a SearchWayBillFragment's arguments into that
 * fragment's field. inject first fetches a SerializationService through ARouter and keeps it, then
 * casts the target and reads the bundle.
 */
package com.zenvetra.driver.module.search.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Injects the @Autowired fields of [SearchWayBillFragment] from its arguments.
 */
class `SearchWayBillFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as SearchWayBillFragment
        // The field's current value is the fallback, so a missing key leaves it unchanged. A
        // missing arguments bundle makes the !! throw.
        substitute.transportCollectionStatus =
            substitute.arguments!!.getInt("transportCollectionStatus", substitute.transportCollectionStatus)
    }
}
