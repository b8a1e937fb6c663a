/*
 * Opens the system dialer with a number already filled in, using the application context, and
 * returns whether the dialer was started.
 */
package com.zenvetra.driver.common.utils

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.zenvetra.driver.common.base.BaseApplication

internal object PhoneUtils {

    val context: Context = BaseApplication.context

    private fun isIntentAvailable(intent: Intent): Boolean {
        val packageManager = context.packageManager
        val list = packageManager.queryIntentActivities(
            intent, 0
        )
        return list.size > 0
    }

    fun dial(phoneNumber: String?): Boolean {
        try {
            // A null or blank number returns false before any intent is built.
            if (phoneNumber.isNullOrBlank()) return false
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber"))
            // The new-task flag is needed because the application context is not an Activity.
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            return true
        } catch (e: Exception) {
            LogcatUtils.e("phone", "phone dial fail")
            return false
        }
    }
}
