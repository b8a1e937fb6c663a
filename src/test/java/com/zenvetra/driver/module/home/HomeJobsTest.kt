/*
 * Drives the main screen after a password login. openMain grants location permissions, stores
 * token, driver info and identity 1, launches the app and waits for the bottom bar. Tests then
 * click by visible text, read tab pages by fragment tag and check the intents started. Text is
 * searched across every window root that WindowManagerGlobal holds, so popups are found as well as
 * the activity. click and waitFor come from LoginFlow; await adds looper time to each poll and
 * prints the shown view tree when it times out.
 */
package com.zenvetra.driver.module.home

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zenvetra.driver.arouter.mainManager.IUserQRCodeProvider
import com.zenvetra.driver.module.home.fragment.CommoditySupplyFragment
import com.zenvetra.driver.module.home.fragment.WaybillListFragment
import com.zenvetra.driver.module.home.fragment.fleet.FleetHomeFragment
import com.zenvetra.driver.module.login.LoginFlow
import com.zenvetra.driver.module.login.data.repository.LoginRepository
import com.zenvetra.khy.driver.AppTestRunner
import com.zenvetra.khy.module.resource.data.repository.CommonRepository
import com.zenvetra.khy.module.resource.utils.AppUtils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The main screen and its tabs, after a password login against the backend stand-in. */
@RunWith(AppTestRunner::class)
class HomeJobsTest : LoginFlow() {

    /**
     * Kept so tests can send new intents to the main activity; replaced whenever a scheme URI
     * restarts it.
     */
    private lateinit var main: ActivityController<Activity>

    /** The activity window and the popups shown over it. */
    private fun roots(): List<View> = WindowManagerGlobal.getInstance().let { g -> g.viewRootNames.map { g.getRootView(it) } }

    /**
     * Roots are searched in the order WindowManagerGlobal lists them, and the first shown matching
     * TextView wins.
     */
    private fun find(text: String) = roots().firstNotNullOfOrNull { find(it, text) }

    private fun shown(text: String) = find(text) != null

    private fun clickText(text: String) = click {
        var v = find(text)!!
        // Climbs from the text to the first ancestor that is a CompoundButton or has a click
        // listener, so a label inside a row or tab clicks what reacts to it.
        while (v !is CompoundButton && !v.hasOnClickListeners()) v = v.parent as View
        v
    }

    /** Like waitFor, but also runs the main looper's clock on for delayed posts. */
    private fun await(what: String, cond: () -> Boolean) = try {
        waitFor(what) {
            // Each poll moves the main looper clock on 200 ms so delayed posts fire; with
            // LoginFlow.waitFor's 200 polls that is up to 40 s of looper time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            // An exception in the condition, such as a fragment not attached yet, counts as false
            // instead of ending the wait.
            runCatching(cond).getOrDefault(false)
        }
    } catch (e: AssertionError) {
        // Every root's shown views are printed before the timeout is rethrown, to show what was on
        // screen.
        roots().forEach { dump(it) }
        throw e
    }

    private fun dump(v: View, d: String = "") {
        // Hidden subtrees are skipped; each level indents by two spaces and shows the class, the
        // resource entry name when the id is positive, and the text of TextViews.
        if (!v.isShown) return
        println("DUMP " + d + v.javaClass.simpleName + (if (v.id > 0) " #" + v.resources.getResourceEntryName(v.id) else "") + (if (v is TextView) " '" + v.text + "'" else ""))
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), "$d  ")
    }

    /** Signs in with the password as the login screen does, takes the driver identity and starts the app. */
    private fun openMain(phone: String) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        runBlocking {
            AppUtils.refreshTokenInfo(LoginRepository().passwordLogin(phone, "123456").data)
            AppUtils.refreshDriverInfo(CommonRepository().getDriverBaseInfo().data)
        }
        // Identity 1 is set before launch; the fleet-switch test expects it to become 2.
        AppUtils.refreshDriverIdentity(1)
        launchApp()
        // The controller of the activity that launchApp started is kept for newIntent calls.
        main = start(nextStarted()!!)
        activity = main.get() as FragmentActivity
        await("main screen") { shown("我的") }
    }

    /** The page the home screen shows for a bottom tab, e.g. "driver1" for goods. */
    private fun tab(tag: String): Fragment = activity.supportFragmentManager.fragments
        .firstNotNullOf { it.childFragmentManager.findFragmentByTag(tag) }

    /**
     * first throws if the waybill tab has no list page for that status.
     */
    private fun waybills(status: Int) = tab("driver0").childFragmentManager.fragments
        .filterIsInstance<WaybillListFragment>().first { it.status == status }

    /**
     * Yields an empty string for a null intent or a missing extra, so assertions fail on content
     * rather than on null.
     */
    private fun webUrl(i: Intent?) = i?.getStringExtra("web_url").orEmpty()

    @Test
    fun mainShellSwitchesTabsFollowsSchemeUriAndExitsOnSecondBack() {
        openMain("13800000001")
        assertTrue(shown("运单管理"))
        clickText("货源")
        assertTrue(tab("driver1").isVisible)
        clickText("扫码")
        // generateSequence drains started intents until one names ScanActivity, dropping any
        // before it.
        waitFor("ScanActivity") { generateSequence { nextStarted() }.any { it.component?.className?.endsWith(".ScanActivity") == true } }
        // A path the shell does not know, or a main path with a non-numeric index, starts nothing.
        main.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("zvdriver://native/unknown")))
        assertNull(nextStarted())
        main.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("zvdriver://native/main?index=goods")))
        assertNull(nextStarted())
        assertFalse(activity.isFinishing)
        main.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("zvdriver://native/main?index=1&subIndex=0")))
        // A numeric index finishes the current activity and starts a new one, which then replaces
        // main and activity.
        assertTrue(activity.isFinishing)
        main = start(nextStarted()!!)
        activity = main.get() as FragmentActivity
        await("goods tab from uri") { tab("driver1").isVisible && shown("发货地") }
        activity.onBackPressedDispatcher.onBackPressed()
        assertFalse(activity.isFinishing)
        // The first back press only shows a toast and keeps the activity; the second finishes it.
        assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast())
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun waybillsPageTenAtATimeAndOpenDetailOrGoodsInfo() {
        openMain("13800000001")
        val all = waybills(0)
        // The first page holds 10 items; loading more reaches 12, so the second page adds 2.
        await("first page") { all.adapter.data.size == 10 }
        (all.requireView() as SmartRefreshLayout).autoLoadMore()
        await("second page") { all.adapter.data.size == 12 }
        clickText("运输中")
        await("in transit") { waybills(2).adapter.data.size == 4 }
        val first = all.adapter.data[0]
        // The copy button on the first row puts that row's transport bill number on the clipboard.
        click { all.adapter.getViewByPosition(0, R.id.iv_copy)!! }
        val clip = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(first.transportBillNumber, clip.primaryClip!!.getItemAt(0).text)
        // Status 30 waits for loading, so its button opens the goods page of type 0.
        click { all.adapter.getViewByPosition(0, R.id.txt_pick_up_order)!! }
        assertTrue(webUrl(nextStarted()).let { it.contains("waybill/goodsInfo") && it.endsWith("id=101&type=0") })
        // Clicking the row itself rather than its button opens the detail page, whose URL ends in
        // the id alone.
        click { all.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!.findViewHolderForAdapterPosition(0)!!.itemView }
        assertTrue(webUrl(nextStarted()).endsWith("id=101"))
    }

    @Test
    fun goodsHallListsNearbyGoodsAndChecksTheTruckBeforePickUp() {
        // A recent GPS fix is set before the main screen opens.
        val gps = (RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(gps).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 30.27
            longitude = 120.15
            time = System.currentTimeMillis()
        })
        // The second seeded phone is used; its pick-up is expected to be stopped by the
        // vehicle-auth popup.
        openMain("13800000002")
        clickText("货源")
        val goods = tab("driver1") as CommoditySupplyFragment<*>
        await("goods list") { goods.adapter.data.size == 8 }
        clickText("发货地")
        await("province list") { shown("浙江省") }
        clickText("浙江省")
        await("city list") { shown("全省") }
        clickText("全省")
        // Filtering by province must shrink the 8-item list to between 1 and 7 items, all with
        // that sender province.
        await("goods from Zhejiang") {
            goods.adapter.data.size in 1..7 && goods.adapter.data.all { it.addressInfoDTO?.senderProvinceName == "浙江省" }
        }
        click { goods.adapter.getViewByPosition(0, R.id.txt_pick_up_order)!! }
        await("auth popup") { shown("您还没有认证通过的车辆，请先认证车辆再接单") }
    }

    @Test
    fun myCentreShowsProfileAndSwitchesToFleet() {
        openMain("13800000001")
        clickText("我的")
        // The profile counts as loaded only when both the driver's name and the amount appear.
        await("profile") { shown("张三") && shown("1250.5") }
        assertTrue(shown("您的证件即将过期，请及时更新"))
        clickText("功能吐槽")
        waitFor("SuggestionActivity") { generateSequence { nextStarted() }.any { it.component?.className?.endsWith(".SuggestionActivity") == true } }
        clickText("切换为车队长")
        await("fleet home") { activity.supportFragmentManager.fragments.any { it is FleetHomeFragment } }
        // Switching shows FleetHomeFragment and stores identity 2 in place of the 1 set by
        // openMain.
        assertEquals(2, AppUtils.userIdentity)
    }

    @Test
    fun myCentreFlagsAnExpiredIdAndAsksForDriverAuth() {
        openMain("13800000002")
        clickText("我的")
        await("auth popup") { shown("您还未完成司机认证，是否现在去认证？") }
        assertTrue(shown("您的证件已过期，请及时更新"))
        clickText("去认证")
        assertTrue(webUrl(nextStarted()).isNotEmpty())
        // Clicking the auth button closes its popup, so the button text is no longer shown.
        assertFalse(shown("去认证"))
    }

    @Test
    fun userQrPopupShowsTheUserAndRefusesAnEmptyCode() {
        openMain("13800000001")
        clickText("我的")
        await("my centre") { shown("我的二维码") }
        clickText("我的二维码")
        await("qr popup") { shown("司机：张三") }
        assertTrue(shown("138 0000 0001"))
        // The QR image sits beside the name text in the same parent; a BitmapDrawable there means
        // a code bitmap was drawn.
        val card = find("司机：张三")!!.parent as ViewGroup
        assertTrue((0 until card.childCount).any { (card.getChildAt(it) as? ImageView)?.drawable is BitmapDrawable })
        // Storage permissions are granted only now, just before the save.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        clickText("保存到相册")
        await("saved") { ShadowToast.getTextOfLatestToast() == "已保存到相册" }
        assertFalse(shown("司机：张三"))
        // The provider is called directly with an empty qrCode, which is refused with a toast
        // instead of a popup.
        ARouter.getInstance().navigation(IUserQRCodeProvider::class.java).showUserQRCode("{\"identity\":\"DRIVER\",\"qrCode\":\"\"}")
        assertEquals("用户二维码为空", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun serviceTabOpensIncreaseServiceWithAToken() {
        openMain("13800000001")
        clickText("服务")
        var web: Intent? = null
        // The first intent started is kept; the service tab opens a web page carrying an s= query.
        await("service page") { nextStarted()?.also { web = it } != null }
        assertTrue(webUrl(web).contains("increase-service?s="))
        // The waybill button is still checked after the service page opens.
        assertTrue((find("运单") as CompoundButton).isChecked)
    }
}
