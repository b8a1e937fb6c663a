/*
 * Returns an AMapLocation on success; onFail defaults to code -1 with empty messages.
 */
package com.zenvetra.driver.common.callback

import com.amap.api.location.AMapLocation

interface LocationCallback {
    fun onSuccess(result: AMapLocation)
    fun onFail(errorCode: Int = -1, errorInfo: String = "", errorDetail: String = "")
}
