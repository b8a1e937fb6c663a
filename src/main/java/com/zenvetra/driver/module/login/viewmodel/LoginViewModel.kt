/*
 * Drives the first login screen, where a phone number is entered to request a verification code or
 * to switch to password login. The watcher revalidates the number on every change, resetting
 * btnMode to the get-code label and updating hasCheck. In debug builds the exact number "000000"
 * is accepted: the button label switches to the debug-mode text, and tapping it vibrates and opens
 * a debug screen instead of calling repo.sendCode. Otherwise, a successful send opens the
 * verification-code screen with the number and company logo URL. So does the error whose code
 * equals the ver_code_only_one_minute string.
 */
package com.zenvetra.driver.module.login.viewmodel

import android.os.Bundle
import android.os.Vibrator
import android.text.Editable
import com.zenvetra.driver.common.base.BaseApplication
import com.zenvetra.driver.common.callback.databind.BooleanObservableField
import com.zenvetra.driver.common.callback.databind.StringObservableField
import com.zenvetra.driver.common.ext.REGEX_PHONE_NUMBER
import com.zenvetra.driver.common.utils.AppUtils
import com.zenvetra.driver.common.utils.ServiceUtils
import com.zenvetra.driver.common.utils.toasty
import com.zenvetra.driver.module.login.R
import com.zenvetra.khy.module.resource.ext.request
import com.zenvetra.khy.module.resource.widget.AfterTextWatcher

class LoginViewModel : CommonLoginViewModel() {

    /**
     * Read once when the view model is created.
     */
    val loginTitle = BaseApplication.buildConfig.loginTitle

    //1、手机号是否正确：true，错误：false
    val hasCheck = BooleanObservableField()
    val phoneNumber = StringObservableField()
    val btnMode = StringObservableField(getString(R.string.get_verification_code))

    /**
     * This number only takes effect when AppUtils.isDebug() is true, and it is compared as an
     * exact string.
     */
    private val debugMode = "000000"
    private val vibrateTime = 250.toLong()

    /**
     * Fetched on first use, which only happens on the debug path in getVerificationCode.
     */
    private val vibrator: Vibrator by lazy {
        ServiceUtils.verService
    }

    val watcher: AfterTextWatcher = object : AfterTextWatcher() {
        override fun afterTextChanged(s: Editable?) {
            checkPhoneNumber()
        }
    }

    private fun checkPhoneNumber() {
        //1、手机号是否正确
        btnMode.set(getString(R.string.get_verification_code))
        if (AppUtils.isDebug() && phoneNumber.get() == debugMode) {
            btnMode.set(getString(R.string.open_debug_mode))
            hasCheck.set(true)
            return
        }

        val number = phoneNumber.get()
        // These are the same blank, length and pattern checks as on the other login screens. The
        // debug branch above returns before them.
        if (number.isBlank() || number.length != REGEX_PHONE_NUMBER || !Regex("^(?:\\+?86)?1(?:3\\d{3}|5[^4\\D]\\d{2}|8\\d{3}|7(?:[0-35-9]\\d{2}|4(?:0\\d|1[0-2]|9\\d))|9[0-35-9]\\d{2}|6[2567]\\d{2}|4[579]\\d{2})\\d{6}$").matches(number)) {
            hasCheck.set(false)
            return
        }
        hasCheck.set(true)
    }

    private fun getVerificationCode() {
        // The check is made again at tap time rather than read from btnMode, so the debug route
        // depends only on the current number.
        if (AppUtils.isDebug() && phoneNumber.get() == debugMode) {
            vibrator.vibrate(vibrateTime)
            navigateAction(R.id.action_login_to_debug)
            return
        }

        // Passes isShowDialog = true to request for this call. On success, a toast confirms the
        // send before navigating.
        request({ repo.sendCode(phoneNumber.get()) }, { toasty(getString(R.string.ver_code_has_send));jumpVerCode() }, error = { e ->
            if (e.errCode == getString(R.string.ver_code_only_one_minute)) {
                jumpVerCode()
            } else {
                toasty(e.errorMsg)
            }
        }, isShowDialog = true)
    }

    private fun jumpVerCode() {
        navigateAction(
            R.id.action_login_to_verCode,
            Bundle().apply {
                putString("user_phone_number", phoneNumber.get())
                // companyLogoUrl comes from the base view model and is passed along with the
                // number.
                putString("app_company_logo_url", companyLogoUrl.get())
            }
        )
    }

    override fun onClick(id: Int) {
        super.onClick(id)
        when (id) {
            R.id.btn_get_ver_code -> {
                getVerificationCode()
            }
            R.id.txt_login_pw -> {
                navigateAction(
                    R.id.action_login_to_pw,
                    Bundle().apply { putString("user_phone_number", phoneNumber.get()) }
                )
            }
        }
    }

}
