/*
 * Copies bytes into files from the app's assets, from one file to a given path, or into the shared
 * media collection through MediaStore, and also renders a View into a Bitmap. copyFile picks the
 * route for a file copy. External copies before Android Q go to AppFileDir.EXTERNAL_IMAGE_PATH
 * under a UUID-based name and are then announced to the media scanner, external copies on Q and
 * later are inserted through the ContentResolver, and other copies go to the given path. The copy
 * methods close their streams through closeFileIO and log IO errors instead of throwing them, and
 * the copyFile routes can pass the result to an optional DownloadFileListener.
 */
package com.zenvetra.driver.common.utils

import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.View

import com.zenvetra.driver.common.R
import com.zenvetra.driver.common.base.BaseApplication
import com.zenvetra.driver.common.callback.DownloadFileListener
import com.zenvetra.driver.common.constant.AppFileDir

import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.UUID

object FileUtils {

    /**
     * Log tag used by the error logs written from this object.
     */
    const val tag = "save_file"


    /**
     * Replaces rather than appends: the directory is created if missing and an old target is
     * deleted before the asset is streamed over in 1 KB chunks.
     */
    fun copyAssetsToFile(
        assetName: String, //assets目录下的名称
        path: String,
        fileName: String
    ): File {
        val dir = File(path)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        val targetFile = File(path, fileName)
        if (targetFile.exists()) {
            targetFile.delete()
        }
        // The stream target is built by plain concatenation, so path is expected to end with a
        // separator: "/data/x/" and "a.db" give "/data/x/a.db".
        val absolutePath = path + fileName
        var inputStream: InputStream? = null
        var outputStream: FileOutputStream? = null
        try {
            outputStream = FileOutputStream(absolutePath)
            inputStream = BaseApplication.getContext().assets.open(assetName)
            val bufferSize = 1024
            val buffer = ByteArray(bufferSize)
            var len: Int
            while (inputStream.read(buffer).also { len = it } > 0) {
                outputStream.write(buffer, 0, len)
            }
            outputStream.flush()
        } catch (e: IOException) {
            // The error is only logged, and the same path is returned whether or not the copy
            // finished.
            LogcatUtils.e(tag, e.message)
        } finally {
            closeFileIO(inputStream, outputStream)
        }
        return File(absolutePath)
    }

    /**
     * 关闭文件流
     * @param inputStream InputStream?
     * @param outputStream OutputStream?
     */
    fun closeFileIO(inputStream: InputStream?, outputStream: OutputStream?) {
        // Null streams are skipped, and a failure while closing is logged, not thrown.
        try {
            inputStream?.close()
            outputStream?.close()
        } catch (e: IOException) {
            LogcatUtils.e(tag, e.message)
        }
    }

    /**
     * 判断此view是否为空
     * @param view View?
     * @return Boolean
     */
    fun isEmptyView(view: View?): Boolean {
        // A view that has not been laid out yet still reports width and height 0, so it counts as
        // empty here.
        return view == null || view.width == 0 || view.height == 0
    }

    /**
     * 判断此圖片信息是否为空
     * @param src Bitmap?
     * @return Boolean
     */
    fun isEmptyBitmap(src: Bitmap?): Boolean {
        return src == null || src.width == 0 || src.height == 0
    }

    /**
     * 获取UUID
     * @return String
     */
    fun getUUID(): String {
        // A UUID string has five hex groups of 8-4-4-4-12, and only the first and last are kept,
        // 20 characters in all: "1b4e28ba-2fa1-11d2-883f-0016d3cca427" becomes
        // "1b4e28ba0016d3cca427".
        val uuid = UUID.randomUUID().toString()
        val lsList = uuid.split("-".toRegex())
        return lsList[0] + lsList[lsList.size - 1]
    }

    /**
     * 获取以uuid
     * @param url String?
     * @return String
     */
    fun getNameUUID(url: String?): String {

        var fileName: String
        // Only the text after the last separator from the string resource is kept, so the name
        // keeps the source's file name and extension. A blank url adds nothing, leaving the
        // 20-character UUID alone. A url that ends with the separator has a blank last piece, so
        // the whole url is appended instead.
        fileName = if (url.isNullOrBlank()) {
            ""
        } else {
            if (url.contains(BaseApplication.getContext().getString(R.string.symbol_slash))) {
                val ls = url.split(BaseApplication.getContext().getString(R.string.symbol_slash))
                if (ls.isNotEmpty()) {
                    val name = ls[ls.size - 1]
                    if (name.isNotBlank()) {
                        name
                    } else {
                        url
                    }
                } else {
                    url
                }
            } else {
                url
            }
        }

        return getUUID() + fileName
    }

    /**
     * 刷新本地相册,立即显示到图库
     * @param file File?
     */
    fun refreshAlbum(file: File?) {
        val uri = Uri.fromFile(file)
        // The scan broadcast asks the media store to index the file so that it shows up in the
        // gallery.
        BaseApplication.getContext()
            .sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri))
    }

    /**
     * 新建文件目录
     * @param path String?
     * @return File
     */
    @Throws(Exception::class)
    fun createNewFile(path: String?):File {
        // A null or blank path throws, and a file that already exists is returned as it is, with
        // its content kept.
        if (path.isNullOrBlank()) throw Exception("path is null or blank")
        val file = File(path)
        if (file.parentFile?.exists() == false){
            file.parentFile?.mkdirs()
        }
        // A missing parent directory is created first, so File.createNewFile can make the
        // file.
        if (!file.exists()){
            file.createNewFile()
        }
        return file
    }

    /**
     * 图片复制到文件目录中
     * @param oldFile File
     * @param path String
     * @param external Boolean
     */
     @JvmOverloads
     fun copyFile(oldFile:File,path:String,external:Boolean,listener: DownloadFileListener?=null) {
        if (external) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                // path only supplies the name here; the file always lands under
                // EXTERNAL_IMAGE_PATH, and the true flag triggers a media scan after the copy.
                val targetPath = AppFileDir.EXTERNAL_IMAGE_PATH + getNameUUID(path)
                copyFileNotice(oldFile, targetPath, true,listener)

            } else {
                // On Q and later, path again only supplies the display name, and MediaStore
                // decides the final location.
                copyFileAndroidQ(oldFile, path,listener)
            }
        } else {
            // For internal copies, path is used as the full target, and no media scan is sent.
            copyFileNotice(oldFile, path, false,listener)
        }

    }


    /**
     * Android Q版本,采用MediaStore方式
     * @param oldFile File
     * @param path String
     */
    private fun copyFileAndroidQ(oldFile: File, path: String,listener: DownloadFileListener?=null) {
        // The extension at the end of this generated name decides the MIME type, the title and
        // which collection the row is inserted into.
        val name = getNameUUID(path)
        val values = ContentValues()
        var outputStream: OutputStream? = null
        var inputStream: BufferedInputStream? = null
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name)
        values.put(MediaStore.Images.Media.DESCRIPTION, "This is an image")
        values.put(MediaStore.Images.Media.RELATIVE_PATH,  Environment.DIRECTORY_PICTURES)
        var uri: Uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        // Only these endings set a MIME type and title. Any other name, such as one ending in
        // "PNG" or "webp", is inserted into the image collection under Pictures without them.
        when {
            name.endsWith("png") -> {
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/png")
                values.put(MediaStore.Images.Media.TITLE,"Image.png")
            }
            name.endsWith("jpg") or name.endsWith("JPG") -> {
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpg")
                values.put(MediaStore.Images.Media.TITLE,"Image.jpg")
            }
            name.endsWith("jpeg") or name.endsWith("JPEG") -> {
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                values.put(MediaStore.Images.Media.TITLE, "Image.jpeg")
            }
            name.endsWith("gif") -> {
                values.put(MediaStore.Images.Media.DESCRIPTION, "This is an gif")
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/gif")
                values.put(MediaStore.Images.Media.TITLE, "Image.gif")
            }
            name.endsWith("mp4") -> {
                values.put(MediaStore.Video.Media.DESCRIPTION, "This is an video")
                values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
                values.put(MediaStore.Video.Media.TITLE, "Video.mp4")
                // Videos go under Movies in the video collection, overriding the Pictures path and
                // image URI set above.
                values.put(MediaStore.Images.Media.RELATIVE_PATH,  Environment.DIRECTORY_MOVIES)
                uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            }

        }

        val cr = BaseApplication.getContext().contentResolver
        // insert can return null. No stream is opened then, and the listener gets onFail.
        var resultUri = cr.insert(uri, values)
        try {
            // The source is opened before resultUri is checked, so a missing source file also ends
            // in onFail, because FileNotFoundException is an IOException.
            inputStream = BufferedInputStream(FileInputStream(oldFile))
            if (resultUri != null) {
                outputStream = cr.openOutputStream(resultUri)
            }
            if (outputStream == null) throw IOException("output stream is null")
            val bufferSize = 1024 * 4
            val buffer = ByteArray(bufferSize)
            var len: Int
            // Copies in 4 KB chunks until read returns -1 at end of stream.
            while (inputStream.read(buffer).also { len = it } != -1) {
                outputStream.write(buffer, 0, len)
            }
            outputStream.flush()
        } catch (e: IOException) {
            listener?.onFail(e)
            LogcatUtils.e(tag, e.message)
            // Returning here means onSuccess never follows onFail; the finally block still closes
            // both streams first.
            return
        } finally {
            closeFileIO(inputStream, outputStream)
        }
        // File(name) holds only the generated display name, not a path on disk; the bytes live at
        // resultUri.
        listener?.onSuccess(File(name))
    }

    /**
     * 保存文件到指定文件目录
     * @param oldFile File
     * @param targetPath String
     */
    private fun copyFileNotice(oldFile: File, targetPath: String?, update: Boolean,listener: DownloadFileListener?=null) {
        // In these cases the method returns without calling either listener callback.
        if (!oldFile.exists() || targetPath == null || targetPath.isBlank()) return
        var inputStream: FileInputStream? = null
        var outputStream: FileOutputStream? = null
        try {
            val file = File(targetPath)
            if (file.parentFile?.exists() == false) {
                file.parentFile?.mkdirs() // 如果文件夹不存在，则创建新的文件夹
            }
            // An existing target is not deleted, but FileOutputStream below opens it in overwrite
            // mode, so old content is replaced.
            if (!file.exists()) {
                file.createNewFile()
            }
            inputStream = FileInputStream(oldFile)
            outputStream = FileOutputStream(file)
            val buffer = ByteArray(1024)
            while (true) {
                val len = inputStream.read(buffer)
                if (len > 0) outputStream.write(buffer, 0, len) else break
            }

        } catch (e: Exception) {
            listener?.onFail(e)
            LogUtils.e(tag, e.message)
            return
        } finally {
            closeFileIO(inputStream, outputStream)
        }
        // The scan runs only after finally has closed the streams, so the scanner sees the
        // complete file.
        if (update) refreshAlbum(File(targetPath))
        listener?.onSuccess(null)
    }


    /**
     * 将view转为bitmap
     * @param v View
     * @return Bitmap
     */
    fun viewConversionBitmap(v: View): Bitmap {
        // A null-size view would make createBitmap fail, so it is rejected here with a clearer
        // message.
        if (isEmptyView(v)) throw Exception("this view is empty")
        //声明一个空的Bitmap变量
        val width = v.width
        val height = v.height
        // ARGB_8888 takes 4 bytes per pixel, so a 1080 x 1920 view needs 8,294,400 bytes.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        //绘制view
        canvas.drawColor(Color.WHITE)
        // Puts the view's bounds at 0,0 with its current size so that it draws from the canvas's
        // top-left corner.
        v.layout(0, 0, width, height)
        v.draw(canvas)
        return bitmap
    }

}
