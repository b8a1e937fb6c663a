/*
 * Starts location tracking for shipping notes when the web page asks through the JS bridge.
 * handler checks the JSON, parses it into ShippingInfoData, sets its type to 7 and passes it to
 * the base class's handlerShippingInfo. The overridden operateShippingInfo builds a remark from
 * the business scene and lets the view model process the data. It then calls
 * LocationOpenApiProxy.start or restart inside the view model's coroutine scope. On success it
 * stores the returned notes, starts SendTaskService, answers the page and reports SUCCESS_STATE
 * through loadAndUnloadPositionMessage; failures after parsing answer with an error and report
 * FAIL_STATE.
 */
package com.zenvetra.driver.module.web.interfaces.jsbridge

import android.content.Context
import android.util.Log
import androidx.lifecycle.viewModelScope
import com.beltevio.jsbridge.core.CallBackFunction
import com.zenvetra.driver.common.base.BaseApplication
import com.zenvetra.driver.common.base.BaseFragment
import com.zenvetra.driver.common.utils.GsonUtils
import com.zenvetra.driver.common.utils.LogcatUtils
import com.zenvetra.driver.locationsdk.LocationOpenApiProxy
import com.zenvetra.driver.locationsdk.Result
import com.zenvetra.driver.locationsdk.db.ShippingNoteInfoHelper
import com.zenvetra.driver.locationsdk.service.SendTaskService
import com.zenvetra.driver.module.web.R
import com.zenvetra.driver.module.web.viewmodel.H5WebViewModel
import com.zenvetra.khy.module.resource.model.ShippingInfoData
import com.zenvetra.khy.module.resource.response.TaxSourceConfigData
import com.zenvetra.khy.module.resource.utils.AppUtils
import kotlinx.coroutines.launch

/**
 * h5调起开始运单定位
 */
open class StartShippingInfoBridgeHandler(fragment: BaseFragment<*, *>, viewModel: H5WebViewModel) :
    ShippingInfoBridgeHandler(fragment, viewModel) {

    override fun handler(context: Context?, json: String?, function: CallBackFunction?) {
        // The base handler runs before any check here, so it also receives blank or malformed
        // input.
        super.handler(context, json, function)
        LogcatUtils.d(tag, "startShippingInfo::$json")
        // Null or blank input is answered with ERROR and the json_empty string, and nothing is
        // parsed.
        if (json.isNullOrBlank()) {
            function?.onCallBack(jsonFailString(ERROR, getString(R.string.json_empty)))
            return
        }

        try {
            // A null parse result goes to the "gson format data fail" branch. Exceptions thrown
            // while parsing or inside handlerShippingInfo are caught below and answered through
            // jsonExceptionString.
            val data: ShippingInfoData? = GsonUtils.gsonToBean(json, ShippingInfoData::class.java)
            data?.let {
                // Every request that reaches this handler gets type 7, whatever value the page
                // sent.
                it.type = 7
            }
            if (data != null) {
                handlerShippingInfo(data)
            } else {
                function?.onCallBack(
                    jsonFailString(
                        ERROR,
                        "gson format data fail"
                    )
                )
            }
        } catch (e: Exception) {
            function?.onCallBack(jsonExceptionString(e))
            LogcatUtils.e(tag, "startShippingInfo::${e.message}")
        }
    }

    /**
     * Returns without any callback when AppUtils.getDriverPhone gives null. For scene 2 the remark
     * is "[99]" plus the vehicle number, so vehicle "ABC123" gives "[99]ABC123". For scene 3 the
     * remark is "[02]换车换司机" only when the first note's serial is "0002". Every other scene leaves
     * the remark empty.
     */
    override fun operateShippingInfo(
        taxSourceConfigData: TaxSourceConfigData,
        shippingInfoData: ShippingInfoData,
    ) {

        val vehicleNumber = shippingInfoData.vehicleNumber ?: ""
        val driverName = shippingInfoData.driverName ?: ""
        var remark = ""
        // 没有司机手机号时不处理
        val driverPhone = AppUtils.getDriverPhone() ?: return
        // A null businessScene, or a value other than 2, 3 or 4, matches no branch and leaves the
        // remark empty.
        when (shippingInfoData.businessScene?.toInt()) {
            2 -> {
                remark = "[99]${vehicleNumber}"
            }
            3 -> {
                //[02]换车换司机
                remark = ""
                // Scene 3 reads only the first note. It copies shipperTransportBillNumber onto the
                // note's shippingNoteNumber, moves the note's serialNumber up onto
                // shippingInfoData and resets the note's own serial to "0000". The serial moved up
                // decides between start and restart further down.
                val shippingNoteInfo = shippingInfoData.shippingList[0]
                shippingNoteInfo.shippingNoteNumber = shippingInfoData.shipperTransportBillNumber
                shippingInfoData.serialNumber = shippingNoteInfo.serialNumber
                shippingNoteInfo.serialNumber = "0000"
                if ("0002" == shippingInfoData.serialNumber) {
                    remark = "[02]换车换司机"
                }
            }
            4 -> {
                remark = ""
            }
        }

        // The notes sent to the SDK come from the data the view model hands back. serialNumber and
        // the remark still come from the original shippingInfoData.
        viewModel.handleShippingInfo(shippingInfoData) { handleShippingInfoData ->
            val shippingList =
                handleShippingInfoData.shippingList.toTypedArray()
            if (shippingList.isNotEmpty()) {
                val shippingInfo = shippingList[0]
                // The SDK call runs inside viewModelScope, so it is tied to the view model's
                // lifetime.
                viewModel.viewModelScope.launch {
                    // Only serialNumber "0002", which can only be set in scene 3, selects restart.
                    // Every other value, including null, calls start.
                    val result = if (shippingInfoData.serialNumber != "0002") {
                        LogcatUtils.e(tag, "sdk LocationOpenApiProxy.start")
                        // 开始定位
                        LocationOpenApiProxy.start(
                            fragment.requireActivity(),
                            vehicleNumber,
                            driverName,
                            remark,
                            shippingList
                        )
                    } else {
                        LogcatUtils.e(
                            tag,
                            "sdk LocationOpenApiProxy.restart shippingNoteNumber = ${shippingInfo.shippingNoteNumber} serialNumber = ${shippingInfo.serialNumber}"
                        )
                        // 重新开始定位
                         LocationOpenApiProxy.restart(
                            fragment.requireActivity(),
                            vehicleNumber,
                            driverName,
                            remark,
                            shippingList
                        )
                    }
                    if (result is Result.Success) {
                        LogcatUtils.d(tag, "$className::start::onSuccess")
                        // The notes the SDK returns are stored under the driver's phone before the
                        // sending service is started.
                        ShippingNoteInfoHelper.start(driverPhone, result.list)
                        // 只要有数据就启动
                        if (result.list != null) {
                            // maxDelayTime keeps the largest interval but never drops below 60,000
                            // ms. For example, intervals of 30,000 and 90,000 give 90,000.
                            var maxDelayTime = 60 * 1000L
                            result.list?.forEach { model ->
                                if (model.interval > maxDelayTime) {
                                    maxDelayTime = model.interval
                                }
                                Log.d("StartShippingInfo", "start $model")
                            }
                            // The service starts whenever the SDK returned a non-null list, even
                            // an empty one.
                            SendTaskService.start(
                                BaseApplication.getInstance().applicationContext
                            )
                        }
                        // The page gets SUCCESS before the tax source id is copied and the
                        // position message is sent.
                        mFunction?.onCallBack(jsonString(SUCCESS))
                        shippingInfoData.taxSourceId = taxSourceConfigData.taxSourceId
                        loadAndUnloadPositionMessage(
                            shippingInfoData,
                            SUCCESS_STATE
                        )
                    } else {
                        // 开始定位失败
                        val errorMsg =
                            "$className::startShippingInfo::onFailure，errorCode = ${result.code},errorMsg = ${result.errorMsg},companyId = ${shippingInfoData.companyId}"
                        LogcatUtils.d(tag, errorMsg)
                        mFunction?.onCallBack(jsonFailString(ERROR, result.errorMsg))
                        // The SDK's code and the full log text are stored on the data that is
                        // reported with FAIL_STATE.
                        shippingInfoData.errorCode = result.code
                        shippingInfoData.errorMsg = errorMsg
                        shippingInfoData.taxSourceId = taxSourceConfigData.taxSourceId
                        loadAndUnloadPositionMessage(shippingInfoData, FAIL_STATE)
                    }
                }
            } else {
                // An empty list after processing is handled like an SDK failure, with code "-111"
                // and the message 订单数据为空.
                val errorMsg =
                    "$className::startShippingInfo::onFailure，errorCode = -111,errorMsg = 订单数据为空,companyId = ${shippingInfoData.companyId}"
                LogcatUtils.d(tag, errorMsg)
                mFunction?.onCallBack(jsonFailString(ERROR, "订单数据为空"))
                shippingInfoData.errorCode = "-111"
                shippingInfoData.errorMsg = errorMsg
                shippingInfoData.taxSourceId = taxSourceConfigData.taxSourceId
                loadAndUnloadPositionMessage(shippingInfoData, FAIL_STATE)
            }
        }

    }
}
