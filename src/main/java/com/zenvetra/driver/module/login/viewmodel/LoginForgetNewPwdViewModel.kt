/*
 * Backs the new-password step of forgot-password: the form edits the phone, code and password
 * fields in both directions. watcher recomputes hasCheck from the password length. A click with id
 * btn_confirm sends all three values to resetPassword; success shows a toast and navigates to
 * login, and failure shows the error message.
 */
package com.zenvetra.driver.module.login.viewmodel

import android.text.Editable
import com.zenvetra.driver.common.callback.databind.BooleanObservableField
import com.zenvetra.driver.common.callback.databind.StringObservableField
import com.zenvetra.driver.common.ext.REGEX_PASSWORD_MIN_LENGTH
import com.zenvetra.driver.common.utils.toasty
import com.zenvetra.driver.module.login.R
import com.zenvetra.khy.module.resource.ext.request
import com.zenvetra.khy.module.resource.widget.AfterTextWatcher

/**
 * 忘记密码：设置新密码，成功后回到登录页
 */
class LoginForgetNewPwdViewModel : CommonLoginViewModel() {
    val phoneNumber = StringObservableField()

    val verCode = StringObservableField()

    val password = StringObservableField()

    val hasCheck = BooleanObservableField()

    val watcher = object : AfterTextWatcher() {
        override fun afterTextChanged(s: Editable?) {
            // Checks the password field instead of s; it becomes true once the length reaches
            // REGEX_PASSWORD_MIN_LENGTH.
            hasCheck.set(password.get().length >= REGEX_PASSWORD_MIN_LENGTH)
        }
    }

    override fun onClick(id: Int) {
        super.onClick(id)
        if (id == R.id.btn_confirm) {
            request({ repo.resetPassword(phoneNumber.get(), verCode.get(), password.get()) }, {
                toasty(getString(R.string.setting_success))
                navigateAction(R.id.action_global_login)
            }, { toasty(it.errorMsg) }, isShowDialog = true)
        }
    }
}
