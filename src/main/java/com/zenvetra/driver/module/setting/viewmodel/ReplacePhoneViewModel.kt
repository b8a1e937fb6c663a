/*
 * Lets a driver enter a new phone number and a verification code, request the code, and submit the
 * change. Two text watchers copy edits into phoneInput and codeInput and rerun check. check copies
 * both into newPhoneNumber and verCode and sets hasCheck only when every test passes. Clicking the
 * timer view requests a code and sets hasSend. Clicking the reset button submits through
 * changeDriverPhone, which calls authRefresh on success, and authRefresh then goes back. A
 * callback on phoneNumber keeps phoneNumberStr in a spaced display form.
 */
package com.zenvetra.driver.module.setting.viewmodel

import android.text.Editable
import androidx.databinding.Observable
import androidx.lifecycle.MutableLiveData
import com.zenvetra.driver.common.base.BaseViewModel
import com.zenvetra.driver.common.callback.databind.BooleanObservableField
import com.zenvetra.driver.common.callback.databind.StringObservableField
import com.zenvetra.driver.common.ext.REGEX_PHONE_NUMBER
import com.zenvetra.driver.common.ext.REGEX_VER_CODE
import com.zenvetra.driver.common.utils.toasty
import com.zenvetra.driver.module.setting.data.repository.SettingRepository
import com.zenvetra.khy.module.resource.ext.request
import com.zenvetra.khy.module.resource.utils.AppUtils
import com.zenvetra.khy.module.resource.widget.AfterTextWatcher
import com.zenvetra.khy.module.setting.R

class ReplacePhoneViewModel : BaseViewModel() {
    private val repo: SettingRepository by lazy { SettingRepository() }
    var phoneNumber = StringObservableField()
    var newPhoneNumber = ""
    val hasCheck = BooleanObservableField()
    var verCode = ""
    var phoneNumberStr = StringObservableField()
    val hasSend = MutableLiveData<Boolean>()

    override val titleId get() = R.string.replace_bind_phone_number

    // Mainland China mobile number, optionally prefixed with +86
    private val regex =
        "^(?:\\+?86)?1(?:3\\d{3}|5[^4\\D]\\d{2}|8\\d{3}|7(?:[0-35-9]\\d{2}|4(?:0\\d|1[0-2]|9\\d))|9[0-35-9]\\d{2}|6[2567]\\d{2}|4[579]\\d{2})\\d{6}$"

    init {
        phoneNumber.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Only a value of exactly REGEX_PHONE_NUMBER characters is reformatted; otherwise
                // phoneNumberStr keeps its earlier text. A space goes before indexes 3 and 7, so
                // 13812345678 becomes 138 1234 5678.
                if (phoneNumber.get().length == REGEX_PHONE_NUMBER) {
                    // Display as "xxx xxxx xxxx"
                    val sb = StringBuilder()
                    phoneNumber.get().toCharArray().forEachIndexed { index, c ->
                        if (index == 3 || index == 7) {
                            sb.append(" ")
                        }
                        sb.append(c)
                    }
                    phoneNumberStr.set(sb.toString())
                }
            }

        })
    }

    var phoneInput = ""
    var codeInput = ""

    val phoneWatcher = object : AfterTextWatcher() {
        override fun afterTextChanged(s: Editable?) {
            phoneInput = s.toString()
            check()
        }
    }

    val codeWatcher = object : AfterTextWatcher() {
        override fun afterTextChanged(s: Editable?) {
            codeInput = s.toString()
            check()
        }
    }

    /**
     * Called only after the phone change returns true. The success toast and goBack run from the
     * second lambda whatever value it receives.
     */
    private fun authRefresh() {
        request(
            { repo.authRefresh() },
            { success ->
                toasty(getString(R.string.changed_phone_success))
                goBack()
            }
        )
    }

    /**
     * Sends newPhoneNumber and verCode as check last copied them, not the live inputs. A true
     * result triggers authRefresh; anything else shows the failure toast.
     */
    private fun changeDriverPhone() {
        val driverId = AppUtils.getDriverId()
        request(
            { repo.changeDriverPhone(driverId, newPhoneNumber, verCode) },
            { success ->
                if (success) {
                    authRefresh()
                } else
                    toasty(getString(R.string.changed_phone_failed))
            }
        )
    }

    private fun check() {
        // The code must be non-blank and at least REGEX_VER_CODE characters long. Both inputs are
        // copied only when all tests pass, so a failing edit leaves the previous newPhoneNumber
        // and verCode in place.
        if (phoneInput.length == REGEX_PHONE_NUMBER && regex.toRegex().matches(phoneInput) && !codeInput.isBlank() && codeInput.length >= REGEX_VER_CODE
        ) {
            newPhoneNumber = phoneInput
            verCode = codeInput
            hasCheck.set(true)
        } else
            hasCheck.set(false)

    }

    private fun getVerificationCode() {
        // Tests phoneInput directly and ignores codeInput, so a code can be requested before any
        // code is typed. On the second lambda hasSend becomes true, otherwise the illegal-number
        // toast shows.
        if (phoneInput.length == REGEX_PHONE_NUMBER && regex.toRegex().matches(phoneInput))
            request(
                { repo.getVerificationCode(phoneInput) },
                { success ->
                    hasSend.value = true
                    toasty(getString(R.string.ver_code_has_send))
                }
            )
        else
            toasty(getString(R.string.phone_number_illegal))
    }

    override fun onClick(id: Int) {
        super.onClick(id)
        when (id) {
            R.id.txt_ver_code_timer -> {
                getVerificationCode()
            }
            R.id.btn_reset_phone -> {
                changeDriverPhone()
            }
        }
    }
}
