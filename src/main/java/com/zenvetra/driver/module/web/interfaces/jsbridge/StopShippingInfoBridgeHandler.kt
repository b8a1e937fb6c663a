/*
 * Ends or pauses location reporting for a shipment when the web page asks. `handler` checks the
 * page's JSON, parses it into `ShippingInfoData`, sets its type to 8 and passes it to the
 * inherited `handlerShippingInfo`. `operateShippingInfo` builds a pause description from
 * `businessScene` and runs the data through `viewModel.handleShippingInfo`. It then calls
 * `LocationOpenApiProxy.pause` when `serialNumber` is "0001", or `stop` otherwise, inside a
 * coroutine. The outcome goes back to the page through `mFunction` and is also reported with
 * `loadAndUnloadPositionMessage` as a success or fail state.
 */
package com.zenvetra.driver.module.web.interfaces.jsbridge

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.beltevio.jsbridge.core.CallBackFunction
import com.zenvetra.driver.common.base.BaseFragment
import com.zenvetra.driver.common.utils.GsonUtils
import com.zenvetra.driver.common.utils.LogcatUtils
import com.zenvetra.driver.locationsdk.LocationOpenApiProxy
import com.zenvetra.driver.locationsdk.Result
import com.zenvetra.driver.locationsdk.db.ShippingNoteInfoHelper
import com.zenvetra.driver.module.web.R
import com.zenvetra.driver.module.web.viewmodel.H5WebViewModel
import com.zenvetra.khy.module.resource.model.ShippingInfoData
import com.zenvetra.khy.module.resource.response.TaxSourceConfigData
import com.zenvetra.khy.module.resource.utils.AppUtils
import kotlinx.coroutines.launch

class StopShippingInfoBridgeHandler(fragment: BaseFragment<*, *>, viewModel: H5WebViewModel) :
    ShippingInfoBridgeHandler(fragment, viewModel) {
    override fun handler(context: Context?, json: String?, function: CallBackFunction?) {
        LogcatUtils.d(tag, "stopShippingInfo::$json")
        super.handler(context, json, function)
        // Null, empty or whitespace-only input gets an error right away, before any parsing.
        if (json.isNullOrBlank()){
            function?.onCallBack(jsonFailString(ERROR,getString(R.string.json_empty)))
            return
        }
        try {
            val shippingInfoData = GsonUtils.gsonToBean(json, ShippingInfoData::class.java)
            // The safe call skips the type when parsing gave null; the next branch reports that
            // case as a format failure.
            shippingInfoData?.type = 8
            if (shippingInfoData != null) {
                handlerShippingInfo(shippingInfoData)
            }else {
                function?.onCallBack(jsonFailString(ERROR,"gson format data fail"))
            }
        }catch (e: Exception){
            // Bad JSON, or any exception thrown synchronously while the data is handed on, ends
            // here and goes to the page as an exception string.
            function?.onCallBack(jsonExceptionString(e))
            LogcatUtils.e(tag, "stopShippingInfo::" + e.message)
        }
    }

    override fun operateShippingInfo(
        taxSourceConfigData: TaxSourceConfigData,
        shippingInfoData: ShippingInfoData
    ) {
        // A missing vehicle number or driver name becomes an empty string, so the SDK calls and
        // the local record get non-null text.
        val vehicleNumber = shippingInfoData.vehicleNumber ?: ""
        val driverName = shippingInfoData.driverName ?: ""
        var pauseDesc = ""
        // If no driver phone is stored, the method returns here, before the view model or the SDK
        // is called.
        val driverPhone = AppUtils.getDriverPhone() ?: return
        // A null `businessScene` skips the `when` and leaves `pauseDesc` empty; any scene other
        // than 2, 3 or 4 also sets it to empty.
        shippingInfoData.businessScene?.let {
            when (shippingInfoData.businessScene) {
                2 -> pauseDesc = "[99]$vehicleNumber"
                3 -> {
                    // Scene 3 puts the shipper's bill number on the first note as its shipping
                    // note number.
                    shippingInfoData.shippingList[0].shippingNoteNumber =
                        shippingInfoData.shipperTransportBillNumber
                    // `also` swaps the values in order: the object-level `serialNumber` first
                    // takes the note's original serial, and only then is the note's serial set to
                    // "0000". For example, a note serial of "0001" becomes object serial "0001"
                    // with the note at "0000", which picks the pause branch below.
                    shippingInfoData.serialNumber =
                        shippingInfoData.shippingList[0].serialNumber.also {
                            shippingInfoData.shippingList[0].serialNumber = "0000"
                        }
                    if ("0001" == shippingInfoData.serialNumber) {
                        pauseDesc = "[03]换车换司机"
                    }
                }

                4 -> pauseDesc = "[01]货主临时改变收货位置或取消运单"
                else -> pauseDesc = ""
            }
        }
        // Only the returned data's `shippingList` is used, as an array for the SDK;
        // `shippingInfoData` still supplies `serialNumber`, `companyId` and the fields used in the
        // reports.
        viewModel.handleShippingInfo(shippingInfoData) { data ->
            val shippingInfo = data.shippingList.toTypedArray()
            // An empty list never reaches the SDK and is reported below as failure code -222.
            if (shippingInfo.isNotEmpty()) {
                val shippingNoteInfo = shippingInfo[0]
                // The SDK call runs in `viewModelScope`, so it is cancelled when the view model is
                // cleared.
                viewModel.viewModelScope.launch {
                    // Only the exact serial "0001" pauses reporting; any other value, including
                    // null, stops it.
                    var finalResult = when (shippingInfoData.serialNumber) {
                        "0001" -> {
                            LogcatUtils.e(
                                tag,
                                "sdk LocationOpenApiProxy.pause shippingNoteNumber = ${shippingNoteInfo.shippingNoteNumber} serialNumber = ${shippingNoteInfo.serialNumber}"
                            )
                            LocationOpenApiProxy.pause(
                                fragment.requireActivity(),
                                vehicleNumber,
                                driverName,
                                pauseDesc,
                                shippingInfo
                            )
                        }

                        else -> {
                            LogcatUtils.e(tag, "sdk LocationOpenApiProxy.stop")
                            LocationOpenApiProxy.stop(
                                fragment.requireActivity(),
                                vehicleNumber,
                                driverName, pauseDesc,
                                shippingInfo
                            )
                        }
                    }
                    when (finalResult) {
                        is Result.Success -> {
                            LogcatUtils.d(tag, "$className::stop::onSuccess")
                            // Local note records are updated only after a successful SDK result.
                            ShippingNoteInfoHelper.stop(
                                driverPhone, driverName, vehicleNumber,
                                shippingInfo.toMutableList()
                            )
                            mFunction?.onCallBack(jsonString(SUCCESS))
                            // `taxSourceId` is copied from the tax source config before each of
                            // the three reports.
                            shippingInfoData.taxSourceId = taxSourceConfigData.taxSourceId
                            loadAndUnloadPositionMessage(shippingInfoData, SUCCESS_STATE)
                        }

                        else -> {
                            // The SDK's code and message go to the page, and they also go into the
                            // reported data together with `companyId`.
                            val errorInfo =
                                "$className::stopShippingInfo::onFailure，errorCode = ${finalResult.code},errorMsg = ${finalResult.errorMsg},companyId = ${shippingInfoData.companyId}"
                            LogcatUtils.d(tag, errorInfo)
                            mFunction?.onCallBack(jsonFailString(ERROR, finalResult.errorMsg))
                            shippingInfoData.errorCode = finalResult.code
                            shippingInfoData.errorMsg = errorInfo
                            shippingInfoData.taxSourceId = taxSourceConfigData.taxSourceId
                            loadAndUnloadPositionMessage(shippingInfoData, FAIL_STATE)
                        }
                    }
                }
            } else {
                // This failure uses the fixed code -222 and follows the same reporting steps as an
                // SDK failure.
                val errorInfo =
                    "$className::stopShippingInfo::onFailure，errorCode = -222,errorMsg = 订单数据为空,companyId = ${shippingInfoData.companyId}"
                LogcatUtils.d(tag, errorInfo)
                mFunction?.onCallBack(jsonFailString(ERROR, "订单数据为空"))
                shippingInfoData.errorCode = "-222"
                shippingInfoData.errorMsg = errorInfo
                shippingInfoData.taxSourceId = taxSourceConfigData.taxSourceId
                loadAndUnloadPositionMessage(shippingInfoData, FAIL_STATE)
            }
        }
    }
}
