package com.zenvetra.driver.module.login

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.zenvetra.driver.module.login.databinding.FragmentLoginBinding
import com.zenvetra.driver.module.login.fragment.LoginFragment
import com.zenvetra.driver.module.login.fragment.VerCodeChuckFragment
import com.zenvetra.khy.driver.AppTestBase
import com.zenvetra.khy.module.resource.widget.VerificationCodeView
import com.zenvetra.stub.backend.BackendServer
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Steps through the login screens as a user does; the base of the login and setting job tests. */
abstract class LoginFlow : AppTestBase() {

    protected lateinit var activity: FragmentActivity

    protected var hostId = R.id.login_host_fragment

    /** From the launcher to the login screen (no stored login), as WelcomeActivity routes it. */
    protected fun openLogin(agree: Boolean = true) {
        launchApp()
        activity = start(nextStarted()!!).get() as FragmentActivity
        val popup = (page() as LoginFragment).privacyPopWindow
        if (agree && popup != null) click(popup.findViewById<View>(R.id.tv_agree))
    }

    /** The screen shown in the host: the current destination of a NavHostFragment, else the hosted fragment. */
    protected fun page(): Fragment = activity.supportFragmentManager.findFragmentById(hostId)!!.let {
        if (it is NavHostFragment) it.childFragmentManager.primaryNavigationFragment!! else it
    }

    /** The shown text view under [v] whose text is [text], or null. */
    protected fun find(v: View, text: String): View? = when {
        v is TextView && v.text.toString() == text && v.isShown -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
        else -> null
    }

    protected fun view(id: Int): View = page().requireView().findViewById<View>(id)!!

    protected fun <B : ViewDataBinding> binding(): B = DataBindingUtil.getBinding<B>(page().requireView())!!

    /** OnSafeClickListener and navigateAction ignore repeats within 500 ms (wall clock), so time moves on first. */
    protected fun click(v: View) = click { v }

    /** Finds the view only after time has moved on: a list rebound meanwhile may show another item in it. */
    protected fun click(find: () -> View) {
        Thread.sleep(600)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        find().performClick()
        idle()
    }

    protected fun type(v: View, text: String) {
        (v as TextView).text = text
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    override fun waitFor(what: String, cond: () -> Boolean) {
        repeat(200) {
            if (cond()) return
            idle()
            Thread.sleep(50)
        }
        throw AssertionError("timed out waiting for $what")
    }

    protected fun enterCode(code: String) {
        Thread.sleep(600)
        page().requireView().findViewById<VerificationCodeView>(R.id.ver_code)!!.setText(code)
        idle()
    }

    /** SMS-code login from the login screen; returns the screen started next, if any. */
    protected fun smsLogin(phone: String): Intent? {
        type(binding<FragmentLoginBinding>().phoneEdit, phone)
        click(view(R.id.btn_get_ver_code))
        waitFor("code screen") { page() is VerCodeChuckFragment }
        enterCode(BackendServer.lastCode(phone))
        var next: Intent? = null
        waitFor("next screen") { nextStarted()?.also { next = it } != null || page() !is VerCodeChuckFragment }
        return next
    }
}
