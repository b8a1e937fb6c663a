/*
 * Lets page script read the last stored position: getLocation makes the page call the function it
 * names with the stored values, and setLocation, called from native code, replaces those values.
 */
package com.zenvetra.driver.module.web.interfaces

import android.webkit.JavascriptInterface

import com.beltevio.jsbridge.core.X5WebView

/**
 * Description : 给Web提供定位的js事件交互
 *
 */
class JsEventInterface(private val webView: X5WebView) {

    private var lat = "0.0"
    private var lng = "0.0"

    @JavascriptInterface
    fun getLocation(fucName: String) {
        // For fucName "onLoc" with lat "30.1" and lng "120.2" this yields
        // "javascript:onLoc(1,{lat:30.1,lng:120.2})"; the values go in unquoted, so the script
        // sees them as numbers.
        val loadUrl = "javascript:$fucName(${1},{" + "lat:$lat,lng:$lng})"
        webView.post {
            webView.loadUrl(loadUrl)
        }
    }

    fun setLocation(lat: String, lng: String) {
        this.lat = lat
        this.lng = lng
    }

}
