package com.zenvetra.driver.common.network

import com.zenvetra.driver.common.callback.event.EventLiveData

/**
 * 网络变化管理者
 */
class NetworkStateManager private constructor() {

    val mNetworkStateCallback = EventLiveData<NetState>()

    companion object {
        val instance: NetworkStateManager by lazy { NetworkStateManager() }
    }
}
