/*
 * Exercises the settings jobs against the test backend. openFromMyCentre logs in by SMS code and
 * taps an entry of my centre by its visible label. It then starts the screen that entry launches
 * and sets activity and hostId for the LoginFlow helpers binding, page and view. newCode watches
 * BackendServer for a fresh verification code around the step that requests it, so tests can type
 * the real code. Each test then drives one job through its data binding and checks the outcome in
 * toasts, started intents, AppUtils user data or a direct repository call.
 */
package com.zenvetra.driver.module.setting

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.zenvetra.driver.module.login.LoginFlow
import com.zenvetra.driver.module.login.data.repository.LoginRepository
import com.zenvetra.driver.module.setting.data.repository.SettingRepository
import com.zenvetra.driver.module.setting.fragment.AccountSecurityFragment
import com.zenvetra.driver.module.setting.fragment.AccountSignOutSuccessFragment
import com.zenvetra.khy.driver.AppTestRunner
import com.zenvetra.khy.module.resource.dialog.AppUpdateDialog
import com.zenvetra.khy.module.resource.utils.AppUtils
import com.zenvetra.khy.module.setting.R
import com.zenvetra.khy.module.setting.databinding.FragmentAccountSecurityBinding
import com.zenvetra.khy.module.setting.databinding.FragmentAccountSignOutBinding
import com.zenvetra.khy.module.setting.databinding.FragmentReplacePhoneBinding
import com.zenvetra.khy.module.setting.databinding.FragmentRevisePasswordBinding
import com.zenvetra.khy.module.setting.databinding.FragmentSettingBinding
import com.zenvetra.stub.backend.BackendServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Settings, account cancellation and the changes of phone and password, each reached from my centre on the main screen after an SMS-code login. */
@RunWith(AppTestRunner::class)
class SettingJobsTest : LoginFlow() {

    /**
     * Finds the view showing this text and climbs to its first clickable ancestor, since labels
     * often sit in clickable rows. It throws if the text is absent, or if the climb reaches the
     * decor view, whose parent is not a View.
     */
    private fun clickText(text: String) = click {
        var v = find(activity.window.decorView, text)!!
        while (!v.isClickable) v = v.parent as View
        v
    }

    /** Signs in, opens my centre and taps its entry with this label; shows the screen it starts. */
    private fun openFromMyCentre(phone: String, label: String) {
        openLogin()
        activity = start(smsLogin(phone)!!).get() as FragmentActivity
        // The label is searched through the whole decor view, so it only needs to be on screen,
        // not under a known id.
        clickText("我的")
        // Entries can appear only after the tab switch settles, so the label is polled before it
        // is tapped.
        waitFor("my centre entry $label") { find(activity.window.decorView, label) != null }
        clickText(label)
        // ARouter starts the screen from its interceptor thread; implicit intents (system pages) are skipped.
        var next: Intent? = null
        // generateSequence drains the queued started intents and keeps the first one with an
        // explicit component. Skipped implicit intents are consumed, so they never end the wait.
        waitFor("screen of $label") { next = generateSequence { nextStarted() }.firstOrNull { it.component != null }; next != null }
        activity = start(next!!).get() as FragmentActivity
        // The settings screen hosts its pages in setting_host_fragment and other entries in frame;
        // hostId tells the helpers which container holds the current fragment.
        hostId = if (label == "设置") R.id.setting_host_fragment else R.id.frame
    }

    /** Runs the step that asks for a code and returns the new code the backend sent to the phone. */
    private fun newCode(phone: String, step: () -> Unit): String {
        // The last code is read before the step, so an older code is not mistaken for the new one.
        // If the backend sends an identical code, the wait never ends.
        val old = BackendServer.lastCode(phone)
        step()
        waitFor("code for $phone") { BackendServer.lastCode(phone) != old }
        return BackendServer.lastCode(phone)
    }

    /**
     * Matches by class-name suffix; a null intent or one without a component gives false.
     */
    private fun isLogin(i: Intent?) = i?.component?.className?.endsWith(".LoginActivity") == true

    @Test
    fun settingsShowPhoneCheckVersionOpenLinksAndLogOut() {
        openFromMyCentre("13800000001", "设置")
        val b = binding<FragmentSettingBinding>()
        assertEquals("13800000001", b.phoneText.text.toString())
        // Tapping the version row passes once an AppUpdateDialog is the latest dialog.
        click(b.appVersionText)
        waitFor("update dialog") { ShadowDialog.getLatestDialog() is AppUpdateDialog }
        click(b.userProtocolText)
        assertTrue(nextStarted()!!.getStringExtra("web_url")!!.contains("agreement"))
        click(b.loginExitButton)
        // Logging out must reach LoginActivity; intents started before it are consumed by the poll
        // and ignored.
        waitFor("login screen") { isLogin(nextStarted()) }
        assertNull(AppUtils.getUserData())
    }

    @Test
    fun accountCancellationNeedsConsentThenSignsOut() {
        openFromMyCentre("13800000001", "设置")
        click(binding<FragmentSettingBinding>().accountSecurityText)
        assertTrue(page() is AccountSecurityFragment)
        click(binding<FragmentAccountSecurityBinding>().superTextView)
        val b = binding<FragmentAccountSignOutBinding>()
        // The sign-out button starts disabled until the consent box is ticked.
        assertFalse(b.btnSignOut.isEnabled)
        val text = b.tvSignOutProtocol.text as Spanned
        // The protocol link is a ClickableSpan inside the text, so its onClick is invoked directly
        // instead of clicking a screen position.
        text.getSpans(0, text.length, ClickableSpan::class.java)[0].onClick(b.tvSignOutProtocol)
        assertTrue(nextStarted()!!.getStringExtra("web_url")!!.contains("logout"))
        b.cbSignOutProtocol.isChecked = true
        // idle lets the checkbox listener run before the enabled state is read.
        idle()
        assertTrue(b.btnSignOut.isEnabled)
        click(b.btnSignOut)
        waitFor("success screen") { page() is AccountSignOutSuccessFragment }
        assertNull(AppUtils.getUserData())
        click(view(R.id.btn_exit_app))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun changePhoneChecksTheCodeThenRebinds() {
        openFromMyCentre("13800000002", "更换手机号")
        val b = binding<FragmentReplacePhoneBinding>()
        // The hint shows the current phone in 3-4-4 groups: 13800000002 becomes 138 0000 0002.
        assertEquals("138 0000 0002", b.hintText.text.toString())
        type(b.newPhoneInput, "13600000017")
        val code = newCode("13600000017") { click(b.verCodeTimer) }
        // A wrong code is whichever of 0000 and 1111 differs from the real one, so the server must
        // reject it.
        type(b.verCodeInput, if (code == "0000") "1111" else "0000")
        click(b.submitButton)
        waitFor("server message") { ShadowToast.getTextOfLatestToast() == "验证码错误或已失效" }
        type(b.verCodeInput, code)
        click(b.submitButton)
        waitFor("changed") { activity.isFinishing }
        assertEquals(activity.getString(R.string.changed_phone_success), ShadowToast.getTextOfLatestToast())
        // Binds 13800000002 again through the repository, using a freshly requested code read from
        // BackendServer, so later runs find the old phone in place.
        runBlocking {
            val repo = SettingRepository()
            repo.getVerificationCode("13800000002")
            repo.changeDriverPhone(AppUtils.driverId, "13800000002", BackendServer.lastCode("13800000002"))
        }
    }

    @Test
    fun changePasswordResetsItAndLogsOut() {
        openFromMyCentre("13800000002", "设置密码")
        val b = binding<FragmentRevisePasswordBinding>()
        type(b.verCodeInput, newCode("13800000002") { click(b.verCodeTimer) })
        type(b.passwordInput, "abc12")
        // A five-character password leaves submit disabled, while the eight-character one below
        // enables it.
        assertFalse(b.submitButton.isEnabled)
        type(b.passwordInput, "abc12345")
        click(b.submitButton)
        waitFor("login screen") { isLogin(nextStarted()) }
        // Logging in directly with the new password shows the reset took effect on the backend.
        assertTrue(runBlocking { LoginRepository().passwordLogin("13800000002", "abc12345") }.isSuccess())
    }
}
