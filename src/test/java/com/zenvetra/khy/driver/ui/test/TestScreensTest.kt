/*
 * Opens two test screens with start and clicks their buttons. It then checks the effect through
 * Robolectric: the text the speech synthesizer recorded, or that no dialog was shown. A third test
 * inflates the banner layout's binding on its own, sets its click handler and checks the toast.
 */
package com.zenvetra.khy.driver.ui.test

import android.content.Intent
import android.view.LayoutInflater
import android.widget.Button
import com.baidu.tts.client.SpeechSynthesizer
import com.zenvetra.khy.driver.AppTestBase
import com.zenvetra.khy.driver.AppTestRunner
import com.zenvetra.khy.driver.R
import com.zenvetra.khy.driver.databinding.ActivityBannerTestBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(AppTestRunner::class)
class TestScreensTest : AppTestBase() {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun baiduTtsScreenSpeaksOnPlay() {
        val activity = start(Intent(app, BaiduTTSActivity::class.java)).get()
        activity.findViewById<Button>(R.id.btn_play)!!.performClick()
        // Runs the work the click posted to the main looper, so that the spoken text is recorded
        // before the check.
        idle()
        assertTrue(SpeechSynthesizer.getInstance().spokenTexts.contains("您有一条新订单，请查收"))
    }

    @Test
    fun appUpdateScreenOffersNoOlderVersion() {
        val activity = start(Intent(app, AppUpdateActivity::class.java)).get()
        activity.findViewById<Button>(R.id.btn_down2)!!.performClick()
        idle()
        // the screen offers "1.2.0"; the installed 2.0.8 is newer, so no update dialog opens
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun bannerBindingClickRunsTheHandler() {
        val binding = ActivityBannerTestBinding.inflate(LayoutInflater.from(app))
        binding.bannerOnClick = BannerOnClick()
        // Applies the handler to the views at once. Without this, the binding updates only on a
        // later frame, and the click would find no listener yet.
        binding.executePendingBindings()
        binding.button.performClick()
        idle()
        assertTrue(ShadowToast.showedToast("click me"))
    }
}
