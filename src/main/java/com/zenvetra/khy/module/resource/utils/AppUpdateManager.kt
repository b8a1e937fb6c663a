/*
 * Decides whether to show an update dialog for server-supplied version data, then downloads the
 * package through the appupdate library's DownloadManager. startDownload is the entry point: it
 * checks the URL and the version, and uses showDownload to limit optional prompts to one per seven
 * days, with the timing kept in MMKV. The dialog's buttons call download, which builds the
 * manager's configuration. download then fetches a checksum from the package URL with ".md5"
 * appended, and starts the download on the main thread whether or not that fetch succeeds.
 */
package com.zenvetra.khy.module.resource.utils

import android.app.Activity

import com.azhon.appupdate.config.UpdateConfiguration
import com.azhon.appupdate.listener.OnDownloadListener
import com.azhon.appupdate.manager.DownloadManager
import com.zenvetra.driver.common.base.BaseApplication
import com.zenvetra.driver.common.utils.LogcatUtils
import com.zenvetra.driver.common.utils.MMKVUtils
import com.zenvetra.khy.module.resource.dialog.AppUpdateDialog
import com.zenvetra.khy.module.resource.dialog.OnAppUpdateEventListener
import com.zenvetra.khy.module.resource.enums.AppUpdateForceStatus
import com.zenvetra.khy.module.resource.model.AppVersionData

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

import java.io.IOException

import kotlin.math.abs

object AppUpdateManager {

    private const val TAG = "app_update"

    /**
     * 604,800,000 ms, which still fits in an Int, so the product does not overflow before it is
     * compared with the Long difference in showDownload.
     */
    const val SEVEN_DAY = 1000 * 60 * 60 * 24 * 7

    /**
     * 更新配置
     */
    private fun getUpdateConfiguration(data: AppVersionData): UpdateConfiguration {
        val updateConfiguration = UpdateConfiguration()
        updateConfiguration.setEnableLog(com.zenvetra.driver.common.utils.AppUtils.isDebug())
        updateConfiguration.setJumpInstallPage(true)
        updateConfiguration.setShowNotification(true)
        updateConfiguration.setShowBgdToast(true)
        updateConfiguration.setForcedUpgrade(data.force == AppUpdateForceStatus.FORCE)
        return updateConfiguration
    }

    /**
     * Always stores the version data, then returns whether a prompt is due and records it when it
     * is. Example: a COMMON update prompted at time t returns false at t + 3 days and leaves the
     * record alone, but returns true at t + 8 days and resets the time. The stored version is only
     * logged; the check uses the flag and the time alone.
     */
    private fun showDownload(data: AppVersionData): Boolean {
        MMKVUtils.put("app_update_version_data", data)
        val notified = MMKVUtils.getBool(
            "app_update_notification",
            false
        )
        val version = MMKVUtils.getString(
            "app_update_notification_version",
            ""
        )
        val time = MMKVUtils.getLong(
            "app_update_notification_time",
            0L
        )
        LogcatUtils.debug(
            TAG,
            "showDownload:: appNotification = $notified,appNotificationVersion = $version , appNotificationTime = $time"
        )
        //选择更新则每隔7天提示
        if (data.force == AppUpdateForceStatus.COMMON) {
            val now = System.currentTimeMillis()
            if (notified) {
                // abs makes a stored time that is later than now, for example after the clock was
                // changed, count as recent too.
                if (abs(now - time) < SEVEN_DAY) {
                    return false
                }
            }
        }
        // Any force value other than COMMON reaches this line on every call, so those prompts
        // always show and refresh the record.
        MMKVUtils.put("app_update_notification", true)
        MMKVUtils.put("app_update_notification_version", data.version)
        MMKVUtils.put(
            "app_update_notification_time",
            System.currentTimeMillis()
        )
        return true
    }

    /**
     * 开始更新
     */
    fun startDownload(activity: Activity, data: AppVersionData, showDownload: Boolean = false) {
        LogcatUtils.debug(TAG, data.toString())
        val url = data.url
        // A null or blank URL ends the call before anything is stored or shown.
        if (url.isNullOrBlank()) {
            return
        }
        //判断下载链接是否为空，是否有最新版本，是否需要提醒
        val latestVersion =
            VersionUtils.latestVersion(BaseApplication.getBuildConfig().versionName, data.version)
        // Because && short-circuits, showDownload(data) runs only when latestVersion is false. It
        // is evaluated before the caller's flag, so the seven-day record is updated even when the
        // caller forces the dialog.
        if (!latestVersion && (showDownload(data) || showDownload)) {
            val appUpdateDialog = AppUpdateDialog(activity, data)
            // The dialog itself is passed as the download listener, but download attaches it only
            // on the forced path.
            appUpdateDialog.setOnAppUpdateEventListener(object : OnAppUpdateEventListener {
                override fun onForceUpdate() {
                    //强制更新
                    download(activity, data, true, appUpdateDialog)
                }

                override fun onNormalUpdate() {
                    //选择更新
                    download(activity, data, false, appUpdateDialog)
                }

            })
            appUpdateDialog.show()
        }
    }

    private fun download(activity: Activity, data: AppVersionData, force: Boolean, listener: OnDownloadListener) {
        val downloadManager = DownloadManager.getInstance(activity)
        downloadManager.setApkName("${BaseApplication.getBuildConfig().flavor}.apk")
        downloadManager.setApkUrl(data.url)
        downloadManager.setSmallIcon(BaseApplication.getAppLogoResId())
        downloadManager.setShowNewerToast(true)
        downloadManager.setConfiguration(getUpdateConfiguration(data))
        downloadManager.setApkVersionCode(Integer.MIN_VALUE)
        downloadManager.setApkVersionName(data.version)
        downloadManager.setApkDescription(data.content)
        // Forced updates route progress to the dialog and turn off the background toast; optional
        // updates get a configuration without a listener.
        if (force) {
            downloadManager.setConfiguration(getUpdateConfiguration(data).apply {
                setOnDownloadListener(listener)
                setShowBgdToast(false)
            })
        } else {
            downloadManager.setConfiguration(getUpdateConfiguration(data))
        }
        val httpClient = OkHttpClient.Builder().build()
        // The checksum is fetched from data.url with ".md5" appended, on a fresh client.
        val request = Request.Builder().url("${data.url}.md5").get().build()
        httpClient.newCall(request).enqueue(object : Callback {
            // OkHttp callbacks run off the main thread, so the download is posted to the main
            // handler; on failure it still starts, without an MD5.
            override fun onFailure(call: Call, e: IOException) {
                BaseApplication.getInstance().mainHandler.value.post {
                    downloadManager?.download()
                }
            }

            override fun onResponse(call: Call, response: Response) {
                // Only a 2xx response body is used as the MD5, and it is read as it stands. The
                // response is closed on both branches before the download is posted.
                if (response.isSuccessful) {
                    downloadManager?.setApkMD5(response.body?.string())
                }
                response.close()
                BaseApplication.getInstance().mainHandler.value.post {
                    downloadManager?.download()
                }
            }
        })
    }
}
