package com.zenvetra.driver.module.home

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.zenvetra.driver.module.login.LoginFlow
import com.zenvetra.khy.driver.AppTestRunner
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class HomeJobsTest : LoginFlow() {

    private fun dump(v: View, d: String = "") {
        println(d + v.javaClass.simpleName + " vis=" + v.visibility + (if (v is TextView) " '" + v.text + "'" else ""))
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), "$d  ")
    }

    @Test
    fun explore() {
        openLogin()
        activity = start(smsLogin("13800000001")!!).get() as FragmentActivity
        waitFor("x") { false }
    }
}
