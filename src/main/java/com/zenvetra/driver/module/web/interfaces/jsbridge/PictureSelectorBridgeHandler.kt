/*
 * Shared upload flow for picker handlers: requestPermission calls the subclass open on grant, and
 * the subclass passes the picked media to startUploadFile. Uploads run one at a time. Each success
 * records its data, drops the head of localList and starts the next upload, so both lists are
 * state shared across the asynchronous chain. An empty list ends the chain with one success reply,
 * sent through mFunction, that holds every recorded upload.
 */
package com.zenvetra.driver.module.web.interfaces.jsbridge

import com.luck.picture.lib.entity.LocalMedia
import com.zenvetra.driver.common.base.BaseFragment
import com.zenvetra.driver.common.constant.PERMISSION_CAMERA_AND_WRITE_STORAGE
import com.zenvetra.driver.common.utils.GsonUtils
import com.zenvetra.driver.common.utils.LogcatUtils
import com.zenvetra.driver.module.web.R
import com.zenvetra.driver.module.web.viewmodel.H5WebViewModel
import com.zenvetra.khy.module.resource.response.UploadFileData

/**
 * 打开相机/相册 执行的 api 的通用 实现
 * @property fragment BaseFragment<*, *>
 * @property viewModel H5WebViewModel
 * @property uploadFiles MutableList<UploadFileData> 上传成功 返回的 url 列表
 * @property localList MutableList<LocalMedia> 选择成功 返回的 本地地址 列表
 */
abstract class PictureSelectorBridgeHandler(
    val fragment: BaseFragment<*,*>,
    private val viewModel: H5WebViewModel,
) : BaseBridgeHandler() {

    var uploadFiles: MutableList<UploadFileData> = mutableListOf()
    var localList: MutableList<LocalMedia> = mutableListOf()

    /**
     * 上传文件成功 记录
     * 以及 将当前 上传成功的 条目 从本地列表 移除
     */
    private fun checkUploadFile(data: UploadFileData){
        uploadFiles.add(data)
        // Removing the head only after a success keeps localList[0] as the item in flight. For
        // example, with [A, B, C], A's success leaves [B, C] and uploads B next.
        if (localList.isNotEmpty()) localList.removeFirst()
        startUploadFile(localList)
    }

    private fun getPath(media: LocalMedia): String{
        // Falls back from originalPath to realPath to path. A non-blank compressed path overrides
        // all three when the item is compressed.
        var path = media.originalPath
        if (path == null){
            path = media.realPath
            if (path == null){
                path = media.path
            }
        }
        if (media.isCompressed && !media.compressPath.isBlank()) {
            path = media.compressPath
        }

        return path
    }

    /**
     * 上传文件
     * @param path String
     * @param list MutableList<LocalMedia>
     */
    private fun uploadFile(path: String, list: MutableList<LocalMedia>){
        // This stores the caller's list itself, so later removeFirst calls shrink the list that
        // the picker passed in.
        localList = list
        viewModel.uploadFile(path, {
            LogcatUtils.d(tag, "${className}::uploadFile:onSuccess")
            it.localPath = path
            checkUploadFile(it)
        }, {
            LogcatUtils.d(tag, "${className}::uploadFile:onFailure")
            // A failure replies with the server error and stops the chain. Earlier successes stay
            // in uploadFiles and are not sent.
            mFunction?.onCallBack(jsonFailString(it.errCode, it.errorMsg))
        })
    }

    /**
     * 打开选择界面，由子类实现
     */
    abstract fun open()

    /**
     * 请求相机及 SD 卡读取权限
     */
    fun requestPermission(){
        fragment.launcher(PERMISSION_CAMERA_AND_WRITE_STORAGE){
                isGranted, _, _ ->

            if (isGranted) open()
            else mFunction?.onCallBack(
                jsonFailString(
                    ERROR,
                    getString(R.string.please_open_camera_storage_grant)
                )
            )
        }
    }


    /**
     * 从待选择地址列表中 获取 图片并上传
     * @param list MutableList<LocalMedia>
     */
    fun startUploadFile(list: MutableList<LocalMedia>) {
        if (list.isNotEmpty()){
            val path = getPath(list[0])
            if (path.isNotBlank()) uploadFile(path, list)
            else mFunction?.onCallBack(
                jsonFailString(
                    ERROR,
                    getString(R.string.please_select_image_again_for_path_empty)
                )
            )

        }else {
            LogcatUtils.d(tag, "$className,mFunction = $mFunction, file = ${GsonUtils.gsonString(uploadFiles)}")
            // Reached whenever the list is empty, including an empty picker result, in which case
            // the reply holds whatever uploadFiles contains.
            mFunction?.onCallBack(jsonString(uploadFiles))
        }
    }

}
