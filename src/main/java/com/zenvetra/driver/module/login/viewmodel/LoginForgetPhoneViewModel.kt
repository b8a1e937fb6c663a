/*
 * Backs the first step of forgot-password. watcher keeps hasCheck true only while phoneNumber is a
 * valid number. A click with id btn_get_ver_code asks the repository to send a code. On success it
 * navigates to the code screen and passes the number along; on failure it shows the error.
 */
package com.zenvetra.driver.module.login.viewmodel

import android.os.Bundle
import android.text.Editable
import com.zenvetra.driver.common.callback.databind.BooleanObservableField
import com.zenvetra.driver.common.callback.databind.StringObservableField
import com.zenvetra.driver.common.utils.toasty
import com.zenvetra.driver.module.login.R
import com.zenvetra.khy.module.resource.ext.request
import com.zenvetra.khy.module.resource.widget.AfterTextWatcher

/**
 * 忘记密码：输入手机号并发送验证码
 */
class LoginForgetPhoneViewModel : CommonLoginViewModel() {
    val phoneNumber = StringObservableField()

    val hasCheck = BooleanObservableField()

    val watcher = object : AfterTextWatcher() {
        override fun afterTextChanged(s: Editable?) {
            // Accepts exactly 11 digits that start with 1: a "1" followed by ten digits passes,
            // while ten digits in all, or a first digit of 2, fails.
            hasCheck.set(Regex("^1\\d{10}$").matches(phoneNumber.get()))
        }
    }

    override fun onClick(id: Int) {
        super.onClick(id)
        if (id == R.id.btn_get_ver_code) {
            request({ repo.sendCodeForgetPassword(phoneNumber.get()) }, {
                toasty(getString(R.string.ver_code_has_send))
                // The code screen receives the number together with a flag that says a code has
                // already been sent.
                navigateAction(R.id.action_forget_phone_to_ver_code, Bundle().apply {
                    putString("user_phone_number", phoneNumber.get())
                    putBoolean("hasSendCode", true)
                })
            }, { toasty(it.errorMsg) }, isShowDialog = true)
        }
    }
}
