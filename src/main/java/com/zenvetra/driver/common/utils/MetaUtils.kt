/*
 * Reads values from the app's manifest meta-data, loading the application info once and giving
 * null when there is no context or no meta-data bundle.
 */
package com.zenvetra.driver.common.utils

import android.content.pm.PackageManager

import com.zenvetra.driver.common.base.BaseApplication

internal object MetaUtils {

    private val appInfo by lazy {
        val context = BaseApplication.context
        context?.packageManager?.getApplicationInfo(
            context.packageName, PackageManager.GET_META_DATA
        )
    }

    /**
     * 获取AndroidManifest.xml内 meta 字符串数据
     */
    fun getMetaString(name: String): String? {
        LogcatUtils.printBundle(appInfo?.metaData)
        // A missing key gives "" and not null.
        return appInfo?.metaData?.getString(name, "")
    }

    fun getMetaInt(name: String): Int? {
        return appInfo?.metaData?.getInt(name, 0)
    }
}
