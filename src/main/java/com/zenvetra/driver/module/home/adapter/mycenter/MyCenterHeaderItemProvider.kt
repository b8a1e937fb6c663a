/*
 * Binds the header row, view type 0, of the "my center" list with the user's name, phone and photo
 * and an identity switch button, and handles taps on its QR code, switch button and info area. The
 * fragment passed in is used only as the host of the QR code popup. Identity switching is not done
 * here: the provider posts an event and leaves the change to whoever listens for it.
 */
package com.zenvetra.driver.module.home.adapter.mycenter

import android.view.View
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvetra.driver.common.base.BaseFragment
import com.zenvetra.driver.common.enums.UserIdentityState
import com.zenvetra.driver.common.utils.DoubleClickUtils
import com.zenvetra.driver.module.home.R
import com.zenvetra.driver.module.home.dialog.UserQRCodePopup
import com.zenvetra.driver.module.home.model.UserQRCodeData
import com.zenvetra.khy.module.resource.model.entity.MyCenterEntity
import com.zenvetra.khy.module.resource.utils.AppUtils
import com.zenvetra.khy.module.resource.utils.LiveEventManager
import com.zenvetra.khy.module.resource.utils.WebManager

class MyCenterHeaderItemProvider(val fragment: BaseFragment<*, *>) :
    BaseItemProvider<MyCenterEntity>() {

    init {
        // Only these ids reach onChildClick, so a new clickable view in the layout must be added
        // here too.
        addChildClickViewIds(R.id.img_qr_code, R.id.btn_switch_identity, R.id.view_info)
    }

    override val layoutId: Int get() {
        return R.layout.item_provider_my_center_header
    }

    override val itemViewType: Int get() {
        return 0
    }

    override fun convert(helper: BaseViewHolder, item: MyCenterEntity) {

        // Defaults fit the driver identity; a fleet user gets the opposite label and the team
        // photo, so the button always names the identity the user is not in.
        var identityName = context.getString(R.string.switch_to_fleet)
        var ivUserPhoto = R.mipmap.icon_person_driver
        // 2 为车队身份
        if (AppUtils.getUserIdentity() == UserIdentityState.FLEET) {
            identityName = context.getString(R.string.switch_to_driver)
            ivUserPhoto = R.mipmap.icon_person_driver_team
        }

        helper
            .setText(R.id.txt_img_name, item.userName)
            .setText(R.id.txt_user_name, item.userName)
            .setText(R.id.txt_user_phone, item.userPhone)
            .setText(R.id.btn_switch_identity, identityName)
            .setImageResource(R.id.img_user_photo, ivUserPhoto)
    }

    override fun onChildClick(
        helper: BaseViewHolder,
        view: View,
        data: MyCenterEntity,
        position: Int
    ) {
        // Taps are dropped when DoubleClickUtils reports the click as not the first, which keeps a
        // double tap from opening two popups or posting two events.
        if (DoubleClickUtils.isNotFirstClick()) return
        when (view.id) {
            //二维码
            R.id.img_qr_code -> showQRCode()
            // 更换用户身份
            R.id.btn_switch_identity -> switchUserIdentity()
            // 认证信息
            R.id.view_info -> WebManager.jumpWebPage("verified_detail_info")
        }
    }

    /**
     * 显示二维码
     */
    private fun showQRCode() {
        // Nothing is shown when there is no stored user data.
        AppUtils.getUserData()?.let {
            val userQRCode = UserQRCodeData(
                userIdentity = it.userIdentity,
                teamName = it.fleetName,
                userName = it.userName,
                phone = it.userPhone,
                qrCode = AppUtils.getUserQRCodeStr(),
            )
            UserQRCodePopup(fragment, userQRCode).showPopupWindow()
        }
    }

    /**
     * 发送用户身份切换事件
     */
    private fun switchUserIdentity() {
        // Only posts LiveEventManager.IDENTITY; the label and photo here change on the next bind,
        // when AppUtils.getUserIdentity returns the new identity.
        LiveEventManager.post(LiveEventManager.IDENTITY)
    }

}
