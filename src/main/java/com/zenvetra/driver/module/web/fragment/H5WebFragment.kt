/*
 * Hosts a web page in a fragment and connects it to native code through a JS bridge. getWebUrl
 * builds the page address from the "web_url" argument. initView registers each bridge handler on
 * mJSBridge, then installs a back-press callback that walks the web history before closing.
 * Handler names come from the js_bridge_methods string array and are matched to handlers by array
 * position, so the array order and the handler order must stay aligned. The coroutine scope handed
 * to some handlers is cancelled in onDestroy.
 */
package com.zenvetra.driver.module.web.fragment

import androidx.activity.OnBackPressedCallback

import com.beltevio.jsbridge.core.BridgeHandler
import com.zenvetra.driver.common.base.BaseApplication
import com.zenvetra.driver.common.ext.finish
import com.zenvetra.driver.common.utils.LogcatUtils
import com.zenvetra.driver.module.web.R
import com.zenvetra.driver.module.web.interfaces.jsbridge.CallAndroidBridgeHandler
import com.zenvetra.driver.module.web.interfaces.jsbridge.FinishBridgeHandler
import com.zenvetra.driver.module.web.interfaces.jsbridge.GetLocationBridgeHandler
import com.zenvetra.driver.module.web.interfaces.jsbridge.GoBackBridgeHandler
import com.zenvetra.driver.module.web.interfaces.jsbridge.JumpNativePageBridgeHandler
import com.zenvetra.driver.module.web.interfaces.jsbridge.JumpPageBridgeHandler
import com.zenvetra.driver.module.web.interfaces.jsbridge.OpenAlbumBridgeHandler
import com.zenvetra.driver.module.web.interfaces.jsbridge.PreviewFileBridgeHandler
import com.zenvetra.driver.module.web.interfaces.jsbridge.RefreshDriverInfoBridgeHandler
import com.zenvetra.driver.module.web.interfaces.jsbridge.RequestTokenBridgeHandler
import com.zenvetra.driver.module.web.interfaces.jsbridge.SaveImageBridgeHandler
import com.zenvetra.driver.module.web.interfaces.jsbridge.ShowUserQRCodeBridgeHandler
import com.zenvetra.driver.module.web.interfaces.jsbridge.StartScanBridgeHandler
import com.zenvetra.driver.module.web.interfaces.jsbridge.StartShippingInfoBridgeHandler
import com.zenvetra.driver.module.web.interfaces.jsbridge.StatusBarColorBridgeHandler
import com.zenvetra.driver.module.web.interfaces.jsbridge.StopShippingInfoBridgeHandler
import com.zenvetra.driver.module.web.interfaces.jsbridge.SwitchAccountBridgeHandler
import com.zenvetra.driver.module.web.interfaces.jsbridge.TakePhotoBridgeHandler
import com.zenvetra.driver.module.web.viewmodel.H5WebViewModel
import com.zenvetra.khy.module.resource.http.HttpUrl

import kotlinx.coroutines.cancel

/**
 * H5 webFragment,
 * 需要定义JS桥相关的接口
 */
class H5WebFragment : CommonWebFragment<H5WebViewModel>() {
    /**
     * Returns null when there is no "web_url" argument. A value starting with "http" is kept as
     * is, and that check also covers "https". Any other value gets HttpUrl.webUrl prepended unless
     * its trimmed form already begins with it, e.g. "order/list" becomes HttpUrl.webUrl +
     * "order/list".
     */
    override fun getWebUrl(): String? {
            var url: String? = bundle?.getString("web_url")
            if (url != null) {
                if (!url.startsWith("http") && !url.startsWith("https")) {
                    if (!url.trimStart().startsWith(HttpUrl.webUrl)) {
                        url = HttpUrl.webUrl + url
                    }
                } else {
                    LogcatUtils.d(logTag, "Don't add web url header")
                }
            }
            LogcatUtils.d("h5 url = $url")
            return url
        }

    /**
     * Read once when the fragment is constructed. registerHandlers reads indexes 0 to 17, so the
     * resource array needs at least 18 entries or an ArrayIndexOutOfBoundsException is thrown.
     */
    private val jsMethods: Array<String> = BaseApplication.context.resources.getStringArray(R.array.js_bridge_methods)
    /**
     * Keyed by bridge method name, so a duplicate name in the resource array leaves only the later
     * handler registered for it.
     */
    private val jsHandlers = mutableMapOf<String, BridgeHandler>()

    override fun initView() {
        super.initView()
        registerHandlers()
        dispatcherBackPressed()
    }

    private fun dispatcherBackPressed() {
        // Bound to the view lifecycle owner, so the callback is removed when the view is destroyed
        // and each new view adds its own. It is created enabled, so it takes every back press
        // while the view exists.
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

    private fun registerHandlers() {
        // 注册JS桥接口
        jsHandlers[jsMethods[0]] = CallAndroidBridgeHandler()
        jsHandlers[jsMethods[1]] = FinishBridgeHandler(requireActivity())
        jsHandlers[jsMethods[2]] = SwitchAccountBridgeHandler()
        jsHandlers[jsMethods[3]] = JumpPageBridgeHandler()
        jsHandlers[jsMethods[4]] = JumpNativePageBridgeHandler(requireActivity())
        jsHandlers[jsMethods[5]] = StatusBarColorBridgeHandler(this, mDataBinding.statusBar)
        jsHandlers[jsMethods[6]] = SaveImageBridgeHandler(this, scope)
        jsHandlers[jsMethods[7]] = TakePhotoBridgeHandler(this, mViewModel)
        jsHandlers[jsMethods[8]] = OpenAlbumBridgeHandler(this, mViewModel)
        jsHandlers[jsMethods[9]] = StartShippingInfoBridgeHandler(this,mViewModel)
        jsHandlers[jsMethods[10]] = StopShippingInfoBridgeHandler(this, mViewModel)
        jsHandlers[jsMethods[11]] = RequestTokenBridgeHandler()
        jsHandlers[jsMethods[12]] = PreviewFileBridgeHandler(this, scope)
        jsHandlers[jsMethods[13]] = RefreshDriverInfoBridgeHandler()
        jsHandlers[jsMethods[14]] = GoBackBridgeHandler(requireActivity(), mJSBridge)
        jsHandlers[jsMethods[15]] = GetLocationBridgeHandler(this)
        jsHandlers[jsMethods[16]] = ShowUserQRCodeBridgeHandler()
        jsHandlers[jsMethods[17]] = StartScanBridgeHandler(this)

        // Handlers reach mJSBridge only here, after the whole map is filled.
        for ((key, value) in jsHandlers) {
            mJSBridge.addHandlerLocal(key, value)
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Cancels the scope given to SaveImageBridgeHandler and PreviewFileBridgeHandler, which
        // cancels any coroutine they launched in it once the fragment is destroyed.
        scope.cancel()
    }
}
