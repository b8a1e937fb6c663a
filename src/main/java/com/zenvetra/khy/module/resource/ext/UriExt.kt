/*
 * Routes a scheme Uri to an in-app action. parseSchemeUri accepts only the host "native", then
 * matches the exact path to one of five handlers: open a web page, the PDF screen, the scan screen
 * or the main screen, or close the top activity. Each handler gets the Uri with onSuccess and
 * onError and reports through one of them. Failures are logged under uriTag and passed on as an
 * Exception. The web and PDF routes read their target with getUrlForUri.
 */
package com.zenvetra.khy.module.resource.ext

import android.net.Uri
import android.os.Bundle
import com.zenvetra.driver.arouter.mainManager.IMainManagerProvider
import com.zenvetra.driver.common.ext.jump
import com.zenvetra.driver.common.ext.jumpService
import com.zenvetra.driver.common.utils.ActivityStackHelper
import com.zenvetra.driver.common.utils.LogcatUtils
import com.zenvetra.khy.module.resource.utils.WebManager

const val PLATFORM_NATIVE = "native"
const val OCR = "/ocr"
const val PDF = "/pdf"
const val WEB = "/web"
const val MAIN = "/main"
const val FINISH = "/finish"
const val SUCCESS = "success"
const val ERROR = "-1"
const val uriTag = "scheme_uri"

/**
 * Keeps everything after a leading "url=" in the still-encoded query, later parameters included.
 * For example, "url=a%2Fb&x=1" gives "a%2Fb&x=1", while no query or a different first key gives
 * "".
 */
fun getUrlForUri(uri: Uri): String {
    uri.encodedQuery?.let {
        if (it.startsWith("url="))
            return it.substring(4)
    }
    return ""
}

fun jumpPDF(uri: Uri, onSuccess: () -> Unit, onError: (Exception) -> Unit) {
    LogcatUtils.d(uriTag, "jumpPDF")
    val url = getUrlForUri(uri)
    if (url.isNotBlank()) {
        onSuccess()
        jump("/web/RevealPdfActivity", Bundle().apply { putString("web_pdf_url", url) })
    } else {
        LogcatUtils.e(uriTag, "this url is empty ")
        onError(Exception("this url is empty "))
    }
}

fun jumpWeb(uri: Uri, onSuccess: () -> Unit, onError: (Exception) -> Unit) {
    LogcatUtils.d(uriTag, "jumpWeb")
    getUrlForUri(uri).let {
        if (it.isNotBlank()) {
            WebManager.jumpWebPage(it)
            onSuccess()
        } else {
            onError(Exception("this url is empty "))
            LogcatUtils.e(uriTag, "this url is empty ")
        }
    }
}

/**
 * Ignores the Uri and never calls onError.
 */
fun jumpScan(uri: Uri, onSuccess: () -> Unit, onError: (Exception) -> Unit) {
    LogcatUtils.d(uriTag, "jumpScan")
    jump("/scan/ScanActivity")
    onSuccess()
}

fun jumpMain(uri: Uri, onSuccess: () -> Unit, onError: (Exception) -> Unit) {
    LogcatUtils.d(uriTag, "jumpMain")
    // Absent values default to "0", and both must parse as Int. For example, "?index=2" gives 2
    // and 0, while "?index=a" reports an error before any navigation.
    val index = uri.getQueryParameter("index") ?: "0"
    val subIndex = uri.getQueryParameter("subIndex") ?: "0"
    val indexInt = index.toIntOrNull()
    val subIndexInt = subIndex.toIntOrNull()
    if (indexInt == null || subIndexInt == null) {
        LogcatUtils.e(uriTag, "this index is not a number")
        onError(Exception("this index is not a number"))
        return
    }
    onSuccess()
    // Because of also, MainActivity is opened with the parsed ints before smoothToIndex receives
    // the original strings.
    jumpService(IMainManagerProvider::class.java)
        .also {
            jump("/home/MainActivity", Bundle().apply {
                putInt("main_smooth_index", indexInt)
                putInt("main_smooth_sub_index", subIndexInt)
            })
        }
        .smoothToIndex(index, subIndex)

    ActivityStackHelper.topActivity?.finish()
}

fun finish(uri: Uri, onSuccess: () -> Unit, onError: (Exception) -> Unit) {
    LogcatUtils.d(uriTag, "finish")
    onSuccess()
    ActivityStackHelper.topActivity?.finish()
}

/**
 * A null receiver fires neither callback. Host and path must match exactly, so "/web/" falls to
 * the else branch.
 */
fun Uri?.parseSchemeUri(onSuccess: () -> Unit = {}, onError: (Exception) -> Unit = {}) {
    LogcatUtils.d(uriTag, "uri = $this")
    this?.let {
        val host = it.host
        if (host == PLATFORM_NATIVE) {
            val paths = it.path
            if (paths.isNullOrBlank()) {
                LogcatUtils.e(uriTag, "this path is empty")
                onError(Exception("this path is empty"))
            } else {
                when (paths) {
                    WEB -> jumpWeb(it, onSuccess, onError)
                    PDF -> jumpPDF(it, onSuccess, onError)
                    OCR -> jumpScan(it, onSuccess, onError)
                    MAIN -> jumpMain(it, onSuccess, onError)
                    FINISH -> finish(it, onSuccess, onError)
                    else -> {
                        "this path($paths) not match".let { msg ->
                            LogcatUtils.d(uriTag, msg)
                            onError(Exception(msg))
                        }
                    }
                }
            }
        } else {
            "this host($host) not match".let { msg ->
                LogcatUtils.e(uriTag, msg)
                onError(Exception(msg))
            }
        }
    }
}
