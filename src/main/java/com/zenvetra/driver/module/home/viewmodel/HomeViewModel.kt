/*
 * Fetches a token from the common repository and opens a web page with it appended as the s query
 * parameter. The base URL is the staging address when AppUtils reports a debug build and the
 * release address otherwise. jumpService drives the flow. The token request shows a loading dialog
 * and toasts the error code, message and log if it fails.
 */
package com.zenvetra.driver.module.home.viewmodel

import android.os.Bundle
import com.zenvetra.driver.common.base.BaseViewModel
import com.zenvetra.driver.common.utils.toasty
import com.zenvetra.khy.module.resource.data.repository.CommonRepository
import com.zenvetra.khy.module.resource.ext.request
import com.zenvetra.khy.module.resource.utils.AppUtils
import com.zenvetra.khy.module.resource.utils.WebManager

/**
 * 首页viewmodel
 */
class HomeViewModel : BaseViewModel() {

    var selectIndex = 0

    private val TEST_SERVICE_URL = "https://webview.staging.example/#/increase-service"

    private val RELEASE_SERVICE_URL = "https://webview.release.example/#/increase-service"

    val repo: CommonRepository by lazy {
        CommonRepository()
    }

    /**
     * 获取token
     */
    private fun gaeaToken(block: (String) -> Unit) {
        request(
            { repo.getGaeaToken() }, { block(it) },
            { toasty("${it.errCode} ${it.errorMsg} ${it.errorLog}") }, isShowDialog = true
        )
    }

    /**
     * 跳转增值服务页面
     */
    fun jumpService() {
        // The URL is built only inside the success callback, so no page opens when the token
        // request fails.
        gaeaToken { token ->
            val url = if (AppUtils.isDebug()) {
                "${TEST_SERVICE_URL}?s=${token}"
            } else {
                "${RELEASE_SERVICE_URL}?s=${token}"
            }
            WebManager.jumpWebPage(url, Bundle().apply {
                putBoolean("show_title", true)
            })
        }
    }
}
