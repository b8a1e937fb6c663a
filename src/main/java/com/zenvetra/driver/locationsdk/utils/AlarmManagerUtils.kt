/*
 * Schedules one exact wakeup alarm that broadcasts to AlarmReceive once the given number of
 * milliseconds of elapsed realtime has passed. The isStart flag guards startAlarm, so only the
 * first call schedules anything. Nothing in this object sets isStart back to false.
 */
package com.zenvetra.driver.locationsdk.utils

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.SystemClock
import com.zenvetra.driver.locationsdk.receive.AlarmReceive

object AlarmManagerUtils {

    const val TAG = "AlarmManagerUtils"

    @Volatile
    var isStart = false
        @Synchronized get
        @Synchronized set

    @Synchronized
    @SuppressLint("UnspecifiedImmutableFlag")
    fun startAlarm(context: Context, interval: Long) {
        // The check and the set both run under the object's lock, so concurrent callers schedule
        // at most one alarm, and every later call returns at once.
        if (isStart) {
            return
        }
        isStart = true
        val manager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // Elapsed realtime keeps counting through deep sleep and ignores wall-clock changes; for
        // example, an interval of 60000 fires one minute after this call.
        val triggerTime = SystemClock.elapsedRealtime() + interval
        val alarmIntent =
            PendingIntent.getBroadcast(
                context,
                0,
                Intent(context, AlarmReceive::class.java),
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
            )
        // From API 23 the alarm may fire even in Doze idle mode; older versions fall back to
        // setExact.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            manager.setExactAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP, triggerTime, alarmIntent)
        } else {
            manager.setExact(AlarmManager.ELAPSED_REALTIME_WAKEUP, triggerTime, alarmIntent)
        }
    }
}
