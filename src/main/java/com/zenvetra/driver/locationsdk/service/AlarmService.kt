/*
 * Runs each time the service is started: it loads pending shipping records, groups them by driver
 * phone, name and vehicle, then authenticates and sends each group through LocationOpenApiProxy,
 * and schedules the next alarm. onStartCommand first tries to promote the service to the
 * foreground, then lets IntentService queue the intent, so onHandleIntent runs later on the worker
 * thread. Every path that calls AlarmManagerUtils.startAlarm sets AlarmManagerUtils.isStart to
 * false first. The delay passed to startAlarm is the largest of 30000 ms and the relevant record
 * intervals.
 */
package com.zenvetra.driver.locationsdk.service

import android.app.IntentService
import android.app.Notification
import android.content.Intent
import android.os.Build
import android.os.Process
import android.util.Log

import com.hdgq.locationlib.entity.ShippingNoteInfo
import com.zenvetra.driver.locationsdk.LocationOpenApiProxy
import com.zenvetra.driver.locationsdk.Result
import com.zenvetra.driver.locationsdk.db.ShippingNoteInfoHelper
import com.zenvetra.driver.locationsdk.db.entity.ShippingNoteInfoDTO
import com.zenvetra.driver.locationsdk.keeplive.KeepLive
import com.zenvetra.driver.locationsdk.keeplive.config.ForegroundNotification
import com.zenvetra.driver.locationsdk.keeplive.config.NotificationUtils
import com.zenvetra.driver.locationsdk.keeplive.receiver.NotificationClickReceiver
import com.zenvetra.driver.locationsdk.utils.AlarmManagerUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class AlarmService : IntentService("AlarmService") {

  companion object {
    const val TAG: String = "AlarmService"

    /**
     * Lives in the companion object, so the count is shared by every instance of this service
     * within the process; onHandleIntent reads it and then increments it.
     */
    private var count = 0

    /**
     * Builds a readable dump of one ShippingNoteInfo for the Log calls below; null fields print as
     * "null".
     */
    private fun string(item: ShippingNoteInfo): String {
      return "ShippingNoteInfo{ " +
          " alreadySendCount=" + item.alreadySendCount +
          ", driverName='" + item.driverName + '\'' +
          ", endCountrySubdivisionCode='" + item.endCountrySubdivisionCode + '\'' +
          ", endLatitude=" + item.endLatitude +
          ", endLocationText='" + item.endLocationText + '\'' +
          ", endLongitude=" + item.endLongitude +
          ", interval=" + item.interval +
          ", sendCount=" + item.sendCount +
          ", serialNumber='" + item.serialNumber + '\'' +
          ", shippingNoteNumber='" + item.shippingNoteNumber + '\'' +
          ", startCountrySubdivisionCode='" + item.startCountrySubdivisionCode + '\'' +
          ", startLatitude=" + item.startLatitude +
          ", startLocationText='" + item.startLocationText + '\'' +
          ", startLongitude=" + item.startLongitude +
          ", vehicleNumber='" + item.vehicleNumber + '\'' +
          '}'
    }
  }

  /**
   * Does nothing below Android O or when KeepLive.foregroundNotification is unset, so on those
   * paths the service stays a background service.
   */
  private fun startForeground() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && KeepLive.foregroundNotification != null) {
      //定义需要开启的通知栏内容
      val foregroundNotification: ForegroundNotification = KeepLive.foregroundNotification!!
      //点击通知栏时发送的广播
      val foregroundNotificationClickIntent: Intent =
        Intent(applicationContext, NotificationClickReceiver::class.java)
      // NotificationClickReceiver gets this action when the notification is tapped.
      foregroundNotificationClickIntent.action = "CLICK_NOTIFICATION"

      val notification: Notification = NotificationUtils.createNotification(
        this,
        foregroundNotification.title,
        foregroundNotification.description,
        foregroundNotification.iconRes,
        foregroundNotificationClickIntent
      )
      startForeground(NotificationUtils.NOTIFICATION_ID, notification)
    }
  }

  suspend fun handleData(data: List<ShippingNoteInfoDTO>) {
    val map: MutableMap<String, MutableList<ShippingNoteInfo>> = HashMap()
    for (sendVo in data) {
      // The grouping key joins phone, name and plate with no separator; for example "p", "n" and
      // "v" give "pnv", and a null field adds the text "null".
      val flag = "" + sendVo.driverPhone + sendVo.driverName + sendVo.vehicleNumber
      if (map.contains(flag)) {
        val list = map[flag]
        if (list != null) {
          list.add(sendVo.toShippingNoteInfo())
        } else {
          map[flag] = arrayListOf(sendVo.toShippingNoteInfo())
        }
      } else {
        map[flag] = arrayListOf(sendVo.toShippingNoteInfo())
      }
    }
    map.values.toList().forEach {
      if (it.isEmpty()) return@forEach
      // The first record of a group supplies the driver name and plate used to send the whole
      // group.
      val shippingNoteInfo = it[0]
      val driverName = shippingNoteInfo.driverName
      val plateNo = shippingNoteInfo.vehicleNumber
      val applicationContext = applicationContext
      // Authentication is repeated once for every group, not once per run.
      val authResult = LocationOpenApiProxy.auth(applicationContext)
      if (authResult is Result.Success) {
        val kdeAuthResults = authResult.list
        kdeAuthResults?.let {
          "LocationOpenApiProxy auth onSuccess list.size = " + it.size
          kdeAuthResults.forEach { value ->
            Log.d(TAG, "auth " + string(value))
          }
        }
        val sendResult =
          LocationOpenApiProxy.send(applicationContext, plateNo, driverName, "", it.toTypedArray())
        if (sendResult is Result.Success) {
          val result = sendResult.list
          if (result != null) {
            "LocationOpenApiProxy send onSuccess list.size = " + result.size
            // Starts at 30000 and keeps the maximum interval; for example, returned intervals of
            // 20000 and 60000 give 60000.
            var nextInterval = 30000L
            val upInterval = HashMap<String, Long>()
            for (value in result) {
              // The key is name, plate and shipping note number; a later duplicate key overwrites
              // the earlier interval.
              upInterval["" + value.driverName + value.vehicleNumber + value.shippingNoteNumber] =
                value.interval
              nextInterval = if (nextInterval < value.interval) value.interval else nextInterval
              "send " + string(value)
            }
            AlarmManagerUtils.isStart = false
            // This runs once for each group that is sent successfully, so several groups mean
            // several startAlarm calls.
            AlarmManagerUtils.startAlarm(applicationContext, nextInterval)
            ShippingNoteInfoHelper.updateInterval(upInterval)
          } else {
            AlarmManagerUtils.isStart = false
            AlarmManagerUtils.startAlarm(applicationContext, 30000L)
          }
        } else {
          // The fallback interval is computed from every loaded record, not only the records of
          // this group.
          setDefaultInterval(data)
          // On this result code the records of the current group are deleted.
          if ("888884" == sendResult.code) {
            // The identity check keeps only the records whose key maps to this exact group list,
            // so other groups are not deleted.
            ShippingNoteInfoHelper.delete(data.filter { dto ->
              map["" + dto.driverPhone + dto.driverName + dto.vehicleNumber] === it
            })
          }
          "LocationOpenApiProxy.send onFailure" +
              " code = " + sendResult.code +
              " errorMsg = " + sendResult.errorMsg +
              " list.size = " + it.size
          it.forEach { value ->
            Log.e(TAG, "send " + string(value))
          }
        }
      } else {
        // Authentication failure only reschedules the alarm; the records stay stored.
        setDefaultInterval(data)
      }
    }
  }

  /**
   * 意图服务的核心方法（必须实现的方法）
   * 会在工作线程中执行，执行完stopSefl会自动销毁服务
   */
  override fun onHandleIntent(intent: Intent?) {
    "onHandleIntent count = " + count++
    runBlocking {
      // runBlocking holds the worker thread until the load and all sends finish.
      val data: List<ShippingNoteInfoDTO> = ShippingNoteInfoHelper.send()
      if (data.isEmpty()) {
        // With no pending records, no new alarm is scheduled.
        AlarmManagerUtils.isStart = false
        return@runBlocking
      }
      handleData(data)
      Log.d(TAG, "handleData data = $data")
    }
  }

  /**
   * Foreground promotion runs on the calling thread before the base class hands the intent to
   * onHandleIntent.
   */
  override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
    startForeground()
    return super.onStartCommand(intent, flags, startId)
  }

  suspend fun setDefaultInterval(data: List<ShippingNoteInfoDTO>) {
    // Runs on the main dispatcher. For example, record intervals of 10000 and 45000 give a delay
    // of 45000, and if every interval is below 30000 the delay stays at 30000.
    withContext(Dispatchers.Main) {
      var newInterval: Long = 30000L
      for (vo in data) {
        if (vo == null) continue
        newInterval = if (newInterval < vo.interval) vo.interval else newInterval
      }
      AlarmManagerUtils.isStart = false
      "startAlarm pid = " + Process.myPid()
      "onReceive interval = $newInterval"
      AlarmManagerUtils.startAlarm(applicationContext, newInterval)
    }
  }

}
