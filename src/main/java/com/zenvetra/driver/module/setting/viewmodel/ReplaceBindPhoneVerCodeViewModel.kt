/*
 * Handles changing the bound phone number with a verification code. A timer tap requests a code
 * for phoneNumber, text changes check the typed code, and confirm sends driver id, phone and code.
 * That result then triggers an auth refresh, a toast and navigation to settings with the number
 * under "phone_number".
 */
package com.zenvetra.driver.module.setting.viewmodel

import android.os.Bundle
import android.text.Editable

import androidx.lifecycle.MutableLiveData

import com.zenvetra.driver.common.base.BaseViewModel
import com.zenvetra.driver.common.callback.databind.BooleanObservableField
import com.zenvetra.driver.common.callback.databind.StringObservableField
import com.zenvetra.driver.common.ext.REGEX_VER_CODE
import com.zenvetra.driver.common.utils.toasty
import com.zenvetra.driver.module.setting.data.repository.SettingRepository
import com.zenvetra.khy.module.resource.ext.request
import com.zenvetra.khy.module.resource.utils.AppUtils
import com.zenvetra.khy.module.resource.widget.AfterTextWatcher
import com.zenvetra.khy.module.setting.R

/**
 * description ： 账号安全-更换手机号-验证码页VM
 */
@Deprecated("since 1.3.1")
class ReplaceBindPhoneVerCodeViewModel : BaseViewModel() {
    private val repo by lazy { SettingRepository() }

    val phoneNumber = StringObservableField()
    val hasCheck = BooleanObservableField()
    var verCode = ""
    val hasSend = MutableLiveData<Boolean>()

    private fun authRefresh() {
        request({ repo.authRefresh() }, {
            toasty(getString(R.string.changed_phone_success))
            navigateAction(
                R.id.action_replacePhone_to_setting,
                Bundle().apply { putString("phone_number", phoneNumber.get()) })
        })
    }

    private fun changeDriverPhone() {
        val driverId = AppUtils.getDriverId()
        request({
            repo.changeDriverPhone(
                driverId,
                phoneNumber.get(),
                verCode
            )
        }, {
            // Auth refresh is started from the phone change callback, so the two requests run
            // strictly one after the other.
            authRefresh()
        })
    }

    val watcher = object : AfterTextWatcher() {
        override fun afterTextChanged(s: Editable?) {
            checkVerCode(s.toString())
        }
    }

    private fun checkVerCode(code: String) {
        // A code passes when it is non-blank and at least REGEX_VER_CODE characters long. Shorter
        // input clears hasCheck but leaves verCode at the last passing value.
        if (code.isBlank() || code.length < REGEX_VER_CODE) {
            hasCheck.set(false)
        } else {
            verCode = code
            hasCheck.set(true)
        }
    }

    override val titleId: Int
        get() = R.string.replace_bind_phone_number

    private fun getVerificationCode() {
        request({ repo.getVerificationCode(phoneNumber.get()) }, {
            // postValue can be called from any thread; observers receive true only once the code
            // request has returned.
            hasSend.postValue(true)
            toasty(getString(R.string.ver_code_has_send))
        })
    }


    override fun onClick(viewId: Int) {
        super.onClick(viewId)

        when (viewId) {
            R.id.btn_confirm_phone -> changeDriverPhone()
            R.id.txt_ver_code_timer -> getVerificationCode()
        }
    }
}
