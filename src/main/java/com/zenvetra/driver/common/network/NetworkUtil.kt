package com.zenvetra.driver.common.network

import android.content.Context
import android.net.ConnectivityManager

/**
 * 网络工具
 */
object NetworkUtil {

    @Suppress("DEPRECATION")
    fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return manager.activeNetworkInfo?.isConnected == true
    }
}
