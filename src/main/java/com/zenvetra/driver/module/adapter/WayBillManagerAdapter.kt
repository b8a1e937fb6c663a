/*
 * Binds each waybill row. For every WayBillData, convert works out the status text, status colour,
 * button text and received flags, writes them back onto the item, fills in missing district names
 * on a copied address, and hands the item to the data binding. The lookups come from maps built
 * once from resource arrays and keyed on the first four integers of the status array. A discarded
 * bill overrides the status text and colours, and orderAgain overrides the button text and colour.
 * Taps on the pick-up button are registered as child clicks in init.
 */
package com.zenvetra.driver.module.adapter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import androidx.annotation.ColorRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zenvetra.driver.common.callback.OnSafeClickListener
import com.zenvetra.driver.common.ext.mContext
import com.zenvetra.driver.common.utils.toasty
import com.zenvetra.driver.module.adapter.databinding.ItemWayBillManagerBinding
import com.zenvetra.khy.module.resource.ext.orderAgain
import com.zenvetra.khy.module.resource.response.waybill.WayBillData

class WayBillManagerAdapter(mContext: Context) : BaseQuickAdapter<WayBillData, BaseDataBindingHolder<ItemWayBillManagerBinding>>(
    R.layout.item_way_bill_manager) {

    /**
     * Indexes 0 to 3 of this array, of billStatus and of signUpStatus are read while the fields
     * below are built, so each array needs at least four entries or the adapter throws on
     * construction.
     */
    private val status = mContext.resources.getIntArray(R.array.thirty_to_sixty)

    private val billStatus =
        mContext.resources.getStringArray(R.array.transport_bill_status)
    private val signUpStatus = mContext.resources.getStringArray(R.array.transport_bill_sign_up_status)

    private val mapStr = mutableMapOf(
        status[0] to billStatus[0],
        status[1] to billStatus[1],
        status[2] to billStatus[2],
        status[3] to billStatus[3],
    )

    private val mapColor = mutableMapOf(
        status[0] to R.color.color_orange,
        status[1] to R.color.color_green,
        status[2] to R.color.dusty_gray,
        status[3] to R.color.dusty_gray,
    )

    /**
     * Button text is shifted by one slot: status[0] gets signUpStatus[1], and status[2] and
     * status[3] share signUpStatus[3]. signUpStatus[0] is never used here.
     */
    private val btnStr = mutableMapOf(
        status[0] to signUpStatus[1],
        status[1] to signUpStatus[2],
        status[2] to signUpStatus[3],
        status[3] to signUpStatus[3],
    )

    private val btnColor = mutableMapOf(
        status[0] to R.color.color_orange,
        status[1] to R.color.color_green,
        status[2] to R.color.white,
        status[3] to R.color.white,
    )

    /**
     * This is an index into status, not a status value; hadReceived compares against status[2].
     */
    private val statusEnd = 2
    private val discard = 1

    init {
        addChildClickViewIds(R.id.txt_pick_up_order)
    }

    @ColorRes
    private fun getBtnColor(item: WayBillData): Int {
        // The discard check comes first, so a discarded bill gets a white button even when
        // orderAgain is true.
        if (item.discardStatus == discard) {
            return R.color.white
        }
        return if (item.orderAgain()) {
            R.color.light_blue_a700
        } else btnColor[item.transportBillStatus] ?: R.color.white
    }

    private fun getTransportBillSignUpStatusStr(item: WayBillData): String {
        return if (item.orderAgain()) {
            mContext.getString(R.string.order_again)
        } else btnStr[item.transportBillStatus].orEmpty()
    }

    @ColorRes
    private fun getTransportBillStatusColor(item: WayBillData): Int {
        if (item.discardStatus == discard) {
            return R.color.grey_400
        }
        return mapColor[item.transportBillStatus] ?: R.color.grey_400
    }

    private fun getTransportBillStatusStr(item: WayBillData): String {
        return if (item.discardStatus == discard) {
            context.getString(R.string.discard)
        } else mapStr[item.transportBillStatus].orEmpty()
    }

    /**
     * The checks run in order: discarded returns true, orderAgain returns false, and otherwise the
     * status is compared with status[2]. For example, a bill whose status equals status[2] counts
     * as received.
     */
    private fun hadReceived(item: WayBillData): Boolean {
        if (item.discardStatus == discard) {
            return true
        }
        if (item.orderAgain()) {
            return false
        }
        return (item.transportBillStatus >= status[statusEnd])
    }

    override fun convert(holder: BaseDataBindingHolder<ItemWayBillManagerBinding>, item: WayBillData) {
        holder.dataBinding?.apply {
            // The derived values are stored on the item itself, so the layout can read them
            // through setWayBillData.
            item.transportBillStatusStr = getTransportBillStatusStr(item)
            item.transportBillSignUpStatusStr = getTransportBillSignUpStatusStr(item)
            item.transportBillStatusColor = getTransportBillStatusColor(item)
            item.hadReceived = hadReceived(item)
            item.hasNotReceived = !item.hadReceived
            val addressInfo = item.addressInfoDTO
            var newAddressInfo = addressInfo?.copy()
            // Fill missing or blank district names from the higher administrative levels
            if (addressInfo != null && newAddressInfo != null) {
                // With a null district, each name moves down one level: the label built below
                // shows "province city" instead of "city district".
                if (addressInfo.receiverDistrictName == null) {
                    newAddressInfo.receiverCityName = addressInfo.receiverProvinceName
                    newAddressInfo.receiverDistrictName = addressInfo.receiverCityName
                }
                // A non-null but blank district is handled differently. Only the district is
                // replaced by the province, so the label reads "city province".
                if (addressInfo.receiverDistrictName?.isBlank() == true) {
                    newAddressInfo.receiverDistrictName = addressInfo.receiverProvinceName
                }
                if (addressInfo.senderDistrictName == null) {
                    newAddressInfo.senderCityName = addressInfo.senderProvinceName
                    newAddressInfo.senderDistrictName = addressInfo.senderCityName
                }
                if (addressInfo.senderDistrictName?.isBlank() == true) {
                    newAddressInfo.senderDistrictName = addressInfo.senderProvinceName
                }
            }
            // Every check above reads the untouched original, so the order of the writes to the
            // copy does not matter. A null address stays null.
            item.addressInfoDTO = newAddressInfo
            item.run {
                setWayBillData(this)
            }
        }

        holder.dataBinding?.run {
            setReceiveName(
                "${item.addressInfoDTO?.receiverCityName} ${item.addressInfoDTO?.receiverDistrictName}"
            )
        }

        holder.dataBinding?.tvOrderNum?.text = "运单号: ${item.transportBillNumber}"
        // The listener is set again on every bind, so a recycled row always copies the number of
        // the item currently bound to it.
        holder.dataBinding?.ivCopy?.setOnClickListener(object : OnSafeClickListener() {
            override fun singleClick(id: Int) {
                val clipboard: ClipboardManager =
                    holder.itemView.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

                val clip = ClipData.newPlainText("Label", item.transportBillNumber)
                clipboard.setPrimaryClip(clip)

                toasty("运单号已复制")
            }
        })
        holder.dataBinding?.txtPickUpOrder?.setSolid(holder.itemView.resources.getColor(getBtnColor(item)))
        // Only an appShowPrice of 0 hides the price block; any other value shows it.
        holder.dataBinding?.clPrice?.visibility = if (item.appShowPrice == 0) View.GONE else View.VISIBLE
        // The binding is applied at once, so a recycled row does not briefly show the previous
        // item's values.
        holder.dataBinding?.executePendingBindings()

    }
}
