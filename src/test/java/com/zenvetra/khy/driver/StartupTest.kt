/*
 * Checks that startup set the HTTP address to port 18080 on the local host. It then launches the
 * app four times with different stored login data and reads the class name of the activity that
 * the launcher asked to start each time.
 */
package com.zenvetra.khy.driver

import android.content.Intent
import com.zenvetra.driver.common.base.BaseApplication
import com.zenvetra.driver.common.utils.MMKVUtils
import com.zenvetra.khy.module.resource.model.UserLoginData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The startup tasks have run when the launcher opens, and WelcomeActivity routes by the stored login. */
@RunWith(AppTestRunner::class)
class StartupTest : AppTestBase() {

    private fun route(data: UserLoginData?): Intent {
        // Clears earlier start requests, so that nextStarted gives this launch's request. With
        // null data nothing is stored, so the MMKV store cleared before the test stays empty.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        data?.let { MMKVUtils.put("user_login_data", it) }
        launchApp()
        return nextStarted()!!
    }

    private fun Intent.target() = component!!.className.substringAfterLast('.')

    @Test
    fun startupTasksRunAndWelcomeRoutesByStoredLogin() {
        assertEquals("http://127.0.0.1:18080/", BaseApplication.buildConfig.httpUrl)

        assertEquals("LoginActivity", route(null).target())
        assertEquals("MainActivity", route(UserLoginData(access_token = "t", authStatus = 1, userIdentity = 1)).target())
        val identity = route(UserLoginData(access_token = "t", authStatus = 0, userIdentity = 0))
        assertEquals("LoginActivity", identity.target())
        // authStatus 0 with userIdentity 0 goes to LoginActivity with request code 1002.
        // authStatus 0 with userIdentity 1 goes to WebActivity instead.
        assertEquals(1002, identity.extras!!.getInt("login_request_code"))
        assertEquals("WebActivity", route(UserLoginData(access_token = "t", authStatus = 0, userIdentity = 1)).target())
    }
}
