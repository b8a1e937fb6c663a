/*
 * Runs the update flow against the backend. A CommonViewModel fetches the version data, and
 * AppUpdateManager shows its dialog over the launched activity. A click on normal update must end
 * in an ACTION_VIEW intent for an APK file. The await helper polls between main looper runs
 * because the fetch and the download finish on other threads.
 */
package com.zenvetra.khy.module.resource

import android.content.Intent
import android.view.View
import com.zenvetra.khy.driver.AppTestBase
import com.zenvetra.khy.driver.AppTestRunner
import com.zenvetra.khy.module.resource.dialog.AppUpdateDialog
import com.zenvetra.khy.module.resource.utils.AppUpdateManager
import com.zenvetra.khy.module.resource.utils.VersionUtils
import com.zenvetra.khy.module.resource.viewmodel.CommonViewModel
import java.io.File
import java.net.URL
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog

/** The update check, its dialog, the checked download and the hand-over to the installer. */
@RunWith(AppTestRunner::class)
class AppUpdateTest : AppTestBase() {

    @Test
    fun newerVersionIsDownloadedCheckedAndInstalled() {
        val activity = launchApp().get()
        val vm = CommonViewModel()
        vm.getNewAppVersion()
        val data = await { vm.appVersionData.value }

        AppUpdateManager.startDownload(activity, data)
        val dialog = ShadowDialog.getLatestDialog() as AppUpdateDialog
        dialog.findViewById<View>(R.id.tv_normal_update)!!.performClick()

        val install = await { nextStarted()?.takeIf { it.action == Intent.ACTION_VIEW } }
        assertEquals("application/vnd.android.package-archive", install.type)
        // The file handed to the installer must match, byte for byte, what the data's url serves;
        // the url is read here a second time to compare.
        assertArrayEquals(URL(data.url).readBytes(), File(install.data!!.path!!).readBytes())
    }

    @Test
    fun optionalUpdateDialogClosesOnBack() {
        val activity = launchApp().get()
        val vm = CommonViewModel()
        vm.getNewAppVersion()
        AppUpdateManager.startDownload(activity, await { vm.appVersionData.value })
        val dialog = ShadowDialog.getLatestDialog() as AppUpdateDialog
        dialog.onBackPressed()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun localVersionAheadOfServerIsLatest() {
        // The result is true when the first version is ahead of the second, and false when the
        // second is ahead.
        assertTrue(VersionUtils.latestVersion("2.1.0", "1.9.9"))
        assertFalse(VersionUtils.latestVersion("2.1.0", "2.1.1"))
    }

    /**
     * Polls up to 200 rounds with 50 ms sleeps, about 10 seconds plus looper time. A null from get
     * means the value is not ready yet.
     */
    private fun <T> await(get: () -> T?): T {
        repeat(200) {
            idle()
            get()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("timed out")
    }
}
