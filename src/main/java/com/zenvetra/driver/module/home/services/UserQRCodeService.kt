/*
 * ARouter-registered provider that shows a user's QR code from a JSON string. showUserQRCode
 * parses the string with GsonUtils into UserQRCodeData and rejects a blank qrCode with a toast. It
 * then maps the identity text onto UserIdentityState and opens UserQRCodePopup on the current top
 * activity.
 */
package com.zenvetra.driver.module.home.services

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenvetra.driver.arouter.mainManager.IUserQRCodeProvider
import com.zenvetra.driver.common.base.BaseActivity
import com.zenvetra.driver.common.enums.UserIdentityState
import com.zenvetra.driver.common.utils.ActivityStackHelper
import com.zenvetra.driver.common.utils.GsonUtils
import com.zenvetra.driver.common.utils.LogcatUtils
import com.zenvetra.driver.common.utils.toasty
import com.zenvetra.driver.module.home.dialog.UserQRCodePopup
import com.zenvetra.driver.module.home.model.UserQRCodeData

/**
 * IUserQRCodeProvider impl
 */
@Route(path = "/main/service/router/path/user_qr_code")
class UserQRCodeService : IUserQRCodeProvider {
    override fun init(context: Context?) {
        LogcatUtils.d(getTag(), "${getClassName()}::init")
    }

    override fun showUserQRCode(data: String) {
        LogcatUtils.d(getTag(), "${getClassName()}::showUserQRCode:data=$data")
        // Blank input, or JSON for which gsonToBean returns null, shows nothing and gives no
        // toast.
        if (data.isNotBlank()) {
            val userQRCodeData = GsonUtils.gsonToBean(data, UserQRCodeData::class.java)
            userQRCodeData?.let { userQRCode ->
                if (userQRCode.qrCode.isNullOrBlank()) {
                    toasty("用户二维码为空")
                    // Because let takes an inline lambda, this return leaves showUserQRCode
                    // itself.
                    return
                }
                // Any identity other than "CARRIER" or "DRIVER" is only logged, leaving
                // userIdentity as parsed, and the popup still opens.
                when (userQRCode.identity) {
                    "CARRIER" -> {
                        userQRCode.userIdentity = UserIdentityState.FLEET
                    }

                    "DRIVER" ->{
                        userQRCode.userIdentity = UserIdentityState.DRIVER
                    }

                    else -> {
                        LogcatUtils.d(getTag(), "UserQRCodeService::showUserQRCode:identity not match")
                    }
                }
                // The top activity must be a BaseActivity, or the cast throws.
                val context =ActivityStackHelper.topActivity as BaseActivity
                // userQRCodeData is the same object as userQRCode, so the popup sees the identity
                // set above.
                UserQRCodePopup(context, userQRCodeData).showPopupWindow()
            }
        }
    }
}
