package com.zenvetra.driver.common.network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager

/**
 * 网络变化接收器；注册时收到的首个广播只记录状态
 */
class NetworkStateReceiver : BroadcastReceiver() {

    private var lastState: Boolean? = null

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != ConnectivityManager.CONNECTIVITY_ACTION) return
        val available = NetworkUtil.isNetworkAvailable(context)
        if (lastState != null && lastState != available) {
            NetworkStateManager.instance.mNetworkStateCallback.value = NetState(available)
        }
        lastState = available
    }
}
