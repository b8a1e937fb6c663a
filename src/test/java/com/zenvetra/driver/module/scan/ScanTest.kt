/*
 * Checks how the scan screen routes a decoded code. Each test signs the driver in with identity 1,
 * grants camera, storage and location permissions and opens ScanActivity through the router. It
 * then feeds a camera preview frame drawn from a zxing QR matrix, or an album image with no code.
 * Results are read from the LiveEventBus post, the next intent started and whether the scan
 * activity finishes.
 */
package com.zenvetra.driver.module.scan

import android.Manifest
import android.graphics.Bitmap
import android.hardware.Camera
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import cn.bingoogolapple.qrcode.core.QRCodeView
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.zenvetra.driver.common.ext.jump
import com.zenvetra.driver.module.login.data.repository.LoginRepository
import com.zenvetra.driver.module.scan.databinding.FragmentScanBinding
import com.zenvetra.khy.driver.AppTestBase
import com.zenvetra.khy.driver.AppTestRunner
import com.zenvetra.khy.module.resource.http.HttpUrl
import com.zenvetra.khy.module.resource.http.apiService
import com.zenvetra.khy.module.resource.utils.AppUtils
import com.zenvetra.khy.module.resource.utils.LiveEventManager
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

@RunWith(AppTestRunner::class)
class ScanTest : AppTestBase() {

    private lateinit var scan: FragmentActivity

    @Before
    fun signedInDriverWithPermissions() = runBlocking {
        AppUtils.refreshTokenInfo(LoginRepository().passwordLogin("13800000001", "123456").data)
        // Driver info comes straight from apiService here rather than through CommonRepository.
        AppUtils.refreshDriverInfo(apiService.getDriverBaseInfo().data)
        AppUtils.refreshDriverIdentity(1)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    private fun open(bundle: Bundle? = null): FragmentScanBinding {
        jump("/scan/ScanActivity", bundle)
        scan = start(nextStarted()!!).get() as FragmentActivity
        // The scan page's binding comes from the fragment hosted in R.id.frame.
        return DataBindingUtil.getBinding<FragmentScanBinding>(scan.supportFragmentManager.findFragmentById(R.id.frame)!!.requireView())!!
    }

    private fun matrix(text: String, side: Int) = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side)

    /** Hands the scan view's camera one NV21 preview frame holding the code, as the camera does. */
    private fun cameraFrame(b: FragmentScanBinding, text: String) {
        // The QRCodeView's private camera field is read by reflection to reach the camera the view
        // opened.
        val camera = QRCodeView::class.java.getDeclaredField("mCamera").apply { isAccessible = true }.get(b.scanQrcode) as Camera
        val size = camera.parameters.previewSize
        // The code is as tall as the preview, so in a frame wider than tall it fills a square at
        // the left.
        val m = matrix(text, size.height)
        // An NV21 frame has width × height luma bytes plus half as many chroma bytes, so a 640 ×
        // 480 preview needs 460800; -128 is unsigned 128, neutral chroma.
        val frame = ByteArray(size.width * size.height * 3 / 2) { -128 }
        for (y in 0 until size.height) for (x in 0 until size.width)
            // Dark modules become 0, black, and all else -1, which is 255, white; columns beyond
            // the matrix stay white.
            frame[y * size.width + x] = if (x < size.height && m.get(x, y)) 0 else -1
        // The shadow camera hands the bytes to the preview callback, which decodes them as it
        // would a real frame.
        shadowOf(camera).invokePreviewCallback(frame)
        idle()
    }

    /** Picks a blank PNG from the album through the title's end button, as PictureSelector hands it back. */
    private fun blankAlbumImage(b: FragmentScanBinding) {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "album.png")
        // A blank 400 × 400 bitmap holds no code to find.
        file.outputStream().use { Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The third child of the title bar is the end button that opens the album.
        b.scanTitle.getChildAt(2).performClick()
        idle()
        // The picker's result listener is called directly with one LocalMedia whose realPath
        // points at the PNG.
        PictureSelectionConfig.listener.onResult(listOf(LocalMedia().apply {
            path = "content://media/external/images/media/9"
            realPath = file.path
        }))
        idle()
    }

    private fun openedPage(): String {
        // The scan screen must finish first; the next intent must then be a WebActivity carrying
        // the URL in web_url.
        waitFor("the next page") { scan.isFinishing }
        val next = nextStarted()!!
        assertEquals("com.zenvetra.driver.module.web.activity.WebActivity", next.component!!.className)
        return next.getStringExtra("web_url")!!
    }

    @Test
    fun resultModePostsTheFleetCodeForTheWebPage() {
        // In result mode the scan posts what it read instead of opening a page.
        val b = open(Bundle().apply { putBoolean("scan_qr_code_result", true) })
        var posted: String? = null
        // Key 4 from LiveEventManager carries the result; the observer keeps the posted JSON
        // string.
        LiveEventBus.get(LiveEventManager.getKey(4), String::class.java).observeForever { posted = it }
        val url = HttpUrl.webUrl + "driver/fleet/result?fleetId=3"
        cameraFrame(b, url)
        val json = JSONObject(posted!!)
        // The post wraps the scanned text as data with code "00000".
        assertEquals("00000", json.getString("code"))
        assertEquals(url, json.getString("data"))
        assertTrue(scan.isFinishing)
    }

    @Test
    fun waybillBehindRedirectOpensItsPage() {
        val b = open()
        val waybill = HttpUrl.webUrl + "driver/waybill/detail?id=7"
        // The waybill URL sits encoded in the redirect parameter; it is decoded and opened, and
        // since it already has a query the source marker is added with "&".
        cameraFrame(b, "https://share.example/s?redirect=" + Uri.encode(waybill))
        assertTrue(openedPage().startsWith("$waybill&transportBillOperateSource=6"))
    }

    @Test
    fun goodsAreCheckedWithTheLocationThenOpened() {
        val places = RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)
        shadowOf(places).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // The location is set before the scan opens, so it is there when the goods are checked.
        shadowOf(places).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 30.25; longitude = 120.5 })
        val b = open()
        val goods = HttpUrl.webUrl + "driver/source/detail?id=701"
        cameraFrame(b, goods)
        assertTrue(openedPage().startsWith("$goods&transportBillOperateSource=6"))
    }

    @Test
    fun sourceWayOpensTheGoodsSearch() {
        val b = open()
        cameraFrame(b, HttpUrl.webUrl + "driver/sourceway?projectId=12")
        val next = nextStarted()!!
        assertEquals("com.zenvetra.driver.module.search.activity.SearchCenterActivity", next.component!!.className)
        // The project id from the URL arrives as a long, with search type 1.
        assertEquals(1, next.getIntExtra("search_type", 0))
        assertEquals(12L, next.getLongExtra("projectId", 0))
        assertTrue(scan.isFinishing)
    }

    @Test
    fun otherCodeOpensAsAPage() {
        val b = open()
        cameraFrame(b, "https://example.com/page")
        // A URL without a query gets the source marker after "?".
        assertEquals("https://example.com/page?transportBillOperateSource=6", openedPage())
    }

    @Test
    fun textWithTheRedirectMarkerButNoSuchParameterOpensAsItIs() {
        val b = open()
        cameraFrame(b, "https://example.com/page#redirect=home")
        // "redirect=" after "#" is not a query parameter, so the text opens as it is with "?" and
        // the marker added at the end.
        assertEquals("https://example.com/page#redirect=home?transportBillOperateSource=6", openedPage())
    }

    @Test
    fun albumImageWithoutCodeIsReported() {
        val b = open()
        blankAlbumImage(b)
        // A failed decode only shows a toast and leaves the scan screen open.
        assertEquals("识别二维码失败", ShadowToast.getTextOfLatestToast())
        assertFalse(scan.isFinishing)
    }
}
