/*
 * Opens a PDF link through jumpPDF and checks that the started screen lists one row per page under
 * its own title. ShadowPdfRenderer replaces the platform renderer so the pages can be read on the
 * JVM.
 */
package com.zenvetra.driver.module.web

import android.net.Uri
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvetra.khy.driver.AppTestBase
import com.zenvetra.khy.driver.AppTestRunner
import com.zenvetra.khy.module.resource.ext.jumpPDF
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(AppTestRunner::class)
@Config(shadows = [ShadowPdfRenderer::class, ShadowPdfRenderer.ShadowPage::class])
class RevealPdfTest : AppTestBase() {

    @Test
    fun downloadedPdfIsShownPageByPage() {
        launchApp()
        jumpPDF(Uri.parse("x://native/pdf?url=http://127.0.0.1:18080/files/sample.pdf"), {}, {})
        val activity = start(nextStarted()!!).get()
        val pages = activity.findViewById<RecyclerView>(R.id.rc_pdf)!!
        // The list fills asynchronously, so the loop sleeps and drains the main looper for up to
        // 10 s. After that deadline, the count assertion fails instead of hanging.
        val deadline = System.currentTimeMillis() + 10_000
        while (pages.adapter!!.itemCount == 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            idle()
        }
        // sample.pdf has 2 pages, so one row per page gives 2 items.
        assertEquals(2, pages.adapter!!.itemCount)
        val title = activity.findViewById<TextView>(com.zenvetra.khy.module.resource.R.id.txt_title)!!
        assertEquals(activity.getString(R.string.reveal_pdf_title), title.text.toString())
    }
}
