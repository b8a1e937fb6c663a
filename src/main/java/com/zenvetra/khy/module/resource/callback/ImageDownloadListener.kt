/*
 * Glide RequestListener for File loads. It copies the downloaded file to path and logs any
 * failure. When path is null or blank, it first generates a name under AppFileDir.IMAGE_PATH with
 * a .png extension. Both callbacks return false, so Glide still passes the result or failure on to
 * the target.
 */
package com.zenvetra.khy.module.resource.callback

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.zenvetra.driver.common.constant.AppFileDir
import com.zenvetra.driver.common.utils.FileUtils
import com.zenvetra.driver.common.utils.LogcatUtils
import java.io.File

class ImageDownloadListener(var path: String? = "", val external: Boolean = false) : RequestListener<File> {

    val tag = "save_file"
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<File>?,
        isFirstResource: Boolean
    ): Boolean {
        LogcatUtils.e(tag, "MyRequestListener::onLoadFailed:" + e?.message + "")
        return false
    }

    override fun onResourceReady(
        resource: File?,
        model: Any?,
        target: Target<File>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        if (path.isNullOrBlank()) {
            // The generated path is written back into the field, so reusing this listener for a
            // second load copies to that same file.
            path = AppFileDir.IMAGE_PATH + FileUtils.getNameUUID("") + ".png"
        }
        LogcatUtils.d(tag, "MyRequestListener::onResourceReady::save_path:$path")
        //得到资源文件
        resource?.let { rs -> FileUtils.copyFile(rs, path!!, external) }//保存到指定位置
        return false
    }
}
