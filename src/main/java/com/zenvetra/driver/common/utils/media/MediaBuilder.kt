/*
 * Writes either a copy of an existing file or a compressed bitmap to a chosen path, then reports
 * the outcome through a MediaCallback. The setters only record options and return the builder so
 * they chain; they must all run before forResult, which reads the fields and starts the save.
 * forResult validates the inputs, then either asks for the storage permission group (when external
 * is set) or goes straight to choosing a writer. Non-external saves and external saves below
 * Android Q write to the path with a FileOutputStream. External saves on Q and later insert a
 * MediaStore row and stream into its Uri. The owning MediaManager supplies the activity that
 * launches the permission request.
 */
package com.zenvetra.driver.common.utils.media

import android.content.ContentValues
import android.graphics.Bitmap
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.zenvetra.driver.common.base.BaseApplication
import com.zenvetra.driver.common.constant.PERMISSION_STORAGE_GROUP
import com.zenvetra.driver.common.exception.BitmapCompressException
import com.zenvetra.driver.common.exception.PermissionException
import com.zenvetra.driver.common.utils.FileUtils
import com.zenvetra.driver.common.utils.LogUtils
import com.zenvetra.driver.common.utils.LogcatUtils
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

/**
 * Each instance holds one pending save, and nothing happens until forResult is called.
 */
class MediaBuilder {

    companion object {
        const val TAG = "media_file"

        /**
         * The mode decides which constructor input is written; checkMediaParameter throws for any
         * value other than these two.
         */
        const val MODE_MEDIA_COPY_FILE = 0
        const val MODE_MEDIA_SAVE_BITMAP = 1

        /**
         * MediaManager appends MEDIA_PNG to the paths it generates.
         */
        const val MEDIA_PNG = ".png"
        const val MEDIA_JPG = ".jpg"
        const val MEDIA_JPEG = ".jpeg"
        const val MEDIA_WEBP = ".webp"

    }

    /**
     * Both constructors set this; it is used only to reach the activity for the permission
     * launcher.
     */
    private var mediaManager: MediaManager? = null

    private var callback: MediaCallback? = null

    private var bitmap: Bitmap? = null
    /**
     * The defaults apply unless the setters change them. PNG is lossless, so Bitmap.compress
     * ignores the quality for it.
     */
    private var compressFormat = Bitmap.CompressFormat.PNG
    private var compressQuality = 100

    private var mediaMode = MODE_MEDIA_COPY_FILE

    private var mediaFile: File? = null
    /**
     * Required: checkMediaParameter rejects a null or blank path before anything is written.
     */
    private var path: String? = null
    private var refreshAlbum = false
    /**
     * When true, forResult requests storage permission first, and on Android Q or later the
     * MediaStore route is used.
     */
    private var external = false

    /**
     * Leaves bitmap null, so the mode passed here should be MODE_MEDIA_COPY_FILE, as
     * MediaManager.saveMediaFile does.
     */
    constructor(mediaManager: MediaManager, mode: Int, mediaFile: File) {
        this.mediaManager = mediaManager
        this.mediaMode = mode
        this.mediaFile = mediaFile
    }

    constructor(mediaManager: MediaManager, mode: Int, bitmap: Bitmap) {
        this.mediaManager = mediaManager
        this.mediaMode = mode
        this.bitmap = bitmap
    }

    /**
     * 验证媒体文件或位图参数
     */
    private fun checkMediaParameter() {
        // These checks throw straight out of forResult to its caller; they are not passed to the
        // callback.
        if (path.isNullOrBlank()) throw Exception("path is null or blank")
        when (mediaMode) {
            MODE_MEDIA_COPY_FILE -> {
                if (mediaFile == null || mediaFile?.exists() == false) {
                    throw Exception("file is null or not exists")
                }
            }
            MODE_MEDIA_SAVE_BITMAP -> {
                if (FileUtils.isEmptyBitmap(bitmap)) {
                    throw Exception("bitmap is empty")
                }
            }
            else -> {
                throw Exception("this mediaMode not match,mediaMode = $mediaMode")
            }
        }
    }

    /**
     * 请求操作存储的权限
     */
    private fun requestPermission() {
        // Saving resumes only inside this result lambda. getBaseActivity throws
        // IllegalStateException if the weakly held activity is gone. A denial reaches onFail as a
        // PermissionException.
        mediaManager?.getBaseActivity()?.launcher(PERMISSION_STORAGE_GROUP) { isSureAll, _, _ ->
            if (isSureAll) {
                checkMediaExternal()
            } else {
                callback?.onFail(PermissionException())
            }
        }
    }

    /**
     * 将符合条件的媒体图片或文件保存到file路径下
     */
    private fun saveMediaFile() {
        LogcatUtils.d(TAG, "saveMediaFile")
        // Declared outside the try so finally can close them; inputStream stays null in bitmap
        // mode.
        var inputStream: FileInputStream? = null
        var outputStream: FileOutputStream? = null
        try {
            val file = FileUtils.createNewFile(path)
            outputStream = FileOutputStream(file)
            when (mediaMode) {
                MODE_MEDIA_COPY_FILE -> {
                    inputStream = FileInputStream(mediaFile)
                    val buffer = ByteArray(1024)
                    var byteCount: Int
                    // read returns -1 at end of file, so for a 2500-byte source the loop writes
                    // 1024, 1024, then 452 bytes and stops.
                    while (inputStream.read(buffer).also { byteCount = it } > 0) {
                        outputStream.write(buffer, 0, byteCount)
                    }
                    outputStream.flush()
                    // onSuccess fires before the album refresh and before finally closes the
                    // streams.
                    callback?.onSuccess(file)
                }
                else -> {
                    // A null bitmap gives false here and is reported as BitmapCompressException,
                    // like a failed compress.
                    val isSuccess = bitmap?.compress(compressFormat, compressQuality, outputStream) ?: false
                    if (isSuccess) {
                        callback?.onSuccess(file)
                    } else {
                        callback?.onFail(BitmapCompressException())
                    }
                }
            }
            // Runs after either outcome of the bitmap branch, including a failed compress.
            if (refreshAlbum) {
                LogcatUtils.d(TAG, "saveMediaFile::file=" + file.absolutePath)
                FileUtils.refreshAlbum(file)
            }
        } catch (e: Exception) {
            callback?.onFail(e)
            LogUtils.e("save_file", e.message)
        } finally {
            FileUtils.closeFileIO(inputStream, outputStream)
        }
    }

    /**
     * 判断当前sdk版本是否是android q
     */
    private fun checkMediaExternal() {
        when {
            // Order matters: a non-external save takes the direct route on every SDK level.
            !external -> saveMediaFile()
            Build.VERSION.SDK_INT < Build.VERSION_CODES.Q -> saveMediaFile()
            else -> saveMediaFileAndroidQ()
        }
    }

    /**
     * android q 当前目录是内部空间，若要操作其他目录，需要通过uri
     */
    private fun saveMediaFileAndroidQ() {
        LogcatUtils.d(TAG, "saveMediaFileAndroidQ")
        // checkMediaParameter already rejected a null path, so the assertion holds on this route.
        // refreshAlbum is not read anywhere on this route.
        val path = path!!
        val contentValues = ContentValues()
        // Only the last segment of the path is used as the display name.
        contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, File(path).name) //保存文件的名字
        contentValues.put(MediaStore.Images.Media.DESCRIPTION, "This is an image");
        // Pictures is the default folder; only the mp4 branch replaces it, together with the
        // target Uri.
        contentValues.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
        var targetUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI

        when {
            // The match is a suffix check on lower or upper case extensions. Any other extension
            // is reported to onFail and nothing is written.
            path.endsWith("png") || path.endsWith("PNG") -> {
                contentValues.put(MediaStore.Images.Media.TITLE, "Image.png")
                contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            }
            // The MIME type comes from the path alone; compressFormat is not consulted. Mixed-case
            // endings such as ".Png" match no branch. "a.jpeg" does not end in "jpg", so it falls
            // through to the jpeg branch below.
            path.endsWith("jpg") || path.endsWith("JPG") -> {
                contentValues.put(MediaStore.Images.Media.TITLE, "Image.jpg")
                contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpg")
            }
            path.endsWith("jpeg") || path.endsWith("JPEG") -> {
                contentValues.put(MediaStore.Images.Media.TITLE, "Image.jpeg")
                contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            }
            path.endsWith("webp") || path.endsWith("WEBP") -> {
                contentValues.put(MediaStore.Images.Media.TITLE, "Image.webp")
                contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/webp")
            }
            path.endsWith("gif") || path.endsWith("GIF") -> {
                contentValues.put(MediaStore.Images.Media.DESCRIPTION, "This is an gif");
                contentValues.put(MediaStore.Images.Media.TITLE, "Image.gif")
                contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/gif")
            }
            path.endsWith("mp4") || path.endsWith("MP4") -> {
                contentValues.put(MediaStore.Images.Media.DESCRIPTION, "This is an video");
                contentValues.put(MediaStore.Images.Media.TITLE, "Video.mp4")
                contentValues.put(MediaStore.Images.Media.MIME_TYPE, "video/mp4")
                // savedFile below reads RELATIVE_PATH back from contentValues, so a video's
                // reported file sits under Movies.
                contentValues.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_MOVIES)
                targetUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            }
            else -> {
                // Returns before any row is inserted or stream opened.
                callback?.onFail(Exception("not match MIME_TYPE"))
                return
            }
        }

        val contentResolver = BaseApplication.getContext().contentResolver
        var inputStream: BufferedInputStream? = null
        var outputStream: OutputStream? = null
        try {
            // Failures before the write, such as a null Uri or a null stream, are reported to
            // onFail and the method returns.
            val uri = contentResolver.insert(targetUri!!, contentValues)
            if (uri == null) {
                callback?.onFail(Exception("contentResolver insert fail"))
                return
            }
            // The row's file: DISPLAY_NAME under RELATIVE_PATH on the external storage.
            val savedFile = File(Environment.getExternalStoragePublicDirectory(contentValues.getAsString(MediaStore.Images.Media.RELATIVE_PATH)), File(path).name)
            outputStream = contentResolver.openOutputStream(uri)
            if (outputStream == null) {
                callback?.onFail(Exception("contentResolver open fail"))
                return
            }

            when (mediaMode) {
                MODE_MEDIA_COPY_FILE -> {
                    inputStream = BufferedInputStream(FileInputStream(mediaFile))
                    val data = ByteArray(1024 * 4)
                    var count: Int
                    // Same copy loop as saveMediaFile, with a 4 KB buffer.
                    while (inputStream.read(data).also { count = it } != -1) {
                        outputStream.write(data, 0, count)
                    }
                    outputStream.flush()
                    // The callback receives a File built from the public directory and the name,
                    // not the content Uri.
                    callback?.onSuccess(savedFile)
                }
                else -> {
                    val isSuccess = bitmap?.compress(compressFormat, compressQuality, outputStream) ?: false
                    if (isSuccess) {
                        callback?.onSuccess(savedFile)
                    } else {
                        callback?.onFail(BitmapCompressException())
                    }
                }
            }
        } catch (e: IOException) {
            callback?.onFail(e)
            LogcatUtils.e("save_file", e.message)
        } finally {
            FileUtils.closeFileIO(inputStream, outputStream)
        }
    }

    /**
     * 保存完成后的回调
     */
    fun forResult(callback: MediaCallback? = null) {
        // The callback is stored before validation, but validation errors are thrown rather than
        // sent to it.
        this.callback = callback

        LogcatUtils.d(
            TAG, "forResult::mediaMode=$mediaMode," +
                    "mediaFile=${mediaFile?.absolutePath}," +
                    "path=${path}," +
                    "external=$external," +
                    "refreshAlbum=$refreshAlbum," +
                    "compressFormat=$compressFormat," +
                    "compressQuality=$compressQuality"
        )

        checkMediaParameter()
        when {
            // With external set, the save continues asynchronously after the permission result;
            // otherwise it runs synchronously on the caller's thread.
            external -> requestPermission()
            else -> checkMediaExternal()
        }
    }

    /**
     * 保存完成后，是否刷新相册
     */
    fun refreshAlbum(refreshAlbum: Boolean): MediaBuilder {
        this.refreshAlbum = refreshAlbum
        return this
    }

    /**
     * 保存的位图转化格式
     */
    fun setCompressFormat(compressFormat: Bitmap.CompressFormat): MediaBuilder {
        this.compressFormat = compressFormat
        return this
    }

    /**
     * 保存的位图质量
     */
    fun setCompressQuality(compressQuality: Int): MediaBuilder {
        this.compressQuality = compressQuality
        return this
    }

    /**
     * 保存到外部空间，如外部sd卡
     */
    fun setExternal(external: Boolean): MediaBuilder {
        this.external = external
        return this
    }

    /**
     * 保存的文件路径
     */
    fun setPath(path: String): MediaBuilder {
        this.path = path
        return this
    }

}
