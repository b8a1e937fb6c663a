/*
 * Validates a typed phone number and, when the get-code view is clicked, asks the repository for a
 * verification code and then navigates to the code-entry screen with that number. The text watcher
 * sends every edit to checkPhoneNumber. That method stores a passing number in newPhoneNumber and
 * reports the result through hasCheck. The click handler later sends that stored number through
 * request and forwards it in the navigation bundle.
 */
package com.zenvetra.driver.module.setting.viewmodel

import android.os.Bundle
import android.text.Editable
import com.zenvetra.driver.common.base.BaseViewModel
import com.zenvetra.driver.common.callback.databind.BooleanObservableField
import com.zenvetra.driver.common.callback.databind.StringObservableField
import com.zenvetra.driver.common.ext.REGEX_PHONE_NUMBER
import com.zenvetra.driver.module.setting.data.repository.SettingRepository
import com.zenvetra.khy.module.resource.ext.request
import com.zenvetra.khy.module.resource.widget.AfterTextWatcher
import com.zenvetra.khy.module.setting.R

@Deprecated(message = "since 1.3.1")
class ReplaceBindPhoneViewModel : BaseViewModel() {

    private val repo: SettingRepository by lazy {
        SettingRepository()
    }

    var phoneNumber = StringObservableField()

    var newPhoneNumber = ""

    val hasCheck = BooleanObservableField()

    override val titleId get() = R.string.replace_bind_phone_number

    val watcher = object : AfterTextWatcher() {
        override fun afterTextChanged(s: Editable?) {
            checkPhoneNumber(s.toString())
        }
    }

    private fun checkPhoneNumber(phoneNumber: String?) {
        // The length check runs before the regex, so only input of exactly REGEX_PHONE_NUMBER
        // characters is matched; anything else clears hasCheck.
        if (phoneNumber != null && phoneNumber.length == REGEX_PHONE_NUMBER) {
            // Mainland China mobile number, optionally prefixed with +86
            var regex = "^(?:\\+?86)?1(?:3\\d{3}|5[^4\\D]\\d{2}|8\\d{3}|7(?:[0-35-9]\\d{2}|4(?:0\\d|1[0-2]|9\\d))|9[0-35-9]\\d{2}|6[2567]\\d{2}|4[579]\\d{2})\\d{6}$"

            if (regex.toRegex().matches(phoneNumber)) {
                // newPhoneNumber changes only on a match. After an invalid edit it keeps the last
                // valid number while hasCheck turns false.
                newPhoneNumber = phoneNumber
                hasCheck.set(true)
            } else
                hasCheck.set(false)
        } else
            hasCheck.set(false)
    }

    private fun getVerificationCode() {
        request(
            {
                repo.getVerificationCode(newPhoneNumber)
            },
            {
                // Runs from the second lambda given to request. The phone_number key carries
                // newPhoneNumber to the destination.
                navigateAction(R.id.action_bind_phone_to_bind_phone_code, Bundle().apply {
                    putString("phone_number", newPhoneNumber)
                })
            }
        )
    }

    override fun onClick(id: Int) {
        super.onClick(id)
        when (id) {
            R.id.txt_get_ver_code -> {
                getVerificationCode()
            }
        }
    }


}
