/*
 * Opens the camera for the web page and uploads the photo that is taken. `handler` reads an
 * optional `isFront` flag and then calls the inherited `requestPermission`. `open` only hands off
 * to `takePhoto`, which sets up `PictureSelector` with Glide, a custom camera and compression.
 * Captured images then go to the inherited `startUploadFile`, and a cancel is reported to the page
 * as an error.
 */
package com.zenvetra.driver.module.web.interfaces.jsbridge

import android.content.Context
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.beltevio.jsbridge.core.CallBackFunction
import com.zenvetra.driver.common.base.BaseFragment
import com.zenvetra.driver.common.utils.LogcatUtils
import com.zenvetra.driver.module.web.viewmodel.H5WebViewModel
import com.zenvetra.khy.module.resource.utils.GlideEngine
import org.json.JSONObject

open class TakePhotoBridgeHandler(fragment: BaseFragment<*, *>, viewModel: H5WebViewModel) :
    PictureSelectorBridgeHandler(fragment, viewModel) {
    /**
     * This value is kept between calls, so a call with null JSON reuses the camera side chosen by
     * the previous call.
     */
    private var isFrontCamera = false
    /**
     * The library leaves images below this size uncompressed; larger ones are compressed at
     * quality 90.
     */
    private val minimumCompressSize = 1000

    private val compressQuality = 90

    override fun handler(context: Context?, json: String?, function: CallBackFunction?) {
        LogcatUtils.d(tag, "takePhoto json = $json")
        super.handler(context, json, function)
        // A missing `isFront` key defaults to the rear camera. Invalid JSON sends an exception
        // string and returns before permission is requested.
        if (json != null){
            try {
                isFrontCamera =
                    JSONObject(json).optBoolean("isFront", false)
            }catch (e: Exception){
                function?.onCallBack(jsonExceptionString(e))
                LogcatUtils.e(tag, "takePhoto::" + e.message)
                return
            }
        }
        requestPermission()
    }

    override fun open() {
        takePhoto()
    }

    fun takePhoto() {
        PictureSelector.create(fragment)
            .openCamera(PictureMimeType.ofImage())
            .isCompress(true)
            .isCameraAroundState(isFrontCamera)
            .imageEngine(GlideEngine.createGlideEngine())
            .isUseCustomCamera(true)
            .compressQuality(compressQuality) //压缩质量
            .compressFocusAlpha(false)
            .minimumCompressSize(minimumCompressSize)

            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onCancel() {
                    // A cancelled capture sends the page an error with the message "cancel".
                    mFunction?.onCallBack(jsonFailString(ERROR,"cancel"))
                }

                override fun onResult(result: MutableList<LocalMedia>?) {
                    result?.apply {
                        // A null or empty result sends no callback and starts no upload.
                        if (isNotEmpty()) {
                            // The inherited upload lists are cleared first, so this upload starts
                            // with no entries left over from an earlier capture.
                            uploadFiles.clear()
                            localList.clear()
                            startUploadFile(result)
                        }
                    }
                }
            })
    }
}
