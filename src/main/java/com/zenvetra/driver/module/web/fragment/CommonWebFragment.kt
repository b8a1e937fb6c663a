/*
 * Base fragment for an X5 WebView page with a JS bridge, an optional title bar, a load progress
 * bar and back and close buttons. initData reads the URL and the title flag through the
 * overridable getWebUrl and showTitle. initView uses those stored values, so initData has to run
 * first; initView then wires the title and progress events, extends the user agent and loads the
 * URL. createObserver adds debounced back and close handlers. Subclasses can override the two
 * getters and use mJSBridge and bridgeTiny.
 */
package com.zenvetra.driver.module.web.fragment

import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.beltevio.jsbridge.core.BridgeTiny
import com.beltevio.jsbridge.core.X5WebView
import com.tencent.smtt.sdk.WebView
import com.zenvetra.driver.common.base.BaseFragment
import com.zenvetra.driver.common.base.BaseViewModel
import com.zenvetra.driver.common.ext.finish
import com.zenvetra.driver.common.utils.AppUtils
import com.zenvetra.driver.common.utils.LogcatUtils
import com.zenvetra.driver.common.utils.MMKVUtils
import com.zenvetra.driver.module.web.R
import com.zenvetra.driver.module.web.databinding.FragmentCommonWebBinding
import kotlin.math.abs

open class CommonWebFragment<T : BaseViewModel> : BaseFragment<T, FragmentCommonWebBinding>() {
    var bridgeTiny: BridgeTiny? = null
    /**
     * Assigned in initView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var mJSBridge: X5WebView
    private var showTitle = false
    val logTag = "jsBridge"
    private var webUrl: String? = ""
    override fun layoutId(): Int {
        return R.layout.fragment_common_web
    }

    override fun initData() {
        webUrl = getWebUrl()
        showTitle = showTitle()
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).apply {
            titleBar(mDataBinding.statusBar)
            statusBarDarkFont(true)
            keyboardEnable(true)
            init()
        }
    }

    override fun isImmersionBarEnable(): Boolean {
        return true
    }

    override fun initView() {
        mDataBinding.visible = showTitle
        mJSBridge = mDataBinding.webView
        bridgeTiny = BridgeTiny(mJSBridge)
        val titleText = mDataBinding.titleText
        val progressBar = mDataBinding.progressBar
        // 起始下标0
        val indexStart = 0
        // With these values, a 20-character title becomes its first 15 characters plus "...". A
        // title of exactly 15 characters is kept whole with "..." appended. A shorter title is
        // shown unchanged, because both the cut check and the insert check fail.
        val indexEnd = 15
        val insertString = "..."
        val indexInsert = 15
        mJSBridge.setOnEventListener(object : X5WebView.OnEventListener {
            override fun onLoadProgress(progress: Int) {
                if (progressBar.visibility != View.VISIBLE) {
                    progressBar.visibility = View.VISIBLE
                }
                progressBar.progress = progress
                // Hides the bar once loading reaches 100; the next progress event below 100 makes
                // it visible again.
                if (progress == 100) {
                    progressBar.visibility = View.GONE
                }
            }

            override fun onReceiveTitle(title: String?) {
                // A null or empty title is never shown, so the title text already on screen stays
                // as it is.
                val buffer = StringBuffer(title ?: "")
                if (title != null && title.isNotEmpty()) {
                    if (indexStart >= 0 && indexEnd >= 0 &&
                        indexStart <= title.length - 1 && indexEnd <= title.length
                    ) {
                        if (indexEnd == 0 || indexEnd > indexStart) {
                            buffer.replace(
                                0, buffer.length,
                                if (indexEnd == 0) {
                                    title.substring(indexStart)
                                } else {
                                    title.substring(indexStart, indexEnd)
                                }
                            )
                        }
                    }
                    //插入指定位置
                    if (insertString.isNotEmpty() && indexInsert <= buffer.length) {
                        if (indexInsert >= 0) {
                            buffer.insert(indexInsert, insertString)
                        }
                    }
                    titleText.text = buffer.toString()
                }
            }
        })
        val webSetting = mJSBridge.settings
        // Remote debugging of web contents is switched on only in debug builds.
        WebView.setWebContentsDebuggingEnabled(AppUtils.isDebug())
        // The token is appended directly, and its trailing space separates it from the version
        // suffix that debug builds add below.
        webSetting.userAgentString = webSetting.userAgentString + "wlhyOS "
        if (AppUtils.isDebug()) {
            // Debug builds also append "v" plus the API version stored in MMKV under
            // api_head_api_version, or just "v" when nothing is stored.
            val currentApiVersion = MMKVUtils.getString("api_head_api_version", "")
            webSetting.userAgentString = webSetting.userAgentString + "v" + currentApiVersion + " "
        }
        mJSBridge.loadUrl(webUrl)
        LogcatUtils.d(logTag, "mJSBridge load")
    }

    override fun createObserver() {
        val leftImage = mDataBinding.backImage
        // The listener captures this variable and keeps the time of the last accepted click. Taps
        // less than 500 ms from it are ignored, and because of abs this also holds if the clock
        // has moved back by less than 500 ms.
        var last = 0L
        leftImage.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val curTime = System.currentTimeMillis()
                if (abs(curTime - last) < 500) {
                    return
                }
                last = curTime
                // Back steps through the WebView history first and only finishes the page when
                // there is no history left.
                if (mJSBridge.canGoBack()) {
                    mJSBridge.goBack()
                } else {
                    finish()
                }
            }
        })
        val closeText = mDataBinding.closeText
        // A separate timestamp keeps the close debounce independent of the back button's debounce.
        var mLastTime = 0L
        closeText.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val curTime = System.currentTimeMillis()
                if (abs(curTime - mLastTime) < 500) {
                    return
                }
                mLastTime = curTime
                finish()
            }
        })
    }

    open fun getWebUrl(): String? {
        // Returns null when the fragment has no bundle, and "" when the web_url key is absent or
        // null.
        return bundle?.getString("web_url", "")
    }

    open fun showTitle(): Boolean {
        // Defaults to false when there is no bundle or the show_title key is missing.
        return bundle?.getBoolean("show_title", false) ?: false
    }
}
