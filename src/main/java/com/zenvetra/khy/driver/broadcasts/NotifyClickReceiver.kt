/*
 * Handles clicks on push notifications by reading the "uri" and "phone_number" extras and opening
 * a native screen. The phone number is compared with the logged-in driver's number. On a match
 * with a non-blank uri, that uri is prefixed with the native scheme and routed. Any other phone
 * number always opens "main?index=1", and both branches post the WAYBILL event first.
 * routeSchemeUri checks that the host is "native" and then picks a jump helper by exact path.
 */
package com.zenvetra.khy.driver.broadcasts

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.zenvetra.driver.common.utils.LogcatUtils
import com.zenvetra.khy.module.resource.ext.finish
import com.zenvetra.khy.module.resource.ext.jumpMain
import com.zenvetra.khy.module.resource.ext.jumpPDF
import com.zenvetra.khy.module.resource.ext.jumpScan
import com.zenvetra.khy.module.resource.ext.jumpWeb
import com.zenvetra.khy.module.resource.utils.AppUtils
import com.zenvetra.khy.module.resource.utils.LiveEventManager

/**
 * 个推点击事件接收器
 */
class NotifyClickReceiver : BroadcastReceiver() {
    // 自定义格式中的路径必须以 / 开头
    private val nativePrefix = "wlhyos-driver://native/"

    private fun getNativeUri(uri: String): String {
        return if (!uri.startsWith(nativePrefix)) {
            "$nativePrefix$uri"
        } else uri
    }
    private val TAG = "GT-PUSH";
    override fun onReceive(context: Context?, intent: Intent?) {
        LogcatUtils.d(TAG, "NotifyClickReceiver::onReceive");
        if (intent != null) {
            val uri = intent.getStringExtra("uri")
            var phoneNumber = intent.getStringExtra("phone_number");
            val current_user_phone = AppUtils.driverPhone;
            LogcatUtils.d(TAG, "NotifyClickReceiver::onReceive:uri = " + uri);
            // Kotlin's == is null-safe, so a missing extra matches only a null driver phone.
            if(phoneNumber == current_user_phone){
                if (uri != null && uri.isNotBlank()) {
                    LiveEventManager.post(LiveEventManager.WAYBILL);
                    val schemeUri = Uri.parse(getNativeUri(uri))
                    routeSchemeUri(schemeUri)
                }
            }else{
                // A click for a different phone number ignores its uri and opens the main screen
                // at index 1.
                LiveEventManager.post(LiveEventManager.WAYBILL);
                val schemeUri = Uri.parse(getNativeUri("main?index=1"))
                routeSchemeUri(schemeUri)
            }
        }

    }

    // 按路径跳转到对应的原生页面
    private fun routeSchemeUri(uri: Uri?) {
        // Both callbacks are no-ops, so a failed route shows up only in the log.
        val success: () -> Unit = {}
        val error: (Exception) -> Unit = {}
        LogcatUtils.d("scheme_uri", "uri = " + uri)
        if (uri == null) {
            return
        }
        val host = uri.host
        if (host != "native") {
            val message = "this host(" + host + ") not match"
            LogcatUtils.e("scheme_uri", message)
            error.invoke(Exception(message))
            return
        }
        val path = uri.path
        if (path == null || path.isBlank()) {
            LogcatUtils.e("scheme_uri", "this path is empty")
            error.invoke(Exception("this path is empty"))
            return
        }
        // The query is not part of the path, so "/main?index=1" matches "/main", but a trailing
        // slash such as "/main/" falls to else.
        when (path) {
            "/ocr" -> jumpScan(uri, success, error)
            "/pdf" -> jumpPDF(uri, success, error)
            "/web" -> jumpWeb(uri, success, error)
            "/main" -> jumpMain(uri, success, error)
            "/finish" -> finish(uri, success, error)
            else -> {
                val message = "this path(" + path + ") not match"
                LogcatUtils.d("scheme_uri", message)
                error.invoke(Exception(message))
            }
        }
    }
}
