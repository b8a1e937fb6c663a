/*
 * Tests the suggestion screens against the test backend, logged in through the repositories in
 * login rather than the UI. Screens are opened by jump with a route path and started from the
 * recorded intent. Detail and add screens are started for a result through startFor, and
 * receiveResult feeds the result back to the host to drive its refresh. Expected counts come from
 * SuggestionRepository calls in the test, so the assertions compare the UI with what the backend
 * lists.
 */
package com.zenvetra.driver.module.suggestion

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.zenvetra.driver.common.constant.PERMISSION_CAMERA_AND_WRITE_STORAGE
import com.zenvetra.driver.common.ext.jump
import com.zenvetra.driver.module.login.data.repository.LoginRepository
import com.zenvetra.driver.module.suggestion.data.repository.SuggestionRepository
import com.zenvetra.driver.module.suggestion.databinding.FragmentSuggestionAddBinding
import com.zenvetra.driver.module.suggestion.databinding.FragmentSuggestionBinding
import com.zenvetra.driver.module.suggestion.databinding.FragmentSuggestionDetailBinding
import com.zenvetra.driver.module.suggestion.fragment.SuggestionListFragment
import com.zenvetra.khy.driver.AppTestBase
import com.zenvetra.khy.driver.AppTestRunner
import com.zenvetra.khy.module.resource.http.apiService
import com.zenvetra.khy.module.resource.utils.AppUtils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(AppTestRunner::class)
class SuggestionTest : AppTestBase() {

    @Before
    fun login() = runBlocking {
        // The token is stored first and the driver info fetched afterwards, so AppUtils holds both
        // as it would after a real login.
        AppUtils.refreshTokenInfo(LoginRepository().passwordLogin("13800000001", "123456").data)
        AppUtils.refreshDriverInfo(apiService.getDriverBaseInfo().data)
    }

    private fun open(path: String): FragmentActivity {
        jump(path)
        return start(nextStarted()!!).get() as FragmentActivity
    }

    /** Starts the activity the host asked for with a result, and returns both. */
    private fun startFor(host: Activity): Pair<FragmentActivity, Intent> {
        // Takes the next activity the host started for a result; the returned intent is needed
        // later to answer that exact request.
        val request = shadowOf(host).nextStartedActivityForResult.intent
        return start(request).get() as FragmentActivity to request
    }

    /**
     * Each suggestion screen hosts its page in R.id.frame. This reads the data binding of that
     * fragment's root view and throws if either is missing.
     */
    private fun <B : ViewDataBinding> FragmentActivity.binding(): B =
        DataBindingUtil.getBinding<B>(supportFragmentManager.findFragmentById(R.id.frame)!!.requireView())!!

    /** OnSafeClickListener ignores clicks within 500 ms (wall clock) of the last one, so time moves on first. */
    private fun click(v: View) {
        Thread.sleep(500)
        v.performClick()
        // idle runs the work the click posted before the caller asserts.
        idle()
    }

    /**
     * Type 1 lists all questions and type 2 only replied ones, as the counts in
     * listTabsUnreadDotAndDetail show. first throws when no list fragment has the type.
     */
    private fun rows(host: FragmentActivity, type: Int): RecyclerView =
        host.supportFragmentManager.findFragmentById(R.id.frame)!!.childFragmentManager.fragments
            .filterIsInstance<SuggestionListFragment>().first { it.type == type }
            .requireView().findViewById<RecyclerView>(R.id.recycler_view)!!

    /**
     * With onlyReply true, the repository is asked only for replied questions; the test reads the
     * records of the response.
     */
    private fun questions(onlyReply: Boolean) = runBlocking { SuggestionRepository().searchQuestionList(onlyReply).data.records }

    @Test
    fun listTabsUnreadDotAndDetail() {
        // Both counts are read before the screen opens, so the wait below knows when each tab has
        // loaded completely.
        val all = questions(false).size
        val replied = questions(true)
        val host = open("/suggestion/SuggestionActivity")
        val tabs = host.binding<FragmentSuggestionBinding>().slidingTabLayout
        waitFor("both tabs") { rows(host, 1).adapter!!.itemCount == all && rows(host, 2).adapter!!.itemCount == replied.size }
        // getMsgView(1) is the dot of the second tab, shown while a replied question is unread.
        assertEquals(View.VISIBLE, tabs.getMsgView(1).visibility)

        // The row is found by the text 未读 in its title view. Only laid-out children are searched,
        // so that row must be on screen.
        val unread = rows(host, 2).children.first { it.findViewById<TextView>(R.id.title_view)!!.text == "未读" }
        click(unread)
        val (detail, request) = startFor(host)
        val b = detail.binding<FragmentSuggestionDetailBinding>()
        waitFor("the reply") { b.tvReplyContent.text.isNotEmpty() }
        // The expected reply is that of the first replied question with isRead 0, which must be
        // the row clicked.
        val question = replied.first { it.isRead == 0 }
        assertEquals(question.replyContent, b.tvReplyContent.text.toString())
        assertTrue(b.tvReplyTime.text.startsWith("回复时间："))
        assertEquals(View.VISIBLE, (b.tvReplyContent.parent as View).visibility)

        // Returning RESULT_OK to the list host makes it reload, after which the tab's dot must be
        // gone.
        shadowOf(host).receiveResult(request, Activity.RESULT_OK, null)
        idle()
        assertEquals(View.GONE, tabs.getMsgView(1).visibility)
    }

    /**
     * Writes an 8x8 PNG to the cache dir and returns the file, giving the picked images real
     * files.
     */
    private fun image(name: String) = File(RuntimeEnvironment.getApplication().cacheDir, name).apply {
        outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun emptyTextIsRefusedThenTwoImagesAreSent() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*PERMISSION_CAMERA_AND_WRITE_STORAGE)
        val host = open("/suggestion/SuggestionActivity")
        val before = questions(false).size
        waitFor("the list") { rows(host, 1).adapter!!.itemCount == before }
        click(host.binding<FragmentSuggestionBinding>().submitButton)
        val (add, request) = startFor(host)
        val b = add.binding<FragmentSuggestionAddBinding>()

        // Submitting with no text shows the input_suggestion toast and keeps the screen open.
        click(b.submitButton)
        assertEquals(add.getString(R.string.input_suggestion), ShadowToast.getTextOfLatestToast())
        assertFalse(add.isFinishing)

        // The text carries leading and trailing spaces, so the stored description checked below
        // shows it was trimmed.
        b.etInput.setText("  列表刷新太慢 ")
        // With no images yet, child 0 is the add tile; tapping it opens the picker, whose callback
        // sits on PictureSelectionConfig.listener.
        click(b.recyclerView.getChildAt(0).findViewById<View>(R.id.tv_add)!!)
        // Delivers two picked images straight to the picker's listener, each with a content path
        // plus real and compressed files.
        PictureSelectionConfig.listener.onResult(listOf("a", "b").map {
            LocalMedia().apply {
                path = "content://media/external/images/media/$it"
                realPath = image("$it.png").path
                compressPath = image("$it-compressed.png").path
                isCompressed = true
            }
        })
        idle()
        // Two images plus the add tile make 3 items. Child 1 previews b, so the images come first
        // in pick order and the tile last.
        assertEquals(3, b.recyclerView.adapter!!.itemCount)
        // The preview must use the compressed file, b-compressed.png, and the shared transition
        // name.
        b.recyclerView.getChildAt(1).findViewById<View>(R.id.iv_image)!!.performClick()
        val preview = start(nextStarted()!!).get()
        assertTrue(preview.intent.getStringExtra("path")!!.endsWith("b-compressed.png"))
        assertEquals(preview.getString(R.string.transition_name), preview.findViewById<View>(R.id.iv_photo)!!.transitionName)

        click(b.submitButton)
        waitFor("the submit") { add.isFinishing }
        assertEquals("吐槽成功", ShadowToast.getTextOfLatestToast())
        // RESULT_OK is what the list host answers with its refresh below.
        assertEquals(Activity.RESULT_OK, shadowOf(add).resultCode)
        // The newest question comes first.
        val newest = questions(false).first()
        assertEquals("列表刷新太慢", newest.description)
        // Both images must be stored as comma-separated URLs under the backend's files path.
        assertEquals(2, newest.file!!.split(",").count { it.startsWith("http://127.0.0.1:18080/files/") })

        // Answering the host's request triggers the reload that brings the count to before + 1.
        shadowOf(host).receiveResult(request, Activity.RESULT_OK, null)
        waitFor("the refreshed list") { rows(host, 1).adapter!!.itemCount == before + 1 }
    }
}
