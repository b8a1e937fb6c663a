/*
 * Backs the code-entry step of forgot-password. checkParameters moves on to the new-password
 * screen once the entered code is long enough, and passes the phone number and code. A click on
 * txt_ver_code_timer sends a new code. On success it sets hasSend and shows a toast; on failure it
 * shows the error.
 */
package com.zenvetra.driver.module.login.viewmodel

import android.os.Bundle
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.zenvetra.driver.common.callback.databind.StringObservableField
import com.zenvetra.driver.common.ext.REGEX_VER_CODE
import com.zenvetra.driver.common.utils.toasty
import com.zenvetra.driver.module.login.R
import com.zenvetra.khy.module.resource.ext.request

/**
 * 忘记密码：输入短信验证码
 */
class LoginForgetVerCodeViewModel : CommonLoginViewModel() {
    val hasSend = MutableLiveData<Boolean>()

    val phoneNumber = StringObservableField()

    val verCode = ObservableField<String>()

    /** 验证码满4位进入设置新密码 */
    fun checkParameters() {
        // When no code has been entered, the method returns without navigating.
        val code = verCode.get() ?: return
        // Only the length is compared with REGEX_VER_CODE; a shorter code does nothing.
        if (code.length >= REGEX_VER_CODE) {
            navigateAction(R.id.action_forget_ver_code_to_new_pwd, Bundle().apply {
                putString("user_phone_number", phoneNumber.get())
                putString("verifyCode", code)
            })
        }
    }

    override fun onClick(id: Int) {
        super.onClick(id)
        if (id == R.id.txt_ver_code_timer) {
            request({ repo.sendCodeForgetPassword(phoneNumber.get()) }, {
                // hasSend is set only on success, so observers are not notified when sending
                // fails.
                hasSend.value = true
                toasty(getString(R.string.ver_code_has_send))
            }, { toasty(it.errorMsg) })
        }
    }
}
