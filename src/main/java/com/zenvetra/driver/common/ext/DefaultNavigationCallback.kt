/*
 * Navigation callback that only logs each of the four routing outcomes (lost, found, interrupted,
 * arrived) with the postcard's text under the "ARouter" tag; ARouterExt shares one instance as the
 * default for its jump calls.
 */
package com.zenvetra.driver.common.ext

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.zenvetra.driver.common.utils.LogcatUtils

class DefaultNavigationCallback : NavigationCallback {
    override fun onLost(postcard: Postcard?) {
        LogcatUtils.d("ARouter", "onLost::${postcard?.toString()}")
    }

    override fun onFound(postcard: Postcard?) {
        LogcatUtils.d("ARouter", "onFound::${postcard?.toString()}")
    }

    override fun onInterrupt(postcard: Postcard?) {
        LogcatUtils.d("ARouter", "onInterrupt::${postcard?.toString()}")
    }

    override fun onArrival(postcard: Postcard?) {
        LogcatUtils.d("ARouter", "onArrival::${postcard?.toString()}")
    }
}
