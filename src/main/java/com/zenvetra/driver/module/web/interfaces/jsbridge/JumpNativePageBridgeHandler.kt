/*
 * Opens native screens named by a URI the page sends as {"uri": ...}. handler rejects blank data.
 * parseJsonUri reads the uri, requires host "native", and routes on its path to the jump and
 * finish helpers. Each helper gets a pair of lambdas that send the success or exception reply. An
 * unknown host or path, a blank path, or a parse error is reported as an exception reply with code
 * ERROR.
 */
package com.zenvetra.driver.module.web.interfaces.jsbridge

import android.content.Context
import android.net.Uri

import androidx.fragment.app.FragmentActivity

import com.beltevio.jsbridge.core.CallBackFunction
import com.zenvetra.driver.common.utils.LogcatUtils
import com.zenvetra.driver.module.web.R
import com.zenvetra.khy.module.resource.ext.finish
import com.zenvetra.khy.module.resource.ext.jumpMain
import com.zenvetra.khy.module.resource.ext.jumpPDF
import com.zenvetra.khy.module.resource.ext.jumpScan
import com.zenvetra.khy.module.resource.ext.jumpWeb

import org.json.JSONObject

class JumpNativePageBridgeHandler(val activity: FragmentActivity) : BaseBridgeHandler() {

    /**
     * For a valid path this method sends no success reply itself; the helpers decide when
     * resultBlock or throwable runs.
     */
    private fun parseJsonUri(json: String?, function: CallBackFunction?) {
        try {
            // A missing "uri" key reads as "", which falls to the failure reply below rather than
            // throwing.
            val uriStr = JSONObject(json).optString("uri", "")
            if (uriStr.isNotBlank()) {
                val uri = Uri.parse(uriStr)
                val resultBlock: () -> Unit = {
                    function?.onCallBack(jsonString(SUCCESS))
                }
                val throwable: (Exception) -> Unit = {
                    function?.onCallBack(jsonExceptionString(it))
                }
                LogcatUtils.d("scheme_uri", "uri = $uri")
                if (uri != null) {
                    when (uri.host) {
                        "native" -> {
                            val path = uri.path
                            // Paths must match exactly, with the leading slash and no trailing
                            // one, so "/pdf/" or "/PDF" fall to the else branch.
                            when {
                                path.isNullOrBlank() -> {
                                    val message = "this path is empty"
                                    LogcatUtils.e("scheme_uri", message)
                                    throwable(Exception(message))
                                }
                                path == "/ocr" -> {
                                    jumpScan(uri, resultBlock, throwable)
                                }
                                path == "/pdf" -> {
                                    jumpPDF(uri, resultBlock, throwable)
                                }
                                path == "/web" -> {
                                    jumpWeb(uri, resultBlock, throwable)
                                }
                                path == "/main" -> {
                                    jumpMain(uri, resultBlock, throwable)
                                }
                                path == "/finish" -> {
                                    finish(uri, resultBlock, throwable)
                                }
                                else -> {
                                    val message = "this path($path) not match"
                                    LogcatUtils.d("scheme_uri", message)
                                    throwable(Exception(message))
                                }
                            }
                        }
                        else -> {
                            val message = "this host(${uri.host}) not match"
                            LogcatUtils.e("scheme_uri", message)
                            throwable(Exception(message))
                        }
                    }
                }
            } else {
                function?.onCallBack(jsonFailString(ERROR, "the uri is null or empty"))
            }
        } catch (exception: Exception) {
            function?.onCallBack(jsonExceptionString(exception))
            LogcatUtils.e(tag, "jumpNativePage::${exception.message}")
        }
    }

    override fun handler(context: Context?, data: String?, function: CallBackFunction?) {
        LogcatUtils.d(tag, "jumpNativePage::$data")
        if (data.isNullOrBlank()) {
            function?.onCallBack(jsonFailString(ERROR, getString(R.string.json_empty)))
            return
        }
        parseJsonUri(data, function)
    }
}
