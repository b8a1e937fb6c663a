/*
 * Drives the search screen of the driver app end to end under Robolectric. Each test logs in
 * through LoginFlow and taps a search entry on the main screen. It checks that the entry starts
 * SearchCenterActivity and keeps that activity in search. find then types a keyword, taps the
 * search button and polls the list's BaseQuickAdapter until rows or the empty view appear, so
 * openSearch must run before find. The tests cover paging through waybill matches, the popup for a
 * driver without a certified truck, and goods search near a simulated GPS fix.
 */
package com.zenvetra.driver.module.search

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zenvetra.driver.module.login.LoginFlow
import com.zenvetra.driver.module.search.activity.SearchCenterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.zenvetra.khy.driver.AppTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.zenvetra.khy.module.resource.R as ResourceR
import com.zenvetra.driver.module.home.R as HomeR

@RunWith(AppTestRunner::class)
class SearchCenterTest : LoginFlow() {

    /**
     * Set only by openSearch; find and the tests read their views from it.
     */
    private lateinit var search: FragmentActivity

    /** Logs in as the seeded driver, opens the main screen and taps the search entry of a tab. */
    private fun openSearch(tab: Int?, entry: Int, phone: String = "13800000001") {
        // Both location permissions are granted before any screen starts, so nothing started later
        // meets a missing permission.
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        openLogin()
        // smsLogin yields the intent of the next screen, and starting it gives the main activity
        // whose views are clicked below.
        val main = start(smsLogin(phone)!!).get()
        idle()
        // A null tab stays on the default tab; otherwise that tab is clicked first so its search
        // entry exists.
        tab?.let { click(main.findViewById<View>(it)!!) }
        click(main.findViewById<View>(entry)!!)
        // The click only records the started intent; the intent is checked to target
        // SearchCenterActivity and then started by hand.
        val intent = nextStarted()!!
        assertEquals(SearchCenterActivity::class.java.name, intent.component!!.className)
        search = start(intent).get() as FragmentActivity
    }

    /** Searches as the user does and waits until the list shows matches, or the empty view when [none]. */
    private fun find(keyword: String, none: Boolean = false): BaseQuickAdapter<*, *> {
        search.findViewById<EditText>(R.id.et_search)!!.setText(keyword)
        click(search.findViewById<View>(R.id.tv_search)!!)
        val adapter = search.findViewById<RecyclerView>(R.id.rc)!!.adapter as BaseQuickAdapter<*, *>
        // With none set, the wait ends on the adapter's empty view, because a search without
        // matches never fills data.
        waitFor("results of $keyword") { if (none) adapter.hasEmptyView() else adapter.data.isNotEmpty() }
        return adapter
    }

    @Test
    fun waybillSearchPagesThroughMatchesThenFindsNothing() {
        openSearch(null, HomeR.id.search_view)
        val adapter = find("浙A12345")
        // The first page holds 10 matches; autoLoadMore brings the total to 12, so the second page
        // adds 2.
        assertEquals(10, adapter.data.size)
        search.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)!!.autoLoadMore()
        waitFor("second page") { adapter.data.size == 12 }
        // The same adapter is reused, so a later search with no matches must switch it to its
        // empty view.
        find("没有这个运单", none = true)
    }

    @Test
    fun orderAgainWithoutATruckAsksToCertifyOne() {
        openSearch(null, HomeR.id.search_view, "13800000002")
        find("SB706")
        // find has already waited for data, so row 0 is laid out and has a view holder.
        val row = search.findViewById<RecyclerView>(R.id.rc)!!.findViewHolderForAdapterPosition(0)!!.itemView
        click(row.findViewById<View>(R.id.txt_pick_up_order)!!)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // The popup shows asynchronously, so the latest popup window is polled until it is showing
        // before its text is read.
        waitFor("popup") { app.latestPopupWindow?.isShowing == true }
        val popup = app.latestPopupWindow.contentView
        assertEquals(search.getString(R.string.driver_car_not_cert_for_accept_order),
            popup.findViewById<TextView>(ResourceR.id.txt_auth_content)!!.text.toString())
    }

    @Test
    fun goodsSearchListsTheGoodsOfAPlace() {
        val device = RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)
        // A fixed GPS location is fed to the LocationManager before the screen opens, so any
        // location read by the goods tab sees it.
        shadowOf(device).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 30.27; longitude = 120.15 })
        openSearch(HomeR.id.rb_goods, HomeR.id.iv_search)
        find("没有这个货源", none = true)
        // After the empty search, a place keyword must fill the same list with more than one entry
        // again.
        assertTrue(find("杭州").data.size > 1)
    }
}
