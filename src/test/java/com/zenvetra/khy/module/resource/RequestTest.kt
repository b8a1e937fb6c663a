/*
 * Drives the request helper of CommonViewModel against the backend and checks where each outcome
 * lands. Data goes to the success callback, and a server error or a lost network goes to the error
 * callback. An expired token is refreshed before the call is sent, and a token error shows a popup
 * whose button logs the user out. Each test first signs in through LoginRepository and stores the
 * result with AppUtils.
 */
package com.zenvetra.khy.module.resource

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import com.zenvetra.driver.common.R
import com.zenvetra.driver.common.base.BaseVMActivity
import com.zenvetra.driver.common.utils.MMKVUtils
import com.zenvetra.driver.module.login.LoginFlow
import com.zenvetra.driver.module.login.data.repository.LoginRepository
import com.zenvetra.khy.driver.AppTestRunner
import com.zenvetra.khy.module.resource.ext.request
import com.zenvetra.khy.module.resource.http.AppException
import com.zenvetra.khy.module.resource.response.TaxSourceConfigData
import com.zenvetra.khy.module.resource.utils.AppUtils
import com.zenvetra.khy.module.resource.viewmodel.CommonViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The request family's outcomes and the session upkeep (token refresh, token error → log out). */
@RunWith(AppTestRunner::class)
class RequestTest : LoginFlow() {

    /** By hand: findViewById stops at the popup's own window root inside BasePopup's proxy. */
    private fun View.find(id: Int): View? =
        if (this.id == id) this else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).find(id) } }

    /**
     * runBlocking waits for the password login, so the token is stored before the test's first
     * request.
     */
    private fun login() = runBlocking { AppUtils.refreshTokenInfo(LoginRepository().passwordLogin("13800000001", "123456").data) }

    @Test
    fun dataReachesSuccessAndServerOrOfflineErrorsReachError() {
        login()
        val vm = CommonViewModel()
        var config: TaxSourceConfigData? = null
        val errors = mutableListOf<AppException>()
        vm.getTaxSourceConfig(2001, { config = it }, { errors += it })
        // Id 2001 answers with a config whose taxSourceId is 3001, and id 9 answers with a server
        // error. The wait needs both answers before anything is checked.
        vm.getTaxSourceConfig(9, { config = it }, { errors += it })
        waitFor("answers") { config != null && errors.size == 1 }
        assertEquals(3001L, config!!.taxSourceId)
        assertEquals("未找到税源配置", errors[0].errorMsg)

        val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network, the third call ends at the error callback with code 1008.
        shadowOf(cm).setActiveNetworkInfo(null)
        vm.getTaxSourceConfig(2001, { config = null }, { errors += it })
        waitFor("offline error") { errors.size == 2 }
        assertEquals("1008" to "无网络连接", errors[1].errCode to errors[1].errorMsg)
    }

    @Test
    fun expiredTokenIsRefreshedAndTheCallSentWithTheNewOne() {
        login()
        val old = AppUtils.userData!!
        // Moves time_stamp back by expires_in, times 1000 because time_stamp is in milliseconds,
        // so the stored token counts as expired. The backend also stops accepting the old tokens.
        MMKVUtils.put("user_login_data", old.copy(time_stamp = old.time_stamp - old.expires_in * 1000))
        backend.expireTokens()
        var phone: String? = null
        val vm = CommonViewModel()
        vm.request({ vm.repo.getDriverBaseInfo() }, { phone = it.driverPhone })
        waitFor("driver info") { phone != null }
        assertEquals("13800000001", phone)
        // The driver info arrived only after a refresh, which replaced the stored access token.
        assertNotEquals(old.access_token, AppUtils.accessToken)
    }

    @Test
    fun tokenErrorShowsPopupWhoseButtonLogsOut() {
        login()
        runBlocking { AppUtils.refreshDriverInfo(CommonViewModel().repo.getDriverBaseInfo().data) }
        // Driver info and identity 1 are stored so that the launcher routes on to a
        // BaseVMActivity, which the next lines start from nextStarted.
        AppUtils.refreshDriverIdentity(1)
        launchApp()
        val main = start(nextStarted()!!).get() as BaseVMActivity<*, *>
        backend.expireTokens()
        var error: AppException? = null
        main.mViewModel.request({ CommonViewModel().repo.getDriverBaseInfo() }, {}, { error = it })
        var button: View? = null
        waitFor("token popup") {
            // The popup is not in the activity's view tree, so the root of each window known to
            // WindowManagerGlobal is searched with find.
            button = WindowManagerGlobal.getInstance().let { g -> g.viewRootNames.map { g.getRootView(it) } }
                .firstNotNullOfOrNull { it.find(R.id.btn_login_again) }
            button != null
        }
        // A token error is shown as the popup and does not reach the error callback.
        assertNull(error)
        click(button!!)
        assertTrue(nextStarted()!!.component!!.className.endsWith(".LoginActivity"))
        assertFalse(AppUtils.isLogin)
    }
}
