/*
 * Robolectric shadows for PdfRenderer and its Page that load the whole document with PDFBox when
 * the renderer is built. Page count, page size and drawing are all answered from that document.
 * openPage builds a real Page through its constructor, which Robolectric routes to ShadowPage's
 * __constructor__. There the page takes the PDDocument from its renderer's shadow, so all pages
 * share one document. Pages must be used before the renderer is closed: closing a page does
 * nothing, but closing the renderer closes the document.
 */
package com.zenvetra.driver.module.web

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.rendering.PDFRenderer
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.io.FileInputStream

/** Stand-in for the platform's native PDF renderer (pdfium), which a desktop JVM lacks: PDFBox reads and draws the pages. */
@Implements(PdfRenderer::class)
class ShadowPdfRenderer {
    @RealObject
    private lateinit var real: PdfRenderer
    /**
     * Shared with every ShadowPage opened from this renderer.
     */
    lateinit var document: PDDocument

    @Implementation
    protected fun __constructor__(input: ParcelFileDescriptor) {
        document = PDDocument.load(FileInputStream(input.fileDescriptor).readBytes())
    }

    @Implementation
    protected fun getPageCount() = document.numberOfPages

    @Implementation
    protected fun openPage(index: Int): PdfRenderer.Page = ReflectionHelpers.callConstructor(
        PdfRenderer.Page::class.java, ClassParameter(PdfRenderer::class.java, real), ClassParameter(Int::class.javaPrimitiveType, index))

    @Implementation
    protected fun close() = document.close()

    @Implements(PdfRenderer.Page::class)
    class ShadowPage {
        private lateinit var document: PDDocument
        private var index = 0

        @Implementation
        protected fun __constructor__(renderer: PdfRenderer, index: Int) {
            document = Shadow.extract<ShadowPdfRenderer>(renderer).document
            this.index = index
        }

        @Implementation
        protected fun getWidth() = document.getPage(index).mediaBox.width.toInt()

        @Implementation
        protected fun getHeight() = document.getPage(index).mediaBox.height.toInt()

        @Implementation
        protected fun render(destination: Bitmap, destClip: Rect?, transform: Matrix?, renderMode: Int) {
            // Scales so the page width fills the bitmap width: a 1190-pixel bitmap over a
            // 595-point page renders at 2.0. Clip, transform and mode are ignored.
            val image = PDFRenderer(document).renderImage(index, destination.width / getWidth().toFloat())
            // The copy is clamped to the overlap of both images, so a taller page is cut off and a
            // shorter one leaves the rest of the bitmap untouched.
            val w = minOf(image.width, destination.width)
            val h = minOf(image.height, destination.height)
            destination.setPixels(image.getRGB(0, 0, w, h, null, 0, w), 0, w, 0, 0, w, h)
        }

        @Implementation
        protected fun close() {}
    }
}
