package com.zenvetra.driver.common.ext

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/**
 * 获取Fragment所在的NavController
 */
fun Fragment.nav(): NavController = NavHostFragment.findNavController(this)

private var lastNavTime = 0L

/**
 * 跳转，interval毫秒内的重复跳转被忽略
 */
fun NavController.navigateAction(resId: Int, bundle: Bundle? = null, interval: Long = 500) {
    val now = System.currentTimeMillis()
    if (now - lastNavTime < interval) return
    lastNavTime = now
    navigate(resId, bundle)
}
