/*
 * Decides whether a local dotted version is at least as new as the remote one.
 */
package com.zenvetra.khy.module.resource.utils

import android.text.TextUtils

object VersionUtils {
    // 最新版本
    fun latestVersion(local:String, remote:String): Boolean {
        // An empty remote counts as up to date.
        if(TextUtils.isEmpty(remote)){
            return true
        }
        var latest: Boolean = true
        val currentVersions: Array<String> = local.split(".").toTypedArray()
        val apiVersions: Array<String> = remote.split(".").toTypedArray()
        // Only the shared leading parts are compared. "1.10" vs "1.9" gives true, "1.2" vs "1.2.1"
        // gives false, and "1.2.1" vs "1.2" gives true. A non-numeric part makes toInt throw
        // NumberFormatException.
        val isApi = apiVersions.size > currentVersions.size
        val size = if (isApi) currentVersions.size else apiVersions.size
        for (i in 0 until size) {
            if (currentVersions[i].toInt() > apiVersions[i].toInt()) {
                return true
            }
            if (currentVersions[i].toInt() < apiVersions[i].toInt()) {
                latest = false
                break
            }
        }
        if (latest && isApi) {
            latest = false
        }
        return latest
    }
}
