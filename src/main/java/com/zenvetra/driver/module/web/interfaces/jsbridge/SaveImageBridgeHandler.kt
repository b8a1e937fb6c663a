/*
 * Takes a JSON array from the web page, collects each entry's non-empty picUrl, asks for the
 * storage permission group, and then saves the images one after another in a coroutine. The
 * handler entry checks the JSON, parsing feeds the permission request, and only a granted request
 * reaches the save loop. A denial or a parse error is reported straight back through the given
 * callback, while the final success message goes through mFunction.
 */
package com.zenvetra.driver.module.web.interfaces.jsbridge

import android.content.Context
import android.text.TextUtils
import com.beltevio.jsbridge.core.CallBackFunction
import com.zenvetra.driver.common.base.BaseFragment
import com.zenvetra.driver.common.constant.PERMISSION_STORAGE_GROUP
import com.zenvetra.driver.common.utils.LogcatUtils
import com.zenvetra.driver.module.web.R
import com.zenvetra.khy.module.resource.utils.GlideUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONArray

class SaveImageBridgeHandler(val fragment: BaseFragment<*, *>, private val scope: CoroutineScope) :
    BaseBridgeHandler() {

    /**
     * The save step runs only inside the permission result; on denial the page gets the storage
     * grant hint and nothing is saved.
     */
    private fun launchPermission(list: MutableList<String>, function: CallBackFunction?) {
        fragment.launcher(PERMISSION_STORAGE_GROUP) { success, _, _ ->
            if (success) {
                saveImage(list)
            } else {
                function?.onCallBack(jsonString(getString(R.string.please_open_storage_grant)))
            }
        }
    }

    private fun parseJsonImage(json: String, function: CallBackFunction?) {
        try {
            val jsonArray = JSONArray(json)
            val list = arrayListOf<String>()
            // Entries that are not objects, or whose picUrl is missing or empty, are skipped, so
            // [{"picUrl":"a"},{}] yields just one URL.
            for (i in 0 until jsonArray.length()) {
                val imageInfo = jsonArray.optJSONObject(i)
                val imgUrl = imageInfo?.optString("picUrl")
                if (!TextUtils.isEmpty(imgUrl)) {
                    list.add(imgUrl!!)
                }
            }
            launchPermission(list, function)
        } catch (e: Exception) {
            function?.onCallBack(jsonExceptionString(e))
            LogcatUtils.e(tag, "saveImage::${e.message}")
        }
    }

    private fun saveImage(list: MutableList<String>) {
        scope.launch {
            list.forEach {
                // the third parameter keeps its default value
                GlideUtils.save(fragment.requireActivity(), it)
                // Spaces the saves 200 ms apart; with three URLs the success reply comes after at
                // least 600 ms of delay.
                delay(200)
            }
            mFunction?.onCallBack(getString(R.string.save_success))
        }
    }

    override fun handler(context: Context?, json: String?, function: CallBackFunction?) {
        LogcatUtils.d(tag, "saveImage::$json")
        super.handler(context, json, function)
        if (json.isNullOrBlank()) {
            function?.onCallBack(jsonFailString(ERROR, getString(R.string.json_empty)))
            return
        }

        parseJsonImage(json, function)
    }

}
