/*
 * Collects suggestion text and up to three picked images, then on submit uploads the images one at
 * a time and posts the question with their URLs. The submit click copies the adapter's paths into
 * a list and calls startUploadFile, which uploads the first path. uploadFile keeps that list in
 * localList, and on success checkUploadFile records the result, drops the first path and calls
 * startUploadFile again until the list is empty, at which point addQuestion is sent. The uploading
 * flag blocks a second submit until the chain posts, stops on a blank path, or fails. initData
 * walks up the fragment tree to find the NavController the view model uses for goBack.
 */
package com.zenvetra.driver.module.suggestion.fragment

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.GridLayoutManager
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.luck.picture.lib.tools.ScreenUtils
import com.zenvetra.driver.common.base.BaseFragment
import com.zenvetra.driver.common.callback.OnSafeClickListener
import com.zenvetra.driver.common.constant.PERMISSION_CAMERA_AND_WRITE_STORAGE
import com.zenvetra.driver.common.utils.GsonUtils
import com.zenvetra.driver.common.utils.LogcatUtils
import com.zenvetra.driver.common.utils.toasty
import com.zenvetra.driver.module.suggestion.R
import com.zenvetra.driver.module.suggestion.activity.startImagePreview
import com.zenvetra.driver.module.suggestion.adapter.SuggestionImageAdapter
import com.zenvetra.driver.module.suggestion.databinding.FragmentSuggestionAddBinding
import com.zenvetra.driver.module.suggestion.interfaces.OnImageListener
import com.zenvetra.driver.module.suggestion.viewmodel.SuggestionAddViewModel
import com.zenvetra.khy.module.resource.response.UploadFileData
import com.zenvetra.khy.module.resource.utils.GlideEngine

/**
 * @Desc: 意见箱添加页面
 */
class SuggestionAddFragment : BaseFragment<SuggestionAddViewModel, FragmentSuggestionAddBinding>() {

    /**
     * data holds the selected local paths, and its size limits further picks to 3 minus that size.
     */
    val imageAdapter = SuggestionImageAdapter()
    /**
     * Results of successful uploads in upload order; cleared at the start of each submit.
     */
    var uploadFiles = mutableListOf<UploadFileData>()
    /**
     * Paths still waiting to upload; once an upload starts, this is the same list object that
     * startUploadFile works through.
     */
    var localList = mutableListOf<String>()
    /**
     * Set by a submit click and cleared when the chain posts, meets a blank path or gets an upload
     * failure; a click while it is set is ignored.
     */
    private var uploading = false

    override fun layoutId(): Int = R.layout.fragment_suggestion_add

    /**
     * Falls back through originalPath, realPath and path in turn while the result is null.
     * compressPath wins whenever isCompressed is true and compressPath is not blank.
     */
    private fun getPath(media : LocalMedia) : String{
        var path = media.originalPath
        if(path == null){
            path = media.realPath
            if (path == null) path = media.path
        }
        if (media.isCompressed && media.compressPath.isNotBlank())
            path = media.compressPath
        return path
    }

    /**
     * maxNum is the number of images still allowed, for example 2 when one image is already
     * selected; at least one must be picked.
     */
    fun openAlbum(maxNum : Int){
        //开启图片选择
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createGlideEngine())// 图片加载引擎
            .isCamera(true)
            .isCameraAroundState(false)
            .isUseCustomCamera(true)
            .setButtonFeatures(257)
            .maxSelectNum(maxNum)// 最大图片选择数量
            .minSelectNum(1)
            .isCompress(true)
            .compressFocusAlpha(false)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: List<LocalMedia>?) {
                    result?.let {
                        // Starts from the existing paths and appends the new picks, skipping blank
                        // ones, so earlier selections are kept when a new list is assigned.
                        val newImageList : MutableList<String> = mutableListOf()
                        newImageList.addAll(imageAdapter.data)
                        it.forEach {
                            val path = getPath(it)
                            if(path.isNotBlank()) newImageList.add(path)
                        }
                        imageAdapter.data = newImageList
                    }
                }

                override fun onCancel() {
                    // Cancelling only shows a toast and leaves the selection unchanged.
                    toasty(getString(R.string.cancel))
                }

            })
    }

    /**
     * One step of the upload chain: a non-empty list uploads its first path, and an empty list
     * means every image has been uploaded, or none was chosen, so the question is posted.
     */
    private fun startUploadFile(list: MutableList<String>){
        if(list.isNotEmpty()){
            val path = list[0]
            if(path.isNotBlank()){
                uploadFile(path, list)
            }
            else{
                // A blank first path stops the chain without posting anything and frees the submit
                // button.
                uploading = false
                toasty(getString(R.string.please_select_image_again_for_path_empty))
            }
        }
        else{
            uploading = false
            LogcatUtils.d(tag, "SuggestionAddFragment::startUploadFile, file = ${GsonUtils.gsonString(uploadFiles)}")
            // Strips any query string before joining, so "a.jpg?x=1" and "b.jpg" become
            // "a.jpg,b.jpg".
            val files = uploadFiles.map {
                if(it.url.contains("?")) {
                    val idx = it.url.indexOf("?")
                    it.url.substring(0, idx)
                }
                else it.url
            }.toMutableList().joinToString(",")
            // The trimmed text is sent; on success the activity result is set to RESULT_OK before
            // navigating back.
            mViewModel.addQuestion(mDataBinding.etInput.text.trim().toString(), files) {
                toasty("吐槽成功")
                requireActivity().setResult(Activity.RESULT_OK)
                mViewModel.goBack()
            }
        }
    }

    /**
     * Runs after each successful upload: it records the result, removes the path just uploaded
     * from the head of localList and continues with the remaining paths.
     */
    private fun checkUploadFile(data: UploadFileData){
        uploadFiles.add(data)
        if (localList.isNotEmpty()) localList.removeFirst()
        startUploadFile(localList)
    }

    private fun uploadFile(path: String, list: MutableList<String>){
        // Stored so that checkUploadFile can remove the head once the success callback fires.
        localList = list
        mViewModel.uploadFile(path, {
            LogcatUtils.d(tag, "SuggestionAddFragment::uploadFile:onSuccess")
            it.localPath = path
            checkUploadFile(it)
        }, {
            // A failure stops the chain without posting; uploads that already finished stay in
            // uploadFiles until the next submit clears them.
            uploading = false
            LogcatUtils.d(tag, "SuggestionAddFragment::uploadFile:onFailure code=${it.errCode} msg=${it.errorMsg}")
        })

    }

    override fun initData() {
        mDataBinding.viewModel = mViewModel
        // Goes up through parentFragment and stops at the first NavHostFragment, or at the first
        // level whose parent FragmentManager has a NavHostFragment as primary navigation fragment;
        // if neither is found, the controller stays null.
        var controller : NavController? = null
        var parent : Fragment? = this
        while (parent != null){
            if(parent is NavHostFragment){
                controller = parent.navController
                break
            }
            else{
                val primaryNavigationFragment = parent.parentFragmentManager.primaryNavigationFragment
                if(primaryNavigationFragment is NavHostFragment){
                    controller = primaryNavigationFragment.navController
                    break
                }
            }
            parent = parent.parentFragment
        }
        mViewModel.navController = controller

    }

    override fun initView() {
        // Cell size is the screen width minus 48dp, divided by 3 to match the three-column grid
        // below.
        imageAdapter.setItemSize((ScreenUtils.getScreenWidth(context) - ScreenUtils.dip2px(context, 48f)) / 3)
        imageAdapter.mOnImageListener = object : OnImageListener{
            override fun onAddImage() {
                // The picker opens only after the camera and storage permissions are granted.
                launcher(PERMISSION_CAMERA_AND_WRITE_STORAGE){ success, _, _ ->
                    if(success){
                        //开启图片选择
                        openAlbum(3 - imageAdapter.data.size)
                    }
                    else{
                        toasty(getString(R.string.please_open_camera_storage_grant))
                    }
                }
            }

            override fun onImageClick(view: View, path: String) {
                startImagePreview(requireActivity(), view, path)
            }
        }
        mDataBinding.recyclerView.layoutManager = GridLayoutManager(mDataBinding.recyclerView.context, 3)
        mDataBinding.recyclerView.adapter = imageAdapter
        mDataBinding.submitButton.setOnClickListener(object : OnSafeClickListener(){
            override fun singleClick(id : Int) {
                val content = mDataBinding.etInput.text
                // Input that is empty or only whitespace shows a hint and uploads nothing.
                if(content.trim().isEmpty()){
                    toasty(getString(R.string.input_suggestion))
                } else if (!uploading) {
                    uploading = true
                    // Results from an earlier attempt are cleared, then a copy of the adapter's
                    // paths is uploaded, so the chain's removals never change the displayed list.
                    localList.clear()
                    uploadFiles.clear()
                    startUploadFile(imageAdapter.data.toMutableList())
                }
            }
        })
    }

}
