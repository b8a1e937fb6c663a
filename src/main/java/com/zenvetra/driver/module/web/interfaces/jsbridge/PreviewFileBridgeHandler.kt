/*
 * Lets a web page preview a file by URL. parseJsonPdfUrl shows a loading indicator and reads url,
 * downloadFile fetches the file through DownloadManager, and openFile hands the local copy to
 * QbSdk's file reader inside the given coroutine scope. Each branch after showLoading dismisses
 * the indicator before replying through the function argument. The success reply reports the QbSdk
 * version and the value returned by openFileReader.
 */
package com.zenvetra.driver.module.web.interfaces.jsbridge

import android.content.Context

import com.beltevio.jsbridge.core.CallBackFunction
import com.tencent.smtt.sdk.QbSdk
import com.zenvetra.driver.common.base.BaseApplication
import com.zenvetra.driver.common.callback.DownloadFileListener
import com.zenvetra.driver.common.utils.LogcatUtils
import com.zenvetra.driver.module.web.R
import com.zenvetra.driver.module.web.fragment.H5WebFragment
import com.zenvetra.khy.module.resource.utils.DownloadManager

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import org.json.JSONException
import org.json.JSONObject

/**
 * 预览pdf文件
 */
class PreviewFileBridgeHandler(
    val fragment: H5WebFragment,
    val scope: CoroutineScope,
) : BaseBridgeHandler() {

    /**
     * 下载文件并打开
     * @param url String
     * @param function CallBackFunction?
     */
    private fun downloadFile(url: String, function: CallBackFunction?){
        DownloadManager.INSTANCE.downloadFile(fragment.requireActivity(), url, listener = object : DownloadFileListener{
            override fun onSuccess(file: File?) {
                LogcatUtils.d("file = ${file?.absolutePath}")
                // A success call with a null or nonexistent file is treated as a failure.
                if (file == null || !file.exists()){
                    fragment.dismissLoading()
                    function?.onCallBack(jsonFailString(ERROR, "download file fail"))
                }else {

                    openFile(file, function)
                }
            }

            override fun onFail(e: Exception?) {
                fragment.dismissLoading()
                function?.onCallBack(jsonFailString(ERROR, e?.message))
            }

        })
    }

    private fun openFile(file: File, function: CallBackFunction?){
        scope.launch {

            // These params go to openFileReader: local is set to false, and menuData is a JSON
            // string carrying this app's package name.
            val params = HashMap<String, String>()
            params["local"] = "false"
            val menuData = JSONObject()
            try {
                menuData.put("pkgName", BaseApplication.getContext().applicationContext.packageName)
            } catch (e: JSONException) {
                function?.onCallBack(jsonFailString(ERROR, e.message))
            }
            params["menuData"] = menuData.toString()
            // Both QbSdk calls use requireActivity, so the fragment must still be attached when
            // the coroutine runs.
            val miniQBVersion = QbSdk.getMiniQBVersion(fragment.requireActivity())
            val openFileReader = QbSdk.openFileReader(fragment.requireActivity(), file.absolutePath, params, null)

            fragment.dismissLoading()

            function?.onCallBack(jsonString("QbSdk version is $miniQBVersion,open file reader is $openFileReader "))
        }
    }

    private fun parseJsonPdfUrl(json: String, function: CallBackFunction?){
        // Loading is shown before parsing so the indicator covers the download, and each exit
        // below hides it again.
        fragment.showLoading()
        try {
            val jsonObject = JSONObject(json)
            // A missing url key yields the empty default, which takes the blank-url failure
            // branch.
            val pdfUrl = jsonObject.optString("url", "")
            if (pdfUrl.isNotBlank()){
                downloadFile(pdfUrl, function)

            }else {
                fragment.dismissLoading()
                function?.onCallBack(jsonFailString(ERROR, "the pdf url is null or empty"))
            }
        } catch (e: Exception) {
            fragment.dismissLoading()
            function?.onCallBack(jsonFailString(ERROR, e.message))
        }

    }



    /**
     * Blank JSON is rejected before showLoading is called, so no indicator needs dismissing on
     * this path.
     */
    override fun handler(context: Context?, json: String?, function: CallBackFunction?) {
        LogcatUtils.d(tag, "previewFile::$json")
        super.handler(context, json, function)
        if (json.isNullOrBlank()){
            function?.onCallBack(jsonFailString(ERROR, getString(R.string.json_empty)))
            return
        }

        parseJsonPdfUrl(json, function)
    }





}
