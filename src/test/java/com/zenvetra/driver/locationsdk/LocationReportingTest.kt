/*
 * Exercises the location-reporting path. Each test logs the seeded driver in and empties the
 * ShippingNoteInfoHelper store. start() then configures and authenticates LocationOpenApiProxy,
 * starts notes through it and stores what it returns. The tests then drive a stop, a
 * SendTaskService send round, an AlarmService round or two stop-report workers, and check the
 * stored note numbers or count. loginDriver and idleUntil are top-level so other test classes can
 * call them.
 */
package com.zenvetra.driver.locationsdk

import android.app.Application
import android.os.Looper
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.hdgq.locationlib.entity.ShippingNoteInfo
import com.zenvetra.driver.locationsdk.db.ShippingNoteInfoHelper
import com.zenvetra.driver.locationsdk.service.AlarmService
import com.zenvetra.driver.locationsdk.service.SendTaskService
import com.zenvetra.driver.module.login.data.repository.LoginRepository
import com.zenvetra.khy.driver.AppTestBase
import com.zenvetra.khy.driver.AppTestRunner
import com.zenvetra.khy.module.resource.data.repository.CommonRepository
import com.zenvetra.khy.module.resource.utils.AppUtils
import com.zenvetra.khy.module.resource.worker.StopOrderReportWorker
import com.zenvetra.khy.module.resource.worker.stopOrderReport
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Logs the seeded driver in through the app's repositories, as the login screens do. */
fun loginDriver(phone: String = "13800000001") = runBlocking {
    AppUtils.refreshTokenInfo(LoginRepository().passwordLogin(phone, "123456").data)
    AppUtils.refreshDriverInfo(CommonRepository().getDriverBaseInfo().data)
}

/** Runs the main looper until [done] holds, while background threads (Room, WorkManager) progress. */
fun idleUntil(step: Duration = Duration.ofMillis(100), done: () -> Boolean) {
    // With the default 100 ms step, 300 tries move the looper clock on by up to 30 s and sleep
    // about 6 s of real time in all before the AssertionError.
    repeat(300) {
        if (done()) return
        shadowOf(Looper.getMainLooper()).idleFor(step)
        // The real sleep gives threads that idleFor does not run time to progress between checks.
        Thread.sleep(20)
    }
    throw AssertionError("condition not reached")
}

@RunWith(AppTestRunner::class)
class LocationReportingTest : AppTestBase() {
    private val app get() = RuntimeEnvironment.getApplication()
    private val phone = "13800000001"

    /**
     * Only the shipping note number varies between notes; serial number and start and end
     * subdivision codes are fixed.
     */
    private fun note(number: String) = ShippingNoteInfo().apply {
        shippingNoteNumber = number
        serialNumber = "0000"
        startCountrySubdivisionCode = "330106"
        endCountrySubdivisionCode = "320102"
    }

    private fun start(vararg notes: ShippingNoteInfo) = runBlocking {
        val config = CommonRepository().getTaxSourceConfig(2001).data
        LocationOpenApiProxy.config(config.androidAppId, config.androidAppCode, config.exchangeCode, "release")
        LocationOpenApiProxy.auth(app)
        val started = LocationOpenApiProxy.start(app, "浙A12345", "张三", "", arrayOf(*notes))
        // Only the list that LocationOpenApiProxy.start returns is stored, not the notes passed
        // in, so the store holds what the proxy reports as started.
        ShippingNoteInfoHelper.start(phone, started.list)
    }

    private fun count() = runBlocking { ShippingNoteInfoHelper.findCount() }

    @Before
    fun login() {
        loginDriver(phone)
        // Emptying the store after login makes count() and the number lists reflect only what the
        // current test starts.
        runBlocking { ShippingNoteInfoHelper.deleteAll() }
    }

    @Test
    fun startThenStopKeepsTheNotesOnlyInBetween() {
        val notes = arrayOf(note("TB20240101"), note("TB20240102"))
        start(*notes)
        // sorted() makes the check independent of the order in which the store returns numbers.
        assertEquals(listOf("TB20240101", "TB20240102"),
            runBlocking { ShippingNoteInfoHelper.fetchShippingNoteNumberList() }.sorted())

        runBlocking {
            val stopped = LocationOpenApiProxy.stop(app, "浙A12345", "张三", "", notes)
            // As in start(), the list returned by the proxy goes to the helper; after both notes
            // are stopped the store is expected to be empty.
            ShippingNoteInfoHelper.stop(phone, "张三", "浙A12345", stopped.list)
        }
        assertEquals(0, count())
    }

    @Test
    fun oneSendRoundSavesTheIntervalTheSdkAnswers() {
        start(note("TB20240101"))
        val service = Robolectric.buildService(SendTaskService::class.java).create()
        // Send rounds are retried with 1 s steps until the single entry returned carries 120000
        // ms, that is 120 s; single() throws if a round yields other than one entry, and idleUntil
        // does not catch that.
        idleUntil(Duration.ofSeconds(1)) { runBlocking { ShippingNoteInfoHelper.send() }.single().interval == 120_000L }
        service.destroy()
    }

    @Test
    fun alarmRoundDropsOnlyTheGroupThePlatformNoLongerRuns() {
        start(note("TB20240101"))
        // The second note is stored directly under another vehicle and driver, bypassing the
        // proxy, so the store holds two groups before the alarm round; only the first is expected
        // to remain.
        ShippingNoteInfoHelper.start(phone, listOf(note("TB20240199").apply { vehicleNumber = "浙B54321"; driverName = "李四" }))
        val service = Robolectric.buildService(AlarmService::class.java).create().get()
        // The round runs on Dispatchers.IO so the test thread stays free to idle the main looper
        // until it completes.
        val round = GlobalScope.async(Dispatchers.IO) { service.handleData(ShippingNoteInfoHelper.send()) }
        idleUntil { round.isCompleted }
        assertEquals(listOf("TB20240101"), runBlocking { ShippingNoteInfoHelper.fetchShippingNoteNumberList() })
    }

    @Test
    fun stopReportWorkerStopsTheBillAndFailsForAnUnknownOne() {
        start(note("TB20240101"))
        val infos = { WorkManager.getInstance(app).getWorkInfosByTag(StopOrderReportWorker::class.java.name).get() }
        // Work already carrying this tag is remembered, so only the two requests enqueued below
        // are checked.
        val earlier = infos().map { it.id }.toSet()
        stopOrderReport(app, "101")
        stopOrderReport(app, "999999")
        val ours = { infos().filter { it.id !in earlier } }
        idleUntil { ours().size == 2 && ours().all { it.state.isFinished } }
        // One request succeeds and one fails, "999999" being the unknown bill; the set check does
        // not pin which request gets which state.
        assertEquals(setOf(WorkInfo.State.SUCCEEDED, WorkInfo.State.FAILED), ours().map { it.state }.toSet())
        assertEquals(0, count())
    }
}
