/*
 * Checks the JavaScript bridge of the web screen without a browser engine. openPage launches the
 * app, opens a page through WebManager and keeps the ShadowWebView of its X5WebView. call invokes
 * a handler on the BridgeTiny object registered as jsBridge, as the page would. It then reads the
 * answer from the last evaluated script, which must be a jsBridgeCallback carrying the same
 * callback id. The tests walk the handlers for empty input, tokens, navigation, native pages,
 * saving images and closing, and a third-party page reading a location passed in the extras.
 */
package com.zenvetra.driver.module.web

import android.app.Activity
import android.os.Bundle
import com.beltevio.jsbridge.core.BridgeTiny
import com.beltevio.jsbridge.core.X5WebView
import com.zenvetra.driver.common.constant.AppFileDir
import com.zenvetra.driver.common.constant.PERMISSION_STORAGE_GROUP
import com.zenvetra.driver.module.web.activity.RevealPdfActivity
import com.zenvetra.driver.module.web.activity.WebActivity
import com.zenvetra.khy.driver.AppTestBase
import com.zenvetra.khy.driver.AppTestRunner
import com.zenvetra.khy.module.resource.http.HttpUrl
import com.zenvetra.khy.module.resource.model.GetLocationData
import com.zenvetra.khy.module.resource.model.UserLoginData
import com.zenvetra.khy.module.resource.utils.AppUtils
import com.zenvetra.khy.module.resource.utils.WebManager
import org.json.JSONObject
import org.json.JSONTokener
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWebView
import java.io.File
import java.net.URL

@RunWith(AppTestRunner::class)
class WebBridgeTest : AppTestBase() {

    private lateinit var web: Activity
    private lateinit var page: ShadowWebView

    private fun openPage(url: String, extras: Bundle = Bundle()) {
        launchApp()
        WebManager.jumpWebPage(url, extras)
        web = start(nextStarted()!!).get()
        // The X5WebView's view is cast to a platform WebView here, so Robolectric's shadow can
        // record the scripts and URLs it is given.
        page = shadowOf(web.findViewById<X5WebView>(R.id.bridgeWebView)!!.view as android.webkit.WebView)
    }

    /** Makes the call the page makes through the bridge and returns the answer the page is given. */
    private fun call(name: String, data: String?): JSONObject {
        (page.getJavascriptInterface("jsBridge") as BridgeTiny).callHandler(name, data, "7")
        // idle runs the handler and the callback script it posts; id 7 ties the answer to this
        // call.
        idle()
        val script = page.lastEvaluatedJavascript
        assertTrue(script, script.startsWith("jsBridgeCallback(\"7\","))
        // The callback's second argument is a quoted JSON string. JSONTokener unquotes it and
        // JSONObject parses the text inside, so jsBridgeCallback("7","{\"code\":\"-1\"}") yields
        // {"code":"-1"}.
        return JSONObject(JSONTokener(script.substringAfter(",").removeSuffix(")")).nextValue() as String)
    }

    @Test
    fun pageCallsReachTheirHandlers() {
        openPage("way_bill_detail", Bundle().apply { putBoolean("show_title", true) })
        // A relative path such as way_bill_detail is loaded under HttpUrl.webUrl.
        assertTrue(page.lastLoadedUrl.startsWith(HttpUrl.webUrl))

        // An empty payload is answered with code -1 and the json_empty message.
        val blank = call("callAndroid", "")
        assertEquals("-1", blank.getString("code"))
        assertEquals(web.getString(R.string.json_empty), blank.getString("message"))

        // Before any token is stored, requestToken returns the non_user_info message; after
        // refreshTokenInfo, it returns the stored access token.
        assertEquals(web.getString(R.string.non_user_info), call("requestToken", null).getString("message"))
        AppUtils.refreshTokenInfo(UserLoginData(access_token = "token-a", userPhone = "13800000001"))
        assertEquals("token-a", call("requestToken", null).getJSONObject("data").getString("access_token"))

        assertEquals("success", call("jumpPage", """{"path":"my_car","showTitle":true}""").getString("data"))
        val next = nextStarted()!!
        assertEquals(WebActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra("show_title", false))
        call("jumpPage", """{"path":"https://example.com/help"}""")
        // An absolute URL opens as given, with show_title=false appended when showTitle is absent.
        assertEquals("https://example.com/help?show_title=false", nextStarted()!!.getStringExtra("web_url"))

        val pdf = "http://127.0.0.1:18080/files/sample.pdf"
        // The native pdf uri is routed to RevealPdfActivity, with its url query value passed as
        // web_pdf_url.
        assertEquals("success", call("jumpNativePage", """{"uri":"x://native/pdf?url=$pdf"}""").getString("data"))
        val pdfIntent = nextStarted()!!
        assertEquals(RevealPdfActivity::class.java.name, pdfIntent.component!!.className)
        assertEquals(pdf, pdfIntent.getStringExtra("web_pdf_url"))

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*PERMISSION_STORAGE_GROUP)
        // The image folder is emptied first, so exactly one file afterwards proves a single
        // download.
        val images = File(AppFileDir.IMAGE_PATH).apply { deleteRecursively() }
        val logo = "http://127.0.0.1:18080/files/logo.png"
        (page.getJavascriptInterface("jsBridge") as BridgeTiny).callHandler("saveImage", """[{"picUrl":"$logo"}]""", "8")
        // Saving finishes asynchronously, so the wait needs both the file and a callback for id 8.
        waitFor("saved image") { images.listFiles()?.size == 1 && page.lastEvaluatedJavascript.contains("\"8\"") }
        // The saved bytes must equal the file the server serves.
        assertArrayEquals(URL(logo).readBytes(), images.listFiles()!![0].readBytes())

        // finish with refresh true closes the page and returns refresh in the result intent.
        assertEquals("success", call("finish", """{"refresh":true}""").getString("data"))
        assertTrue(web.isFinishing)
        assertTrue(shadowOf(web).resultIntent.getBooleanExtra("refresh", false))
    }

    @Test
    fun thirdPartyPageGetsTheLocation() {
        openPage("https://third.example/page", Bundle().apply {
            putInt("third_h5_request_code", 1004)
            putParcelable("location", GetLocationData(30.25, 120.5))
        })
        (page.getJavascriptInterface("\$api") as com.zenvetra.driver.module.web.interfaces.JsEventInterface).getLocation("onLocation")
        idle()
        // Third-party pages use the $api interface. getLocation answers by loading a javascript:
        // URL that calls the named function with 1 and the location from the extras.
        assertEquals("javascript:onLocation(1,{lat:30.25,lng:120.5})", page.lastLoadedUrl)
    }
}
