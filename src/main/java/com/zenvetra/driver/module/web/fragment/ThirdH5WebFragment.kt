/*
 * Hosts an external web page with a configured WebView and a script interface named $api. initView
 * applies the WebView settings first, then registers JsEventInterface and gives it a starting
 * location, then installs a back-press callback. That callback goes back in the web history until
 * none is left and then finishes. The starting location comes from the "location" argument, else
 * from the last known location in LocationHelper, else "0.0" for both coordinates.
 */
package com.zenvetra.driver.module.web.fragment

import android.annotation.SuppressLint
import android.view.View

import androidx.activity.OnBackPressedCallback

import com.amap.api.location.AMapLocation
import com.zenvetra.driver.common.base.BaseApplication
import com.zenvetra.driver.common.ext.finish
import com.zenvetra.driver.common.utils.LocationHelper
import com.zenvetra.driver.module.web.interfaces.JsEventInterface
import com.zenvetra.khy.module.resource.model.GetLocationData
import com.zenvetra.khy.module.resource.viewmodel.CommonViewModel

class ThirdH5WebFragment : CommonWebFragment<CommonViewModel>() {
    /**
     * js 调用android 桥
     */
    lateinit var jsEventInterface: JsEventInterface
    override fun isImmersionBarEnable() = true

    override fun initView() {
        super.initView()
        initWebSettings()
        initJavascriptInterface()
        dispatcherBackPressed()
    }

    private fun dispatcherBackPressed() {
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (mJSBridge.canGoBack()) {
                    mJSBridge.goBack()
                } else {
                    finish()
                }
            }
        })
    }

    private fun initJavascriptInterface() {
        jsEventInterface = JsEventInterface(mJSBridge)
        // The backslash only escapes Kotlin's string template; page script sees the object under
        // the name $api.
        mJSBridge.addJavascriptInterface(jsEventInterface, "\$api")
        // A location passed in the arguments takes priority over the device's last known one.
        var locationData = bundle?.getParcelable<GetLocationData>("location")
        if (locationData == null) {
            val aMapLocation: AMapLocation? = LocationHelper.INSTANCE.lastKnownLocation
            if (aMapLocation == null) {
                jsEventInterface.setLocation("0.0", "0.0")
            } else {
                // String.valueOf turns each Double coordinate into its decimal text before it is
                // handed to the script interface.
                jsEventInterface.setLocation(
                    java.lang.String.valueOf(aMapLocation.latitude),
                    java.lang.String.valueOf(aMapLocation.longitude)
                )
            }
        } else {
            jsEventInterface.setLocation(
                java.lang.String.valueOf(locationData.userLat),
                java.lang.String.valueOf(locationData.userLng)
            )
        }
    }

    /**
     * Suppresses the lint warning for the javaScriptEnabled = true set at the end of this method.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebSettings() {
        // Read before it is overwritten so ";isApp" is appended to the WebView's default agent
        // rather than replacing it.
        val userAgent: String = mJSBridge.settings.userAgentString

        mJSBridge.settings.userAgentString = "$userAgent;isApp"
        // Compatibility mode lets a secure page load some insecure subresources, as the WebView
        // decides.
        mJSBridge.settings.mixedContentMode = android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

        //硬件加速
        mJSBridge.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        //是否支持缩放
        mJSBridge.settings.setSupportZoom(false)
        //是否阻塞加载网络图片  协议http or https
        mJSBridge.settings.blockNetworkImage = false
        //是否开启DOM存储
        mJSBridge.settings.domStorageEnabled = true
        //最大缓存
        mJSBridge.settings.setAppCacheMaxSize((1024 * 1024 * 8).toLong())
        // Replaces the 8 MB size set by the line above, so Long.MAX_VALUE is the size that
        // applies.
        mJSBridge.settings.setAppCacheMaxSize(Long.MAX_VALUE)
        //Webview 缓存路径
        mJSBridge.settings.setAppCachePath(BaseApplication.context.cacheDir.absolutePath)
        //Webview 缓存数据库路径
        mJSBridge.settings.databasePath = BaseApplication.context.getDir("databases", 0).path
        //定位数据库路径设置
        mJSBridge.settings.setGeolocationDatabasePath(
            BaseApplication.context.getDir("geolocation", 0).path)
        //开启定位
        mJSBridge.settings.setGeolocationEnabled(true)
        //开启Web DB
        mJSBridge.settings.databaseEnabled = true
        //是否使用缓存
        mJSBridge.settings.setAppCacheEnabled(true)
        //是否支持文件
        mJSBridge.settings.allowFileAccess = true
        //支持缩放
        mJSBridge.settings.setSupportZoom(true)
        // Built-in zoom controls go with setSupportZoom(true) just above, which replaces the
        // earlier false value.
        mJSBridge.settings.builtInZoomControls = true
        //支持viewport
        mJSBridge.settings.useWideViewPort = true
        //缩放至屏幕大小
        mJSBridge.settings.loadWithOverviewMode = true
        //不支持多窗口
        mJSBridge.settings.setSupportMultipleWindows(false)
        //开启JavaScript
        mJSBridge.settings.javaScriptEnabled = true
    }
}
