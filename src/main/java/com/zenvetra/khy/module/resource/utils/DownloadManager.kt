/*
 * Downloads a URL through Glide and copies the downloaded file into the app's download cache
 * directory, reporting the result to a DownloadFileListener. Control runs downloadFile, then
 * startDownloadFile, then GlideUtils.save with an inline RequestListener, whose onResourceReady
 * calls cacheFile; cacheFile asks getFilePath for a target only when no path is given. A Glide
 * failure, a null resource, an unknown file type or a failed copy each end in listener.onFail.
 */
package com.zenvetra.khy.module.resource.utils

import android.content.Context
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.zenvetra.driver.common.callback.DownloadFileListener
import com.zenvetra.driver.common.constant.AppFileDir
import com.zenvetra.driver.common.utils.FileType
import com.zenvetra.driver.common.utils.LogcatUtils
import java.io.File
import kotlin.LazyThreadSafetyMode

class DownloadManager {
    companion object {
        /**
         * Built on first access under synchronized initialization, so concurrent first callers get
         * the same instance.
         */
        val INSTANCE: DownloadManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            DownloadManager()
        }

        /**
         * Message for the failure reported when Glide signals success but hands over a null file.
         */
        const val ERROR = "the resource is null"
    }

    /**
     * Keeps the text before the first dot and appends the type from FileType, so "photo.v2.jpg"
     * reported as "jpg" becomes DOWNLOAD_CACHE_PATH + "photo.jpg"; a null or blank type throws.
     */
    private fun getFilePath(file: File?): String {
        var fileName = file?.name ?: ""
        var list: List<String>? = file?.name?.split(".")
        list?.apply {
            // split always returns at least one element, so for a non-null file this branch always
            // runs.
            if (size > 0) {
                fileName = list[0]
            }
        }
        return AppFileDir.DOWNLOAD_CACHE_PATH + fileName + "." + FileType.getFileType(file).run {
            if (isNullOrBlank()) throw Exception("can't find file type") else this!!
        }
    }

    internal fun cacheFile(
        resource: File, filePath: String? = null, listener: DownloadFileListener? = null
    ) {
        //1.判断文件是否存在
        val path = filePath ?: getFilePath(resource)
        val file = File(path)
        // An existing file at the target is reported as success without copying, so an earlier
        // download at that path is reused as it stands.
        if (file.exists()) {
            listener?.onSuccess(file)
            return
        }
        //2.缓存到工作目录下
        val cacheFile = resource.copyTo(file)
        listener?.onSuccess(cacheFile)
    }

    private fun startDownloadFile(
        context: Context, url: String, filePath: String? = null, listener: DownloadFileListener? = null
    ) {
        GlideUtils.save(context, url, object : RequestListener<File> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<File>?,
                isFirstResource: Boolean
            ): Boolean {
                listener?.onFail(e)
                // Returning false lets Glide go on with its own failure handling after the
                // listener is told.
                return false
            }

            override fun onResourceReady(
                resource: File?,
                model: Any?,
                target: Target<File>?,
                dataSource: DataSource?,
                isFirstResource: Boolean
            ): Boolean {
                LogcatUtils.d("name = ${resource?.absolutePath}")
                LogcatUtils.d("${resource == null}")
                resource?.apply {
                    // Both getFilePath's missing-type exception and copy errors are caught here
                    // and routed to onFail.
                    try {
                        cacheFile(this, filePath, listener)
                    } catch (e: Exception) {
                        listener?.onFail(e)
                    }
                } ?: listener?.onFail(Exception(ERROR))
                return false
            }
        })
    }

    fun downloadFile(
        context: Context, url: String, filePath: String? = null, listener: DownloadFileListener? = null
    ) {
        startDownloadFile(context, url, filePath, listener)
    }
}
