/*
 * Binds the rows of a commodity supply list. For each CommoditySupplyData, convert works out the
 * weight and distance labels and swaps the address object for a copy whose missing district is
 * filled from a higher level. It then writes the sender and receiver addresses, the price text and
 * the route label into the data binding. convert changes the item itself, setting cargoWeightStr,
 * distance and addressInfoDTO, before binding it.
 */
package com.zenvetra.driver.module.adapter

import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zenvetra.driver.common.ext.cent2Yuan
import com.zenvetra.driver.common.ext.g2Ton
import com.zenvetra.driver.common.ext.g2kg
import com.zenvetra.driver.common.ext.m2Km
import com.zenvetra.driver.module.adapter.databinding.ItemCommoditySupplyHallBinding
import com.zenvetra.khy.module.resource.response.commoditysupply.CommoditySupplyData
import com.zenvetra.khy.module.resource.response.waybill.GoodsInfoDTO
import java.math.BigDecimal
import java.math.RoundingMode

class CommoditySupplyAdapter :
    BaseQuickAdapter<CommoditySupplyData, BaseDataBindingHolder<ItemCommoditySupplyHallBinding>>(
        R.layout.item_commodity_supply_hall
    ) {

    init {
        // Taps on the phone icon and the pick-up button reach the adapter's child click listener,
        // not the row click listener.
        addChildClickViewIds(R.id.img_phone, R.id.txt_pick_up_order)
    }

    private fun getCargoWeightStr(goodsInfoDTO: GoodsInfoDTO?): String{
        if (goodsInfoDTO == null){
            return "-"
        }
        // A null DTO or an empty weight both show "-". Units 1 and 2 parse the weight with toLong
        // and convert it from grams to tons or kilograms; any other unit shows the raw string.
        val actualWeight = goodsInfoDTO.actualWeight
        if (actualWeight == null || actualWeight.isEmpty()){
            return "-"
        }
        var actual = ""
        when(goodsInfoDTO.weightUnit){
            1 -> actual = actualWeight.toLong().g2Ton()
            2 -> actual = actualWeight.toLong().g2kg()
            else -> actual = actualWeight.toString()
        }
        return "${context.getString(R.string.surplus)}${actual}${goodsInfoDTO.weightUnitStr}"
    }

    private fun getSenderDistance(distance: Double?): String {
        // A distance of zero shows "--", the same as null. Any other value is treated as metres
        // and shown in kilometres through m2Km.
        return if (distance == null || distance == 0.0) {
            "--"
        } else {
            "${context.getString(R.string.distance)}${distance.m2Km()}${context.getString(R.string.km)}"
        }
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemCommoditySupplyHallBinding>,
        item: CommoditySupplyData
    ) {
        val dataBinding = holder.dataBinding
        dataBinding?.apply {
            item.cargoWeightStr = getCargoWeightStr(item.driverShippingBillGoodsVO)
            item.distance = getSenderDistance(item.addressInfoDTO?.senderDistance)
            // Fall back to the higher administrative level when the district is missing or blank
            item.addressInfoDTO = item.addressInfoDTO?.let { addressBean ->
                val takeOrderAddressBean = addressBean.copy()
                addressBean.apply {
                    if (addressBean.receiverDistrictName == null) {
                        takeOrderAddressBean.receiverCityName = addressBean.receiverProvinceName
                        takeOrderAddressBean.receiverDistrictName = addressBean.receiverCityName
                    }
                    if (addressBean.receiverDistrictName?.isBlank() == true) {
                        takeOrderAddressBean.receiverDistrictName =
                            addressBean.receiverProvinceName
                    }
                    if (addressBean.senderDistrictName == null) {
                        takeOrderAddressBean.senderCityName = addressBean.senderProvinceName
                        takeOrderAddressBean.senderDistrictName = addressBean.senderCityName
                    }
                    if (addressBean.senderDistrictName?.isBlank() == true) {
                        takeOrderAddressBean.senderDistrictName = addressBean.senderProvinceName
                    }
                }
                takeOrderAddressBean
            }
            setItem(item)
        }

        // If addressInfoDTO is null, the string template prints "null null".
        dataBinding?.setSenderAddress(
            "${item.addressInfoDTO?.senderCityName} ${item.addressInfoDTO?.senderDistrictName}"
        )
        dataBinding?.setReceiverAddress(
            "${item.addressInfoDTO?.receiverCityName} ${item.addressInfoDTO?.receiverDistrictName}"
        )
        // When appShowPrice is 0, the whole price layout is hidden and no price is set.
        if (item.appShowPrice != 0) {
            dataBinding?.priceLayout?.visibility = View.VISIBLE
            dataBinding?.setPrice(
                when (item.pricePlanDTO?.pricePlanType) {
                    null -> null

                    0 -> {
                        item.pricePlanDTO?.let {
                            "${it.transportPrice.cent2Yuan()}${
                                it.priceUnitTypeStr.replace("元", "")
                            }"
                        }
                    }

                    1 -> {
                        item.pricePlanDTO?.let {
                            when (it.otherFineUnit) {
                                // Here the fine is an amount in cents and the result never goes
                                // below 0; for example, a total of 50000 with a fine of 60000
                                // shows 0.
                                1 -> {
                                    "${
                                        java.lang.Long.max(
                                            (it.totalTransportPrice - it.otherFine),
                                            0
                                        ).cent2Yuan()
                                    }${it.priceUnitTypeStr.replace("元", "")}"
                                }

                                // Here the fine is a percentage. For example, a total of 12345
                                // with a fine of 10 gives 12345 × 90 / 100 = 11110.5, which rounds
                                // down to 11110 cents. The quotient keeps the dividend's scale of
                                // 0, so the result is always a whole number.
                                2 -> {
                                    "${
                                        (BigDecimal.valueOf(it.totalTransportPrice)
                                            .multiply(BigDecimal.valueOf(100 - it.otherFine)))
                                            .divide(
                                                BigDecimal.valueOf(100),
                                                RoundingMode.DOWN
                                            ).toLong().cent2Yuan()
                                    }${it.priceUnitTypeStr.replace("元", "")}"
                                }

                                else -> {
                                    "${it.totalTransportPrice.cent2Yuan()}${
                                        it.priceUnitTypeStr.replace(
                                            "元",
                                            ""
                                        )
                                    }"
                                }
                            }
                        }
                    }

                    else -> context.getString(R.string.phone_bargain)
                }

            )
        } else {
            dataBinding?.priceLayout?.visibility = View.GONE
        }

        // The route label is shown only when routeName is non-empty; otherwise the view is removed
        // from the layout.
        if (!TextUtils.isEmpty(item.routeName)) {
            dataBinding?.routeView?.text = item.routeName
            dataBinding?.routeView?.visibility = View.VISIBLE
        } else {
            dataBinding?.routeView?.visibility = View.GONE
        }

        // Applies the bindings immediately, so a recycled row does not show the previous item's
        // values for a frame.
        dataBinding?.executePendingBindings()
    }

}
