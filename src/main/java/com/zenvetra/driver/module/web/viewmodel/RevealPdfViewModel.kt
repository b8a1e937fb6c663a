/*
 * initPdf ignores a null or blank URL and otherwise starts a download. On success it renders the
 * file on the IO dispatcher inside viewModelScope, so the work is cancelled together with the view
 * model. A null file, a failed download and a failed render each leave data unchanged; the last
 * two are logged.
 */
package com.zenvetra.driver.module.web.viewmodel

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenvetra.driver.common.base.BaseViewModel
import com.zenvetra.driver.common.callback.DownloadFileListener
import com.zenvetra.driver.common.utils.LogcatUtils
import com.zenvetra.driver.module.web.R
import com.zenvetra.khy.module.resource.utils.DownloadManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

/**
 * Downloads the PDF and renders each page into a bitmap as wide as the screen.
 */
class RevealPdfViewModel : BaseViewModel() {

    val data = MutableLiveData<List<Bitmap>>()

    override val titleId: Int
        get() = R.string.reveal_pdf_title

    fun initPdf(url: String?) {
        if (url.isNullOrBlank()) return
        DownloadManager.INSTANCE.downloadFile(context, url, listener = object : DownloadFileListener {
            override fun onSuccess(file: File?) {
                file?.let {
                    viewModelScope.launch(Dispatchers.IO) {
                        try {
                            // postValue is needed because this runs off the main thread.
                            data.postValue(render(it))
                        } catch (e: Exception) {
                            LogcatUtils.e("pdf render fail: ${e.message}")
                        }
                    }
                }
            }

            override fun onFail(e: Exception?) {
                LogcatUtils.e("pdf download fail: ${e?.message}")
            }
        })
    }

    private fun render(file: File): List<Bitmap> {
        val width = context.resources.displayMetrics.widthPixels
        // use closes each page before the next one opens, since PdfRenderer allows only one open
        // page at a time. Every bitmap stays in memory, one per page, and a PDF with no pages
        // yields an empty list.
        PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)).use { renderer ->
            return (0 until renderer.pageCount).map { index ->
                renderer.openPage(index).use { page ->
                    Bitmap.createBitmap(width, width * page.height / page.width, Bitmap.Config.ARGB_8888).apply {
                        // A new ARGB_8888 bitmap starts transparent, so it is filled with white
                        // before the page is drawn.
                        eraseColor(Color.WHITE)
                        // A null clip and a null transform scale the page to fill the whole
                        // bitmap.
                        page.render(this, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                    }
                }
            }
        }
    }
}
