package com.zenvetra.driver.common.network

/**
 * 网络状态
 */
data class NetState(val isSuccess: Boolean)
