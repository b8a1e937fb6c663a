/*
 * Registers a NetworkStateReceiver on the application context for the connectivity-change
 * broadcast, tying it to the process rather than to an activity. Each run registers a fresh
 * receiver, so a repeated run would deliver each change twice.
 */
package com.zenvetra.khy.driver.anchor.task

import android.content.IntentFilter
import android.net.ConnectivityManager
import com.zenvetra.driver.common.base.BaseApplication
import com.zenvetra.driver.common.network.NetworkStateReceiver
import com.zenvetra.driver.common.utils.LogcatUtils

/**
 * 备注：RegisterNetworkService
 */
class RegisterNetworkServiceTask(id: String) : BaseAsyncTask(id) {

    override fun run(name: String) {
        LogcatUtils.d(tag, "$className::time = ${System.currentTimeMillis()}")
        BaseApplication.context.registerReceiver(
            NetworkStateReceiver(),
            IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        )
    }

}
