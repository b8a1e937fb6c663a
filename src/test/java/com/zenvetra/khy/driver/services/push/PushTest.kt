/*
 * Drives push handling with the driver signed in before each test. A transmitted message is fed
 * straight into a freshly created MyPushIntentService. The tests compare the notification count,
 * the texts the speech synthesizer recorded, and the WorkManager jobs tagged with
 * StopOrderReportWorker before and after. A notification tap is sent straight to
 * NotifyClickReceiver, and the test reads which activity it asked to start.
 */
package com.zenvetra.khy.driver.services.push

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.work.WorkManager
import com.baidu.tts.client.SpeechSynthesizer
import com.igexin.sdk.message.GTTransmitMessage
import com.zenvetra.driver.locationsdk.loginDriver
import com.zenvetra.khy.driver.AppTestBase
import com.zenvetra.khy.driver.AppTestRunner
import com.zenvetra.khy.driver.broadcasts.NotifyClickReceiver
import com.zenvetra.khy.module.resource.worker.StopOrderReportWorker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class PushTest : AppTestBase() {
    private val app get() = RuntimeEnvironment.getApplication()
    private val notifications
        get() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
    /**
     * WorkManager tags each request with its worker's class name, so this lists all stop reports
     * in any state. The tests compare against a count taken before the message rather than against
     * zero.
     */
    private val stopReports
        get() = WorkManager.getInstance(app).getWorkInfosByTag(StopOrderReportWorker::class.java.name).get()

    @Before
    fun login() {
        loginDriver()
    }

    private fun receive(payload: String) {
        val service = Robolectric.buildService(MyPushIntentService::class.java).create().get()
        // Calls the handler directly, passing the service as its own Context and the payload's
        // UTF-8 bytes as the message body.
        service.onReceiveMessageData(service, GTTransmitMessage("task1", "msg1", payload.toByteArray()))
        idle()
    }

    @Test
    fun messageWithAction1NotifiesSpeaksAndQueuesTheStopReport() {
        val before = notifications.size to stopReports.size
        receive("""{"title":"运单完成","msg":"TB20240101 已签收","voice":"运单已完成","uri":"main?index=1","transportId":"101","action":1}""")
        assertEquals(before.first + 1, notifications.size)
        assertTrue(SpeechSynthesizer.getInstance().spokenTexts.contains("运单已完成"))
        // The message carries action 1 and queues one report. The message without an action in the
        // next test leaves the count unchanged.
        assertEquals(before.second + 1, stopReports.size)
    }

    @Test
    fun messageWithoutActionQueuesNoStopReport() {
        val before = stopReports.size
        receive("""{"title":"新货源","msg":"杭州-南京","transportId":"101"}""")
        assertEquals(before, stopReports.size)
    }

    private fun tap(phone: String?, uri: String) {
        // The phone_number extra decides the path. The signed-in phone follows the uri, here to
        // ScanActivity. Another phone opens MainActivity with main_smooth_index 1 instead.
        NotifyClickReceiver().onReceive(app, Intent().putExtra("uri", uri).putExtra("phone_number", phone))
        idle()
    }

    @Test
    fun tapForTheSignedInPhoneFollowsTheUri() {
        tap("13800000001", "ocr")
        assertEquals("com.zenvetra.driver.module.scan.activity.ScanActivity", nextStarted()?.component?.className)
    }

    @Test
    fun tapForAnotherPhoneOpensMainOnTab1() {
        tap("13900000000", "ocr")
        val main = nextStarted()!!
        assertEquals("com.zenvetra.driver.module.home.activity.MainActivity", main.component?.className)
        assertEquals(1, main.getIntExtra("main_smooth_index", -1))
    }
}
