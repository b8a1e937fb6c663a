package com.zenvetra.khy.driver

import com.zenvetra.driver.common.utils.MMKVUtils
import com.zenvetra.driver.module.home.activity.MainActivity
import com.zenvetra.driver.module.login.activity.LoginActivity
import com.zenvetra.driver.module.web.activity.WebActivity
import com.zenvetra.khy.module.resource.model.UserLoginData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** Job 1: the host creates MyApp, then WelcomeActivity picks the first screen from the stored login. */
@RunWith(AppTestRunner::class)
class StartTest : AppTestBase() {

    private fun firstScreen(login: UserLoginData?): android.content.Intent {
        if (login != null) MMKVUtils.put("user_login_data", login)
        val welcome = launchApp().get()
        assertTrue(welcome.isFinishing)
        return nextStarted()!!
    }

    @Test
    fun noStoredLoginGoesToLogin() {
        assertEquals(LoginActivity::class.java.name, firstScreen(null).component!!.className)
    }

    @Test
    fun certifiedDriverGoesToMain() {
        val next = firstScreen(UserLoginData(access_token = "t", authStatus = 1, userPhone = "13800000001", userIdentity = 1))
        assertEquals(MainActivity::class.java.name, next.component!!.className)
    }

    @Test
    fun noIdentityGoesToIdentitySelection() {
        val next = firstScreen(UserLoginData(access_token = "t", authStatus = 0, userIdentity = 0))
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        assertEquals(1002, next.getIntExtra("login_request_code", 0))
    }

    @Test
    fun identityWithoutCertificationGoesToRealNamePage() {
        val next = firstScreen(UserLoginData(access_token = "t", authStatus = 0, userIdentity = 1))
        assertEquals(WebActivity::class.java.name, next.component!!.className)
        assertTrue(next.getStringExtra("web_url")!!.contains("autonym"))
    }
}
