/*
 * Runs three background requests through the shared request helper against one repository, with no
 * loading dialog for any of them. The version check posts its result to appVersionData, the tax
 * source lookup hands its result to the caller's callbacks, and the position upload only logs how
 * it went.
 */
package com.zenvetra.khy.module.resource.viewmodel

import com.tencent.bugly.crashreport.CrashReport
import com.zenvetra.driver.common.base.BaseViewModel
import com.zenvetra.driver.common.callback.event.EventLiveData
import com.zenvetra.driver.common.utils.LogcatUtils
import com.zenvetra.khy.module.resource.data.repository.CommonRepository
import com.zenvetra.khy.module.resource.ext.request
import com.zenvetra.khy.module.resource.http.AppException
import com.zenvetra.khy.module.resource.http.ResultState
import com.zenvetra.khy.module.resource.model.AppVersionData
import com.zenvetra.khy.module.resource.model.ShippingInfoData
import com.zenvetra.khy.module.resource.response.TaxSourceConfigData

open class CommonViewModel : BaseViewModel() {

    val sourceConfig = EventLiveData<ResultState<TaxSourceConfigData>>()
    /**
     * Fixed tag attached to the crash reporter whenever the version check fails.
     */
    private val sceneTag = 1000


    /**
     * 请求更新信息
     */
    val appVersionData = EventLiveData<AppVersionData>()

    open fun getNewAppVersion() {
        request(
            { repo.getNewAppVersion() },
            {
                appVersionData.postValue(it)
            },
            {
                LogcatUtils.e(it.errorMsg)
                // The tag is set before the exception is posted so that this report carries it.
                CrashReport.setUserSceneTag(context, sceneTag)
                CrashReport.postCatchedException(it)
            },
            isShowDialog = false
        )
    }

    fun getTaxSourceConfig(
        companyId: Long,
        onSuccess: (TaxSourceConfigData) -> Unit,
        onError: (AppException) -> Unit
    ) {
        // Results go straight to the caller's callbacks, so no LiveData holds them.
        request(
            { repo.getTaxSourceConfig(companyId) },
            { onSuccess(it) },
            { onError(it) },
            isShowDialog = false)
    }

    /**
     * Built on first use by a request, and open so a subclass can supply another repository.
     */
    open val repo: CommonRepository by lazy { CommonRepository() }

    /**发布装卸货实时位置信息*/
    fun loadAndUnloadPositionMessage(shippingInfoData: ShippingInfoData) {
        // Success or failure is only logged; nothing is stored or shown.
        request(
            {
                repo.loadAndUnloadPositionMessage(shippingInfoData)
            },
            {
                LogcatUtils.d(
                    tag,
                    "loadAndUnloadPositionMessage::success"
                )
            },
            {
                LogcatUtils.d(
                    tag,
                    "loadAndUnloadPositionMessage::fail, ${it.errorMsg}"
                )
            },
            isShowDialog = false
        )
    }
}
