/*
 * Backs the password-login screen. hasCheck is true only while both the phone number and the
 * password pass validation, and the watcher reruns that check on each text change. The login tap
 * sends both values to repo.passwordLogin through request. On success the token info is refreshed
 * from the result and then getRealNameInfo from the shared base runs. On failure the error is
 * logged and shown as a toast. onClick also routes to the forgot-password screen and back to
 * verification-code login.
 */
package com.zenvetra.driver.module.login.viewmodel

import android.os.Bundle
import android.text.Editable
import com.zenvetra.driver.common.callback.databind.BooleanObservableField
import com.zenvetra.driver.common.callback.databind.StringObservableField
import com.zenvetra.driver.common.ext.REGEX_PASSWORD_MIN_LENGTH
import com.zenvetra.driver.common.ext.REGEX_PHONE_NUMBER
import com.zenvetra.driver.common.utils.LogcatUtils
import com.zenvetra.driver.common.utils.toasty
import com.zenvetra.driver.module.login.R
import com.zenvetra.khy.module.resource.ext.request
import com.zenvetra.khy.module.resource.utils.AppUtils
import com.zenvetra.khy.module.resource.widget.AfterTextWatcher

class LoginPwViewModel : CommonLoginViewModel() {
    var phoneNumber: StringObservableField = StringObservableField()
    var password: StringObservableField = StringObservableField()

    //1、手机号是否正确：true，错误：false
    val hasCheck = BooleanObservableField(false)

    val watcher: AfterTextWatcher = object : AfterTextWatcher() {
        override fun afterTextChanged(s: Editable?) {
            checkParameters()
        }
    }

    private fun checkParameters() {
        //1、手机号是否正确
        val number = phoneNumber.get()
        // The phone check runs first and returns early, so the password is only examined once the
        // number is valid.
        if (number.isBlank() || number.length != REGEX_PHONE_NUMBER || !Regex("^(?:\\+?86)?1(?:3\\d{3}|5[^4\\D]\\d{2}|8\\d{3}|7(?:[0-35-9]\\d{2}|4(?:0\\d|1[0-2]|9\\d))|9[0-35-9]\\d{2}|6[2567]\\d{2}|4[579]\\d{2})\\d{6}$").matches(number)) {
            hasCheck.set(false)
            return
        }
        val pwd = password.get()
        // A password shorter than REGEX_PASSWORD_MIN_LENGTH characters fails, and a length equal
        // to it passes. For example, if the minimum were 6, then "12345" fails and "123456"
        // passes.
        if (pwd.isBlank() || pwd.length < REGEX_PASSWORD_MIN_LENGTH) {
            hasCheck.set(false)
            return
        }

        hasCheck.set(true)
    }

    private fun passwordLogin() {
        request({
            repo.passwordLogin(phoneNumber.get(), password.get())
        }, { results ->
            AppUtils.refreshTokenInfo(results)
            // Runs only after the token info from the login result has been refreshed.
            getRealNameInfo()
        }, error = { e ->
            LogcatUtils.e(
                tag,
                "$className::passwordLogin, uncheck token error,errorCode = ${e.errCode},errorMsg = ${e.errorMsg}"
            )
            if (e.errCode == getString(R.string.token_RBAC001)) {
                // Only this error code shows a toast suggesting verification-code login. Every
                // other error shows its own message.
                toasty(getString(R.string.please_use_ver_code_if_not_registered))
            } else {
                // For every error code other than the one above, the server's own message is
                // shown.
                toasty(e.errorMsg)
            }
        })
    }

    override fun onClick(id: Int) {
        super.onClick(id)
        val number = phoneNumber.get()
        when (id) {
            R.id.txt_forget_pw -> {
                navigateAction(R.id.action_pw_to_forget, Bundle().apply { putString("user_phone_number", number) })
            }
            R.id.txt_login_ver_code -> {
                // Uses a navigation action rather than goBack, unlike the phone screen's handler
                // for the same id.
                navigateAction(R.id.action_back_to_login)
            }
            R.id.btn_login_pw -> {
                // passwordLogin reads the fields directly and does not check hasCheck itself.
                passwordLogin()
            }
        }
    }

}
