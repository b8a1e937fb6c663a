/*
 * Backs a reset-password screen. It holds the phone number, verification code and new password as
 * observable fields, and it formats the phone number for display. It keeps hasCheck true only
 * while all three inputs pass validation, and that validation runs from the text watcher on each
 * edit. onClick routes the send-code and reset buttons to network calls made through request. A
 * successful code request posts true to hasSend, and a successful reset shows a toast and logs the
 * user out through LoginManager.
 */
package com.zenvetra.driver.module.setting.viewmodel

import android.text.Editable
import androidx.databinding.Observable
import androidx.lifecycle.MutableLiveData
import com.zenvetra.driver.common.callback.databind.BooleanObservableField
import com.zenvetra.driver.common.callback.databind.StringObservableField
import com.zenvetra.driver.common.ext.REGEX_PASSWORD_MIN_LENGTH
import com.zenvetra.driver.common.ext.REGEX_PHONE_NUMBER
import com.zenvetra.driver.common.ext.REGEX_VER_CODE
import com.zenvetra.driver.common.utils.toasty
import com.zenvetra.khy.module.resource.ext.request
import com.zenvetra.khy.module.resource.utils.LoginManager
import com.zenvetra.khy.module.resource.viewmodel.CommonViewModel
import com.zenvetra.khy.module.resource.widget.AfterTextWatcher
import com.zenvetra.khy.module.setting.R

/**
 * 描述：重置登陆密码
 */
class RevisePasswordViewModel : CommonViewModel() {

    var phoneNumber: StringObservableField = StringObservableField()
    /**
     * Spaced display copy of phoneNumber, written only by the callback set up in init.
     */
    var phoneNumberStr: StringObservableField = StringObservableField()
    var verCode: StringObservableField = StringObservableField()
    var password: StringObservableField = StringObservableField()
    /**
     * True only when phone, code and password all pass checkParameters; it starts false and
     * changes only when an edit runs the watcher.
     */
    val hasCheck = BooleanObservableField(false)
    /**
     * Set to true after the server accepts a code request; nothing in this class sets it back.
     */
    val hasSend = MutableLiveData<Boolean>()

    init {
        phoneNumber.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Formatting happens only at the exact required length; shorter or longer input
                // leaves phoneNumberStr holding its previous value.
                if (phoneNumber.get().length == REGEX_PHONE_NUMBER) {
                    val phone = StringBuilder()
                    // A space goes before indexes 3 and 7, so "abcdefghijk" becomes "abc defg
                    // hijk".
                    phoneNumber.get().forEachIndexed { index, c ->
                        if (index == 3 || index == 7) {
                            phone.append(" ")
                        }
                        phone.append(c)
                    }
                    phoneNumberStr.set(phone.toString())
                }
            }
        })
    }

    /**
     * 检测参数
     */
    private fun checkParameters() {
        val phone = phoneNumber.get()
        // The phone must be non-blank, have exactly REGEX_PHONE_NUMBER characters and match the
        // mobile pattern before the code (at least REGEX_VER_CODE characters) and the password (at
        // least REGEX_PASSWORD_MIN_LENGTH characters) are checked; any failure sets hasCheck to
        // false.
        if (phone.isNotBlank() && phone.length == REGEX_PHONE_NUMBER && phone.matches(Regex("^(?:\\+?86)?1(?:3\\d{3}|5[^4\\D]\\d{2}|8\\d{3}|7(?:[0-35-9]\\d{2}|4(?:0\\d|1[0-2]|9\\d))|9[0-35-9]\\d{2}|6[2567]\\d{2}|4[579]\\d{2})\\d{6}$"))) {
            val code = verCode.get()
            if (code.isNotBlank() && code.length >= REGEX_VER_CODE) {
                val pwd = password.get()
                hasCheck.set(pwd.isNotBlank() && pwd.length >= REGEX_PASSWORD_MIN_LENGTH)
            } else {
                hasCheck.set(false)
            }
        } else {
            hasCheck.set(false)
        }
    }

    /**
     * 重置登陆密码
     */
    private fun resetLogin() {
        // Sends the three fields as they stand at click time, without validating them again here;
        // on success the user is logged out through LoginManager.loginExit.
        request({
            repo.resetPassword(phoneNumber.get(), verCode.get(), password.get())
        }, {
            toasty(getString(R.string.setting_success))
            LoginManager.loginExit()
        })
    }

    /**
     * 发送验证码
     */
    private fun sendCode() {
        val phone = phoneNumber.get()
        // Uses the same phone test as checkParameters; an invalid number shows a toast and sends
        // no request.
        if (phone.isNotBlank() && phone.length == REGEX_PHONE_NUMBER && phone.matches(Regex("^(?:\\+?86)?1(?:3\\d{3}|5[^4\\D]\\d{2}|8\\d{3}|7(?:[0-35-9]\\d{2}|4(?:0\\d|1[0-2]|9\\d))|9[0-35-9]\\d{2}|6[2567]\\d{2}|4[579]\\d{2})\\d{6}$"))) {
            request({
                repo.sendCodeForgetPassword(phoneNumber.get())
            }, {
                // postValue hands the flag to hasSend observers on the main thread, whatever
                // thread this callback runs on.
                hasSend.postValue(true)
                toasty(getString(R.string.ver_code_has_send))
            })
        } else {
            toasty(getString(R.string.phone_number_illegal))
        }
    }

    /**
     * Attached to input fields, it re-runs checkParameters after every edit so hasCheck tracks the
     * current input.
     */
    val watcher = object : AfterTextWatcher() {
        override fun afterTextChanged(editable: Editable?) {
            checkParameters()
        }
    }

    override val titleId get() = R.string.set_login_password

    override fun onClick(id: Int) {
        // The parent handler runs first, then the ids below are dispatched; any other id does
        // nothing further here.
        super.onClick(id)
        when (id) {
            R.id.btn_login_reset -> resetLogin()
            R.id.txt_ver_code_timer -> sendCode()
        }
    }
}
