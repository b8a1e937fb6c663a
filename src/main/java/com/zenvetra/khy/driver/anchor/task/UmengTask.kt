/*
 * Initializes the Umeng SDK synchronously for the phone device type with a null push secret. It
 * switches analytics page collection to automatic and enables Umeng logging only when
 * AppUtils.isDebug() is true.
 */
package com.zenvetra.khy.driver.anchor.task

import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.zenvetra.driver.common.base.BaseApplication
import com.zenvetra.khy.module.resource.utils.AppUtils

/**
 * 备注：UmengTask
 */
class UmengTask(id: String) : BaseSyncTask(id) {

    override fun run(name: String) {
        UMConfigure.init(BaseApplication.context, UMConfigure.DEVICE_TYPE_PHONE, null)
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
        UMConfigure.setLogEnabled(AppUtils.isDebug())
    }
}
