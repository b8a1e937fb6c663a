/*
 * Copies the scan_qr_code_result boolean from the target ScanFragment's arguments Bundle into its
 * scanQRCodeResult field. When the key is absent, the field keeps its current value.
 */
package com.zenvetra.driver.module.scan.fragment

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

class `ScanFragment$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(`object`: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val target = `object` as ScanFragment
    val argsBundle: Bundle? = target.arguments
    // The Bundle is asserted non-null, so the fragment must have arguments set before inject runs,
    // or this line throws.
    target.scanQRCodeResult = argsBundle!!.getBoolean("scan_qr_code_result", target.scanQRCodeResult)
  }
}
