/*
 * Closes the hosting activity when the page asks. It first passes back an OK result with a
 * "refresh" flag when the data parses, and the inherited handler then replies success.
 */
package com.zenvetra.driver.module.web.interfaces.jsbridge

import android.app.Activity
import android.content.Intent

import com.zenvetra.driver.common.utils.LogcatUtils

import org.json.JSONObject

/**
 * Description : h5 finish 当前 activity
 *
 */
class FinishBridgeHandler(val activity: Activity?) : NonBackBridgeHandler() {

    override fun handlerData(json: String?) {
        LogcatUtils.d(tag, "finish::$json")
        json?.let {
            try {
                // A missing "refresh" reads as false; unparsable JSON skips setResult, but the
                // activity is still finished below.
                val refresh = JSONObject(it).optBoolean("refresh")
                val intent = Intent()
                intent.putExtra("refresh", refresh)
                activity?.setResult(Activity.RESULT_OK, intent)
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
        activity?.finish()
    }

}
