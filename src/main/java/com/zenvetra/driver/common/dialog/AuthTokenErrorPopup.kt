/*
 * Shows a centered popup, which clicking outside does not close, when the auth token is rejected;
 * its re-login button dismisses the popup and then calls loginExit on the login manager service
 * that ARouter resolves.
 */
package com.zenvetra.driver.common.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import com.zenvetra.driver.arouter.loginManager.ILoginManagerProvider
import com.zenvetra.driver.common.R
import com.zenvetra.driver.common.ext.jumpService
import com.zenvetra.driver.common.ext.setSafeListener
import razerdp.basepopup.BasePopupWindow

/**
 * 令牌不合法时弹窗
 */
class AuthTokenErrorPopup(message: String? = "", context: Context) : BasePopupWindow(context) {
    init {
        setContentView(R.layout.layout_auth_token_error)
        setPopupGravity(Gravity.CENTER)
        setOutSideDismiss(false)

        findViewById<View>(R.id.btn_login_again).also { mBtnLoginAgain ->
            mBtnLoginAgain.setSafeListener {
                dismiss()
                jumpService(ILoginManagerProvider::class.java).loginExit()
            }
        }

    }

    /**
     * Returns true without calling dismiss(), reporting the back key as handled.
     */
    override fun onBackPressed(): Boolean {
        return true
    }

}
