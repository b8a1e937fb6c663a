/*
 * Computes the app's storage paths once, on first access of the object, so BaseApplication.context
 * must already be set by then. Most paths are joined onto the internal filesDir path, while
 * EXTERNAL_IMAGE_PATH is the public DCIM directory. The image, download and TTS paths end with a
 * separator, but the mmkv, sonic and retrofit ones do not.
 */
package com.zenvetra.driver.common.constant

import android.os.Environment
import com.zenvetra.driver.common.base.BaseApplication
import java.io.File

/**
 *
 *     desc   : 文件目录
 *
 */
object AppFileDir {
    /**
     * 应用内路径
     */
    val APP_BASE_CACHE_PAHT: String? = BaseApplication.context.filesDir?.absolutePath
    /**
     * mmkv路径
     */
    val MMKV_CACHE_PATH: String = APP_BASE_CACHE_PAHT + "/mmkv"
    /**
     * 图片路径  私有空间
     */
    val IMAGE_PATH: String = APP_BASE_CACHE_PAHT.toString() + File.separator + "images/"
    /**
     * 手机系统相册
     */
    private val SYSTEM_IMAGE_PATH: String = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)?.absolutePath + File.separator
    /**
     * 外部图片路径
     */
    val EXTERNAL_IMAGE_PATH: String = SYSTEM_IMAGE_PATH
    /**
     * 下载文件
     */
    val DOWNLOAD_CACHE_PATH: String = "${APP_BASE_CACHE_PAHT}/file/"
    /**
     * 缓存调优
     */
    val SONIC_CACHE_PATH: String = "$APP_BASE_CACHE_PAHT/sonic"
    /**
     * retrofit 缓存
     */
    val HTTP_CACHE_PATH: String = "$APP_BASE_CACHE_PAHT/retrofit"
    /**
     * A bare directory name rather than a full path, so it can be a compile-time const.
     */
    const val GLIDE_CACHE_PATH_NAME = "glide"

    /**
     * 语音识别合成服务  临时文件目录
     */
    val BAIBU_TTS_TMP_PATH: String = "$APP_BASE_CACHE_PAHT/baiduTTS/"
}
