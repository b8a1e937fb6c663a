/*
 * Validates a phone number typed on the login screen and routes taps to the forgot-password screen
 * or back, passing the typed number in a Bundle under "user_phone_number". The watcher reruns the
 * check after every text change, so hasCheck follows the current phoneNumber value. onClick reads
 * the number at tap time and does not consult hasCheck itself.
 */
package com.zenvetra.driver.module.login.viewmodel

import android.os.Bundle
import android.text.Editable
import com.zenvetra.driver.common.callback.databind.BooleanObservableField
import com.zenvetra.driver.common.callback.databind.StringObservableField
import com.zenvetra.driver.common.ext.REGEX_PHONE_NUMBER
import com.zenvetra.driver.module.login.R
import com.zenvetra.khy.module.resource.widget.AfterTextWatcher

class LoginPhoneViewModel : CommonLoginViewModel() {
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
        // The checks short-circuit in order: blank, then length not equal to REGEX_PHONE_NUMBER,
        // then the anchored pattern that the whole string must match. Any failure clears hasCheck
        // and returns before it can be set true.
        if (number.isBlank() || number.length != REGEX_PHONE_NUMBER || !Regex("^(?:\\+?86)?1(?:3\\d{3}|5[^4\\D]\\d{2}|8\\d{3}|7(?:[0-35-9]\\d{2}|4(?:0\\d|1[0-2]|9\\d))|9[0-35-9]\\d{2}|6[2567]\\d{2}|4[579]\\d{2})\\d{6}$").matches(number)) {
            hasCheck.set(false)
            return
        }

        hasCheck.set(true)
    }

    override fun onClick(id: Int) {
        super.onClick(id)
        val number = phoneNumber.get()
        when (id) {
            R.id.txt_forget_pw -> {
                navigateAction(R.id.action_pw_to_forget, Bundle().apply { putString("user_phone_number", number) })
            }
            // This tap goes back to the previous screen instead of navigating forward, and carries
            // no Bundle.
            R.id.txt_login_ver_code -> {
                goBack()
            }
            R.id.btn_next -> {
                // The number is forwarded even if hasCheck is false, because this branch does not
                // check it.
                navigateAction(R.id.action_login_pwd, Bundle().apply { putString("user_phone_number", number) })
            }
        }
    }

}
