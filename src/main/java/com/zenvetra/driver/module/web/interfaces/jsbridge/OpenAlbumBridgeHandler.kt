/*
 * Opens the image gallery for a web page, optionally with a camera entry, and returns the uploaded
 * images. handler rejects blank JSON, and parseJsonAlbum stores the selection range and camera
 * flag in fields. The base class requestPermission then calls open on grant, which launches the
 * picker with those fields. The chosen images go to the base class upload chain. JSON errors reply
 * through the function argument, while cancel and upload replies go through mFunction.
 */
package com.zenvetra.driver.module.web.interfaces.jsbridge

import android.content.Context

import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.beltevio.jsbridge.core.CallBackFunction
import com.zenvetra.driver.common.base.BaseFragment
import com.zenvetra.driver.common.utils.LogcatUtils
import com.zenvetra.driver.module.web.R
import com.zenvetra.driver.module.web.viewmodel.H5WebViewModel
import com.zenvetra.khy.module.resource.utils.GlideEngine

import org.json.JSONObject

/**
 * 打开 相册 （相机）
 * @property isCamera Boolean
 * @property MIN_IMAGE_NUM Int
 * @property MAX_IMAGE_NUM Int
 * @property minNum Int 最小选择数
 * @property maxNum Int 最大选择数
 * @property minimumCompressSize Int 最小文件大小
 * @property compressQuality Int 图片压缩后输出质量 0~ 100
 */
class OpenAlbumBridgeHandler(
    fragment: BaseFragment<*, *>,
    viewModel: H5WebViewModel,
) : PictureSelectorBridgeHandler(fragment, viewModel) {

    /**
     * isCamera, minNum and maxNum are written by parseJsonAlbum and read later by openAlbum after
     * the permission callback, so they hold the most recent request's values.
     */
    private var isCamera = false
    /**
     * MIN_IMAGE_NUM and MAX_IMAGE_NUM are only defaults for missing keys. Parsed values are not
     * clamped, so a maxNum of 20 is passed to the picker as is.
     */
    private val MIN_IMAGE_NUM = 1
    private val MAX_IMAGE_NUM = 9
    private var minNum = MIN_IMAGE_NUM
    private var maxNum = MAX_IMAGE_NUM
    private val minimumCompressSize = 1000
    private val compressQuality = 90


    private fun openAlbum(){
        PictureSelector.create(fragment)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createGlideEngine())
            .isCamera(isCamera)
            .isCameraAroundState(false)
            .isUseCustomCamera(true)
            .setButtonFeatures(257)
            .maxSelectNum(maxNum)
            .minSelectNum(minNum)
            .isCompress(true)
            .compressQuality(compressQuality)
            .compressFocusAlpha(false)
            .minimumCompressSize(minimumCompressSize)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                // A null result sends no reply. Both lists are cleared so nothing from an earlier
                // request is reported, and an empty result goes straight to a success reply with
                // no entries.
                override fun onResult(result: MutableList<LocalMedia>?) {
                    result?.let {
                        uploadFiles.clear()
                        localList.clear()
                        startUploadFile(result)
                    }
                }

                override fun onCancel() {
                    mFunction?.onCallBack(jsonFailString(ERROR, getString(R.string.cancel)))
                }

            })
    }







    private fun parseJsonAlbum(json: String, function: CallBackFunction?){
        try {
            val jsonObject = JSONObject(json)
            minNum = jsonObject.optInt("minNum", MIN_IMAGE_NUM)
            maxNum = jsonObject.optInt("maxNum", MAX_IMAGE_NUM)
            isCamera = jsonObject.optBoolean("isCamera", false)
            // Keeps the range ordered: minNum 5 and maxNum 2 become minNum 2 and maxNum 5.
            if (minNum > maxNum){
                val tempInt = maxNum
                maxNum = minNum
                minNum = tempInt
            }
        } catch (e: Exception) {
            function?.onCallBack(jsonExceptionString(e))
            LogcatUtils.e(tag, "saveImage::${e.message}")
            // Returning here skips the permission request, so the picker never opens on malformed
            // JSON.
            return
        }

        requestPermission()

    }


    override fun handler(context: Context?, json: String?, function: CallBackFunction?) {
        LogcatUtils.d(tag, "openAlbum::$json")
        super.handler(context, json, function)
        if (json.isNullOrBlank()){
            function?.onCallBack(jsonFailString(ERROR, getString(R.string.json_empty)))
            return
        }

        parseJsonAlbum(json, function)

    }

    override fun open() {
        openAlbum()
    }



}
