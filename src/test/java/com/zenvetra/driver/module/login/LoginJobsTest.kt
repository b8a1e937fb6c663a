/*
 * Walks the login navigation graph from the launcher, reading the current screen with page(), its
 * data binding, stored AppUtils and MMKV state, toasts and the next intent started. SMS codes are
 * read back from BackendServer.lastCode, so the code screens can be filled in. Steps within a test
 * depend on order: LoginFlow's click waits 600 ms and moves the looper on before each tap, and
 * waitFor polls up to 200 times with 50 ms sleeps.
 */
package com.zenvetra.driver.module.login

import android.content.Intent
import android.net.ConnectivityManager
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.navigation.Navigation
import com.zenvetra.driver.common.utils.MMKVUtils
import com.zenvetra.driver.module.login.databinding.FragmentDebugBinding
import com.zenvetra.driver.module.login.databinding.FragmentLoginBinding
import com.zenvetra.driver.module.login.databinding.FragmentLoginForgetNewPwdBinding
import com.zenvetra.driver.module.login.databinding.FragmentLoginPhoneBinding
import com.zenvetra.driver.module.login.databinding.FragmentLoginPwdBinding
import com.zenvetra.driver.module.login.fragment.DebugFragment
import com.zenvetra.driver.module.login.fragment.IdentitySelectionFragment
import com.zenvetra.driver.module.login.fragment.LoginForgetNewPwdFragment
import com.zenvetra.driver.module.login.fragment.LoginForgetPhoneFragment
import com.zenvetra.driver.module.login.fragment.LoginForgetVerCodeFragment
import com.zenvetra.driver.module.login.fragment.LoginFragment
import com.zenvetra.driver.module.login.fragment.LoginPwdFragment
import com.zenvetra.khy.driver.AppTestRunner
import com.zenvetra.khy.module.resource.http.HttpUrl
import com.zenvetra.khy.module.resource.utils.AppUtils
import com.zenvetra.stub.backend.BackendServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Privacy consent, the logins, forgotten password, identity selection and the debug page: each starts at the launcher and walks the login screens as a user would. */
@RunWith(AppTestRunner::class)
class LoginJobsTest : LoginFlow() {

    /**
     * Matches by class-name suffix, and a null intent counts as false.
     */
    private fun isMain(i: Intent?) = i?.component?.className?.endsWith(".MainActivity") == true

    @Test
    fun privacyConsentIsRememberedAndLinksOpenPages() {
        // With firstEnter set, openLogin finds the privacy popup, and agree = false leaves it
        // open.
        AppUtils.firstEnter = true
        openLogin(agree = false)
        val popup = (page() as LoginFragment).privacyPopWindow!!
        click(popup.findViewById<View>(R.id.tv_disagree))
        // Disagreeing leaves firstEnter set.
        assertTrue(AppUtils.firstEnter)
        val content = popup.findViewById<TextView>(R.id.tv_content).text as Spanned
        // The first clickable span in the text is invoked directly; it is expected to open a web
        // page whose URL contains "agreement".
        content.getSpans(0, content.length, ClickableSpan::class.java)[0].onClick(popup.contentView)
        assertTrue(nextStarted()!!.getStringExtra("web_url")!!.contains("agreement"))
        // The popup is shown again before agreeing; agreeing clears firstEnter and closes it.
        popup.showPopupWindow()
        click(popup.findViewById<View>(R.id.tv_agree))
        assertFalse(AppUtils.firstEnter)
        assertFalse(popup.isShowing)
    }

    @Test
    fun smsCodeLoginOpensMain() {
        openLogin()
        // Waits until the view model holds the logo URL that BackendServer serves before typing.
        waitFor("the logo") { binding<FragmentLoginBinding>().viewModel!!.companyLogoUrl.get() == "http://127.0.0.1:18080/files/logo.png" }
        // A ten-digit number keeps the code button disabled; smsLogin then types the eleven-digit
        // phone.
        type(binding<FragmentLoginBinding>().phoneEdit, "1380000001")
        assertFalse(view(R.id.btn_get_ver_code).isEnabled)
        assertTrue(isMain(smsLogin("13800000001")))
    }

    @Test
    fun passwordLoginOpensMainAndUnregisteredPhoneIsToldToUseSms() {
        openLogin()
        click(view(R.id.txt_login_pw))
        // This phone is not registered, so password login is expected to point the user to the SMS
        // code.
        type(binding<FragmentLoginPhoneBinding>().phoneEdit, "13900000009")
        click(view(R.id.btn_next))
        assertTrue(page() is LoginPwdFragment)
        type(binding<FragmentLoginPwdBinding>().passwordEdit, "123456")
        click(view(R.id.btn_login_pw))
        waitFor("unregistered message") {
            ShadowToast.getTextOfLatestToast() == activity.getString(R.string.please_use_ver_code_if_not_registered)
        }
        val manager = activity.getSystemService(ConnectivityManager::class.java)!!
        val network = manager.activeNetworkInfo
        val connectivity = shadowOf(manager)
        // Clearing the active network makes the same tap report no connection; the saved network
        // is restored afterwards.
        connectivity.setActiveNetworkInfo(null)
        click(view(R.id.btn_login_pw))
        waitFor("offline message") { ShadowToast.getTextOfLatestToast() == "无网络连接" }
        connectivity.setActiveNetworkInfo(network)
        // Only the phone changes; the password typed earlier is still in its field.
        type(binding<FragmentLoginPwdBinding>().phoneEdit, "13800000001")
        click(view(R.id.btn_login_pw))
        waitFor("main screen") { isMain(nextStarted()) }
    }

    @Test
    fun forgotPasswordSetsANewPasswordThatLogsIn() {
        openLogin()
        click(view(R.id.txt_login_pw))
        type(binding<FragmentLoginPhoneBinding>().phoneEdit, "13800000003")
        click(view(R.id.txt_forget_pw))
        assertTrue(page() is LoginForgetPhoneFragment)
        click(view(R.id.btn_get_ver_code))
        waitFor("code screen") { page() is LoginForgetVerCodeFragment }
        val code = BackendServer.lastCode("13800000003")
        // Enters a code that differs from the one sent, 1111 if it was 0000 and 0000 otherwise;
        // the new-password screen still opens and the error comes only at confirm.
        enterCode(if (code == "0000") "1111" else "0000")
        waitFor("new password screen") { page() is LoginForgetNewPwdFragment }
        type(binding<FragmentLoginForgetNewPwdBinding>().passwordEdit, "654321")
        click(view(R.id.btn_confirm))
        waitFor("wrong code message") { ShadowToast.getTextOfLatestToast() == "验证码错误或已失效" }
        // Back returns to the code screen, where the right code is entered.
        click(view(R.id.img_back))
        assertTrue(page() is LoginForgetVerCodeFragment)
        enterCode(code)
        waitFor("new password screen") { page() is LoginForgetNewPwdFragment }
        // A five-character password keeps confirm disabled; six characters enable it.
        type(binding<FragmentLoginForgetNewPwdBinding>().passwordEdit, "65432")
        assertFalse(view(R.id.btn_confirm).isEnabled)
        type(binding<FragmentLoginForgetNewPwdBinding>().passwordEdit, "654321")
        click(view(R.id.btn_confirm))
        waitFor("back at login") { page() is LoginFragment }
        click(view(R.id.txt_login_pw))
        type(binding<FragmentLoginPhoneBinding>().phoneEdit, "13800000003")
        click(view(R.id.btn_next))
        type(binding<FragmentLoginPwdBinding>().passwordEdit, "654321")
        click(view(R.id.btn_login_pw))
        // With the new password this phone reaches identity selection instead of the main screen.
        waitFor("identity selection") { page() is IdentitySelectionFragment }
    }

    @Test
    fun identitySelectionStoresTheChoiceAndOpensRealNamePage() {
        openLogin()
        smsLogin("13800000003")
        // Backing out of identity selection returns to login and leaves no user data stored.
        click(view(R.id.img_back))
        assertTrue(page() is LoginFragment && AppUtils.getUserData() == null)
        smsLogin("13800000003")
        waitFor("identity selection") { page() is IdentitySelectionFragment }
        assertFalse(view(R.id.btn_confirm).isEnabled)
        // Choosing the fleet card enables confirm; confirming stores identity 2, opens a web page
        // and finishes the login activity.
        click(view(R.id.cl_fleet))
        click(view(R.id.btn_confirm))
        assertEquals(2, AppUtils.getUserData()!!.userIdentity)
        assertTrue(nextStarted()!!.getStringExtra("web_url")!!.isNotEmpty())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun debugPageStoresTheEnvironment() {
        openLogin()
        type(binding<FragmentLoginBinding>().phoneEdit, "000000")
        // A release build (BuildConfig.BUILD_TYPE) keeps the code button; a debug build opens the page with this action.
        assertEquals(activity.getString(R.string.get_verification_code), (view(R.id.btn_get_ver_code) as TextView).text)
        Navigation.findNavController(activity, R.id.login_host_fragment).navigate(R.id.action_login_to_debug)
        idle()
        assertTrue(page() is DebugFragment)
        type(binding<FragmentDebugBinding>().tenantIdEdit, "77")
        click(view(R.id.btn_sure))
        // Confirming saves the tenant id under "api_head_tenant_id", updates HttpUrl.tenant and
        // returns to login.
        assertEquals("77", MMKVUtils.getString("api_head_tenant_id", ""))
        assertEquals("77", HttpUrl.tenant)
        assertTrue(page() is LoginFragment)
    }
}
