/*
 * Started service that takes one location fix per start command, uploads it as a truck track point
 * and then stops for that start id. The upload runs in a main-thread scope owned by the instance.
 * That scope is cancelled in onDestroy, so an upload still running when the service ends is
 * dropped.
 */
package com.zenvetra.khy.module.resource.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import com.amap.api.location.AMapLocation
import com.zenvetra.driver.common.callback.LocationCallback
import com.zenvetra.driver.common.utils.LocationHelper
import com.zenvetra.driver.common.utils.LogcatUtils
import com.zenvetra.khy.module.resource.data.repository.LocationReportRepository
import com.zenvetra.khy.module.resource.utils.AppUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * 定位上报：每次启动取一次定位，上报车辆轨迹后停止
 */
class LocationReportService : Service() {

    /**
     * With SupervisorJob, one failed child cannot cancel the scope for uploads from later starts.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val repo by lazy { LocationReportRepository() }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        LocationHelper.INSTANCE.startOnceLocation(object : LocationCallback {
            override fun onSuccess(result: AMapLocation) {
                scope.launch {
                    try {
                        // A missing id card is sent as an empty string.
                        repo.uploadAppTruckTrack(
                            AppUtils.idCard ?: "",
                            result.latitude.toString(),
                            result.longitude.toString()
                        )
                    } catch (e: Throwable) {
                        LogcatUtils.e(TAG, e.message)
                    }
                    // Runs after a successful upload or a logged failure. stopSelf(startId) ends
                    // the service only if no newer start has arrived since.
                    stopSelf(startId)
                }
            }

            override fun onFail(errorCode: Int, errorInfo: String, errorDetail: String) {
                LogcatUtils.e(TAG, "location fail $errorCode $errorInfo")
                stopSelf(startId)
            }
        })
        // If the process is killed, the service is not recreated.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    companion object {
        private const val TAG = "LocationReportService"

        fun start(context: Context) {
            context.startService(Intent(context, LocationReportService::class.java))
        }
    }
}
