/*
 * Wraps ARouter navigation in jump overloads that all end in build(url).with(bundle), followed by
 * navigation with or without a request code. The class overloads use the class's simple name as
 * the route path. Unless a callback is passed, the shared defaultNavigationCallback logs each
 * routing event. jumpService resolves a provider by its interface type instead of opening a page.
 */
package com.zenvetra.driver.common.ext

import android.app.Activity
import android.os.Bundle
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.zenvetra.driver.common.utils.LogcatUtils

private const val TAG = "ARouter"

val defaultNavigationCallback = DefaultNavigationCallback()

//web页面
private fun getBuildUrl(url: String?): String {
    return "/web/WebActivity" + url

}

/**
 * 简单跳转
 */
fun jump(clazz: Class<*>) {
    // The simple name is used unchanged as the path, so this matches only a route registered under
    // exactly that string.
    clazz.simpleName?.let { jump(it) }
}

/**
 * 传递对象
 */
fun jump(clazz: Class<*>, bundle: Bundle?) {
    jump(
        clazz.simpleName,
        bundle,
        null,
        defaultNavigationCallback
    )
}

/**
 * 跳转界面
 */
fun jump(path: String) = jump(path, null)

/**
 * 跳转界面，并携带bundle
 */
fun jump(path: String, bundle: Bundle?) {
    jump(path, bundle, null, defaultNavigationCallback)
}

/**
 * 跳转，携带bundle与回传RequestCode
 */
fun jump(path: String, bundle: Bundle?, context: Activity?, requestCode: Int) {
    // Forwards to the request-code overload with the shared logging callback.
    jump(path, bundle, context, requestCode, defaultNavigationCallback)
}

/**
 * 真正的跳转方法，传递bundle，sourceContext，callback
 */
fun jump(
    url: String,
    bundle: Bundle?,
    context: Activity?,
    callback: NavigationCallback?
) {
    ARouter.getInstance().build(url).with(bundle).navigation(context, callback)
}

/**
 * 真正的跳转方法，传递bundle，requestCode，callback
 */
fun jump(url: String, bundle: Bundle?, context: Activity?, requestCode: Int = -1, callback: NavigationCallback) {
    ARouter.getInstance().build(url).with(bundle).navigation(context, requestCode, callback)
}


/**
 * 获取跳转后的返回对象
 */
fun <T> jumpService(service: Class<out T>?): T {
    LogcatUtils.d(TAG, "jumpService")
    return ARouter.getInstance().navigation(service)
}
