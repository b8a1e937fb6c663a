/*
 * Answers the page with a single position fix. handler keeps the callback through super, asks the
 * fragment for the location permission group, then starts one location request. locationCallback
 * sends the result back through mFunction, either as latitude and longitude data or as a failure
 * carrying the error code.
 */
package com.zenvetra.driver.module.web.interfaces.jsbridge

import android.content.Context

import com.amap.api.location.AMapLocation
import com.beltevio.jsbridge.core.CallBackFunction
import com.zenvetra.driver.common.base.BaseFragment
import com.zenvetra.driver.common.callback.LocationCallback
import com.zenvetra.driver.common.constant.PERMISSION_LOCATION_GROUP
import com.zenvetra.driver.common.utils.LocationHelper
import com.zenvetra.driver.common.utils.LogcatUtils
import com.zenvetra.driver.common.utils.toasty
import com.zenvetra.driver.module.web.R
import com.zenvetra.khy.module.resource.model.GetLocationData

class GetLocationBridgeHandler(val fragment: BaseFragment<*, *>) : BaseBridgeHandler() {

    override fun handler(context: Context?, data: String?, function: CallBackFunction?) {
        LogcatUtils.d(tag, "getLocation::$data")
        // Must run before the request starts, since locationCallback replies only through
        // mFunction. A second call before the first fix arrives overwrites it, so the reply goes
        // to the newer callback.
        super.handler(context, data, function)
        fragment.launcher(PERMISSION_LOCATION_GROUP) { allGranted, _, _ ->
            if (!allGranted) {
                toasty(getString(R.string.please_open_location_grant))
            }
            LocationHelper.INSTANCE.startOnceLocation(locationCallback)
        }
    }

    private val locationCallback = object : LocationCallback {
        override fun onFail(errorCode: Int, errorInfo: String, errorDetail: String) {
            LogcatUtils.d(tag, "getLocation::onFail[errorCode = $errorCode,errorDetail = $errorDetail]")
            // The numeric error code becomes the reply's code as a string, so 12 becomes "12",
            // with the detail text as the message.
            mFunction?.onCallBack(jsonFailString(errorCode.toString(), errorDetail))
        }

        override fun onSuccess(result: AMapLocation) {
            LogcatUtils.d(tag,
                    "getLocation::onSuccess[userLat = ${result.latitude},userLng = ${result.longitude}],mFunction == null is ${mFunction == null}")
            mFunction?.onCallBack(jsonString(GetLocationData(result.latitude, result.longitude)))
        }
    }
}
