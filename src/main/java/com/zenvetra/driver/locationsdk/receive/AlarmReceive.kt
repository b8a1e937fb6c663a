package com.zenvetra.driver.locationsdk.receive

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.zenvetra.driver.locationsdk.db.ShippingNoteInfoHelper
import com.zenvetra.driver.locationsdk.keeplive.utils.ServiceUtils
import com.zenvetra.driver.locationsdk.service.AlarmService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Starts [AlarmService] on each alarm broadcast while shipping notes are stored.
 */
class AlarmReceive : BroadcastReceiver() {

    val scope = CoroutineScope(Dispatchers.Main)

    override fun onReceive(context: Context, intent: Intent) {
        // Runs as a main-thread coroutine, so onReceive returns before the check finishes; the
        // service starts only when at least one shipping note exists.
        scope.launch {
            if (ShippingNoteInfoHelper.findCount() > 0) {
                // A new intent; the broadcast intent's extras are not passed to the service.
                ServiceUtils.startService(context, Intent(context, AlarmService::class.java))
            }
        }
    }

}
