/*
 * Reads app identity details through the package manager and the application context, and reports
 * whether the build type is "debug".
 */
package com.zenvetra.driver.common.utils

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import com.zenvetra.driver.common.BuildConfig
import com.zenvetra.driver.common.base.BaseApplication

object AppUtils {
    /**
     * 获取App名称
     */
    fun getAppName(context: Context): String {
        val packageManager: PackageManager = context.packageManager
        try {
            val applicationInfo: ApplicationInfo = packageManager.getApplicationInfo(context.applicationInfo.packageName, 0)
            // A missing package is caught and logged, and the method then returns an empty name.
            return packageManager.getApplicationLabel(applicationInfo) as String
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return ""
    }

    fun getPackageName(): String? {
        return BaseApplication.getContext().packageName
    }

    fun isDebug(): Boolean {
        // The check compares the build-type string, so any build type other than "debug" counts as
        // not debug.
        return BuildConfig.BUILD_TYPE == "debug"
    }
}
