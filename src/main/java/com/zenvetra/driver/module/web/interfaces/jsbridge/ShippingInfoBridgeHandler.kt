/*
 * Drives the shipping-info flow shared by concrete handlers. A non-empty shipping list leads to
 * fetching the tax-source configuration for the company, which configures the location SDK,
 * authorises it in the view model's scope and hands off to the subclass's operateShippingInfo.
 * Each failure on the way (empty list, config request error, a non-success auth result or a thrown
 * exception) fills errorCode and errorMsg on the same ShippingInfoData, tells the page through
 * mFunction and marks the data with FAIL_STATE via loadAndUnloadPositionMessage. SUCCESS_STATE is
 * left for subclasses to report through that same method.
 */
package com.zenvetra.driver.module.web.interfaces.jsbridge

import com.zenvetra.driver.common.base.BaseFragment
import com.zenvetra.driver.common.utils.LogcatUtils
import com.zenvetra.driver.locationsdk.LocationOpenApiProxy
import com.zenvetra.driver.locationsdk.Result
import com.zenvetra.driver.module.web.viewmodel.H5WebViewModel
import com.zenvetra.khy.module.resource.model.ShippingInfoData
import com.zenvetra.khy.module.resource.response.TaxSourceConfigData
import com.zenvetra.khy.module.resource.utils.LiveEventManager
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch

abstract class ShippingInfoBridgeHandler(val fragment: BaseFragment<*, *>, val viewModel: H5WebViewModel) :
    BaseBridgeHandler() {


    /**
     * State codes written to ShippingInfoData.state by loadAndUnloadPositionMessage; this class
     * itself only ever passes FAIL_STATE.
     */
    protected val SUCCESS_STATE = 3
    protected val FAIL_STATE = 4

    /**
     * 获取交易源配置
     */
    private fun getTaxSourceConfig(shippingInfoData: ShippingInfoData) {
        // An empty list stops here, so no config request or SDK call is made; the message records
        // the companyId for tracing.
        if (shippingInfoData.shippingList.isNotEmpty()) {
            viewModel.getTaxSourceConfig(shippingInfoData.companyId, {
                initOpenApi(it, shippingInfoData)
            }, {
                // The error object supplies errCode and errorMsg, which are copied onto the data
                // before it is marked failed.
                mFunction?.onCallBack(jsonExceptionString(it))
                shippingInfoData.errorCode = it.errCode
                shippingInfoData.errorMsg = it.errorMsg
                loadAndUnloadPositionMessage(shippingInfoData, FAIL_STATE)
            })
        } else {
            val message =
                "$className::getTaxSourceConfig:fail,errorMsg = shippingInfoData or shippingNoteInfo is null,companyId = ${shippingInfoData.companyId}"
            LogcatUtils.d(tag, message)
            mFunction?.onCallBack(jsonFailString(ERROR, message))
            shippingInfoData.errorCode = ERROR
            shippingInfoData.errorMsg = message
            loadAndUnloadPositionMessage(shippingInfoData, FAIL_STATE)
        }
    }

    @ExperimentalCoroutinesApi
    private fun initOpenApi(taxSourceConfigData: TaxSourceConfigData, shippingInfoData: ShippingInfoData) {
        // The SDK is configured with the app id, code and exchange code from the fetched config
        // before auth is called below.
        LocationOpenApiProxy.config(
            taxSourceConfigData.androidAppId, taxSourceConfigData.androidAppCode, taxSourceConfigData.exchangeCode,
            "release"
        )
        // requireActivity throws if the fragment is detached; that exception, like any thrown by
        // auth, lands in the catch block and becomes a failure report.
        viewModel.viewModelScope.launch {
            try {
                val result = LocationOpenApiProxy.auth(fragment.requireActivity())
                if (result is Result.Success) {
                    LogcatUtils.d(tag, "$className::initOpenApi::onSuccess")
                    operateShippingInfo(taxSourceConfigData, shippingInfoData)
                } else {
                    val message =
                        "$className::initOpenApi::onFailure，errorCode = ${result.code},errorMsg = ${result.errorMsg},companyId = ${shippingInfoData.companyId}"
                    LogcatUtils.d(tag, message)
                    mFunction?.onCallBack(jsonFailString(ERROR, result.errorMsg))
                    shippingInfoData.errorCode = result.code
                    shippingInfoData.errorMsg = message
                    // Failures after the config was fetched also record taxSourceId, which the
                    // empty-list and config-error paths do not set.
                    shippingInfoData.taxSourceId = taxSourceConfigData.taxSourceId
                    loadAndUnloadPositionMessage(shippingInfoData, FAIL_STATE)
                }
            } catch (t: Throwable) {
                t.printStackTrace()
                val message =
                    "$className::initOpenApi::onFailure，errorCode = -1,errorMsg = ${t.message},companyId = ${shippingInfoData.companyId}"
                LogcatUtils.d(tag, message)
                mFunction?.onCallBack(jsonFailString(ERROR, t.message))
                // Thrown errors carry no SDK code, so -1 is stored as the error code.
                shippingInfoData.errorCode = "-1"
                shippingInfoData.errorMsg = message
                shippingInfoData.taxSourceId = taxSourceConfigData.taxSourceId
                loadAndUnloadPositionMessage(shippingInfoData, FAIL_STATE)
            }
        }
    }

    /**
     * Public entry point; the whole chain of config fetch, SDK auth and subclass operation starts
     * here.
     */
    fun handlerShippingInfo(shippingInfoData: ShippingInfoData) {
        getTaxSourceConfig(shippingInfoData)
    }

    protected abstract fun operateShippingInfo(
        taxSourceConfigData: TaxSourceConfigData,
        shippingInfoData: ShippingInfoData
    )

    /**
     * Sets the state, hands the data to the view model, then posts the WAYBILL event so its
     * listeners can react.
     */
    protected fun loadAndUnloadPositionMessage(shippingInfoData: ShippingInfoData, state: Int) {
        shippingInfoData.state = state
        viewModel.loadAndUnloadPositionMessage(shippingInfoData)
        LiveEventManager.post(LiveEventManager.WAYBILL)
    }

}
