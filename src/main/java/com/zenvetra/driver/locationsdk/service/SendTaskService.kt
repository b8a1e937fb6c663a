/*
 * Runs a repeating upload loop that reads pending shipping notes from ShippingNoteInfoHelper,
 * authenticates with LocationOpenApiProxy and then sends the notes through it. onCreate builds the
 * coroutine scope and schedules the first round after 20 seconds. Each round waits in doTask, then
 * hands non-empty batches to handleData, which schedules the next round through setInterval. The
 * delay for the next round depends on the outcome. It is the largest interval returned by the
 * server, or the largest stored interval, and never less than 60000 ms. onDestroy cancels the
 * scope, which ends any pending wait.
 */
package com.zenvetra.driver.locationsdk.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.util.Log
import com.hdgq.locationlib.entity.ShippingNoteInfo
import com.zenvetra.driver.common.utils.LogUtils
import com.zenvetra.driver.locationsdk.LocationOpenApiProxy
import com.zenvetra.driver.locationsdk.Result
import com.zenvetra.driver.locationsdk.db.ShippingNoteInfoHelper
import com.zenvetra.driver.locationsdk.db.entity.ShippingNoteInfoDTO
import com.zenvetra.driver.locationsdk.keeplive.KeepLive
import com.zenvetra.driver.locationsdk.keeplive.config.NotificationUtils
import com.zenvetra.driver.locationsdk.keeplive.receiver.NotificationClickReceiver
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SendTaskService: Service() {

    /**
     * Assigned in onCreate before the first setInterval call. Every round is launched into it, so
     * cancelling it in onDestroy stops the loop.
     */
    lateinit var scope: CoroutineScope

    /**
     * Suspends for interval milliseconds before reading. The read happens on the scope's main
     * dispatcher, right after the delay.
     */
    private suspend fun doTask(interval: Long) {
        delay(interval)
        val data = ShippingNoteInfoHelper.send()
        if (data.isNotEmpty()) {
            handleData(data)
            "handleData data.size = ${data.size}"
        } else {
            // With nothing to send, this polls again after a minute by recursing in the same
            // coroutine rather than launching a new one through setInterval.
            doTask(60000L)
        }
    }

    private suspend fun handleData(data: List<ShippingNoteInfoDTO>) {
        val list = mutableListOf<ShippingNoteInfo>()
        // Starts at 60000 so the retry delay is never below a minute. For example, stored
        // intervals of 30000 and 90000 give 90000.
        var maxInterval = 60000L
        for (item in data) {
            if (item == null) continue
            if (maxInterval < item.interval) {
                maxInterval = item.interval
            }
            list.add(item.toShippingNoteInfo())
        }

        if (list.isEmpty()) {
            return
        }

        // The whole batch is sent under the first entry's driver and vehicle.
        val driverName = list[0].driverName
        val vehicleNumber = list[0].vehicleNumber

        try {
            // Authentication runs before every send. Any non-success result reschedules with
            // maxInterval and skips the send.
            when (val auth = LocationOpenApiProxy.auth(applicationContext)) {
                is Result.Success -> {
                    //认证成功
                    auth.list?.let { authList ->
                        "LocationOpenApiProxy auth onSuccess list.size = ${authList.size}"

                        authList.forEach { info ->
                            Log.d(TAG, "auth ${info.string()}")
                        }
                    }
                }
                else -> {
                    //认证失败
                    setInterval(maxInterval)
                    return
                }
            }

            when (val result = LocationOpenApiProxy.send(
                applicationContext,
                vehicleNumber,
                driverName,
                "",
                list.toTypedArray()
            )) {
                is Result.Success -> {
                    result.list?.let { list ->
                        "LocationOpenApiProxy send onSuccess list.size = ${list.size}"

                        // Keys join driverName, vehicleNumber and shippingNoteNumber with no
                        // separator. This map is what updateInterval receives, so the stored
                        // entries are refreshed with the server's intervals.
                        val map = HashMap<String, Long>()
                        // Same 60000 ms floor as maxInterval, but computed from the intervals in
                        // the server's reply.
                        var newInterval = 60000L
                        list.forEach { info ->
                            map["${info.driverName}${info.vehicleNumber}${info.shippingNoteNumber}"] = info.interval

                            if (newInterval < info.interval) {
                                newInterval = info.interval
                            }

                            "send ${info.string()}"
                        }

                        // The next round is scheduled before the database update, and it does not
                        // wait for that update.
                        setInterval(newInterval)

                        ShippingNoteInfoHelper.updateInterval(map)
                    } ?: run {
                        // A success with a null list falls back to the locally computed
                        // maxInterval.
                        setInterval(maxInterval)
                    }
                }
                else -> {
                    setInterval(maxInterval)

                    // The code is compared as a string. A match deletes the entire fetched batch,
                    // including any null entries that were skipped.
                    if (result.code == "888884") {
                        ShippingNoteInfoHelper.delete(data)
                    }

                    "LocationOpenApiProxy.send onFailure code = ${result.code} errorMsg = ${result.errorMsg} list.size = ${list.size}"
                    list.forEach { info ->
                        Log.e(TAG, "send ${info.string()}")
                    }
                }
            }
        } catch (e: Throwable) {
            // Catches any throwable from auth, send or the helper calls and only prints its stack
            // trace.
            e.printStackTrace()
        }
    }

    /**
     * Each call launches a separate coroutine. The current round's coroutine then finishes once
     * handleData returns.
     */
    private fun setInterval(interval: Long) {
        scope.launch {
            doTask(interval)
        }
    }

    override fun onCreate() {
        super.onCreate()

        // The service goes to the foreground only on API 26 and above, and only when KeepLive has
        // a notification configured.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            KeepLive.foregroundNotification?.let {
                val intent = Intent(applicationContext, NotificationClickReceiver::class.java)
                intent.action = "CLICK_NOTIFICATION"
                val notification = NotificationUtils.createNotification(
                    this,
                    it.title, it.description, it.iconRes,
                    intent
                )
                startForeground(NotificationUtils.NOTIFICATION_ID, notification)
            }
        }

        // SupervisorJob keeps one failed round from cancelling the scope. Main.immediate runs a
        // launched round at once, up to its first delay.
        scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
        // The first round starts 20 seconds after creation. Later rounds wait at least 60 seconds.
        setInterval(20000L)
    }

    override fun onDestroy() {
        try {
            // Cancelling interrupts the pending delay. The catch also covers scope never having
            // been assigned.
            scope.cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }

    override fun onBind(intent: Intent): IBinder? = null

    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int
    ): Int {

        // START_STICKY asks the system to recreate the service after it is killed. onCreate then
        // starts a fresh loop.
        return START_STICKY
    }

    companion object {
        const val TAG = "SendTaskService"

        /**
         * On API 26 and above, the service is started as a foreground service, matching the
         * startForeground call in onCreate.
         */
        fun start(context: Context) {
            LogUtils.d(TAG, "SendTaskService::start")

            val intent = Intent(context, SendTaskService::class.java)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intent)
            } else {
                context.startService(intent)
            }
        }

        /**
         * Builds a multi-line, tab-indented dump of a note, used only for log messages.
         */
        private fun ShippingNoteInfo.string(): String {
            return "ShippingNoteInfo{'" +
                    "\n\t\t\t\t\t  alreadySendCount=$alreadySendCount'" +
                    "\n\t\t\t\t\t, driverName='$driverName'" +
                    "\n\t\t\t\t\t, endCountrySubdivisionCode='$endCountrySubdivisionCode'" +
                    "\n\t\t\t\t\t, endLatitude=$endLatitude'" +
                    "\n\t\t\t\t\t, endLocationText='$endLocationText'" +
                    "\n\t\t\t\t\t, endLongitude=$endLongitude'" +
                    "\n\t\t\t\t\t, interval=$interval'" +
                    "\n\t\t\t\t\t, sendCount=$sendCount'" +
                    "\n\t\t\t\t\t, serialNumber='$serialNumber'" +
                    "\n\t\t\t\t\t, shippingNoteNumber='$shippingNoteNumber'" +
                    "\n\t\t\t\t\t, startCountrySubdivisionCode='$startCountrySubdivisionCode'" +
                    "\n\t\t\t\t\t, startLatitude=$startLatitude'" +
                    "\n\t\t\t\t\t, startLocationText='$startLocationText'" +
                    "\n\t\t\t\t\t, startLongitude=$startLongitude'" +
                    "\n\t\t\t\t\t, vehicleNumber='$vehicleNumber'" +
                    "\n\t\t\t\t\t}"
        }
    }
}
