/*
 * Runs the verification-code login screen. Clicks either open a protocol page or request a code
 * for phoneNumber. Typed text reaches checkVerCode through watcher, which stores an accepted code
 * in verCode and calls verCodeLogin. verCodeLogin goes straight to getRealNameInfo when a session
 * already exists. Otherwise it calls loginRegister first and refreshes the saved token info.
 */
package com.zenvetra.driver.module.login.viewmodel

import android.os.Bundle
import android.text.Editable

import androidx.lifecycle.MutableLiveData

import com.zenvetra.driver.common.callback.databind.BooleanObservableField
import com.zenvetra.driver.common.callback.databind.StringObservableField
import com.zenvetra.driver.common.ext.REGEX_VER_CODE
import com.zenvetra.driver.common.utils.LogcatUtils
import com.zenvetra.driver.common.utils.toasty
import com.zenvetra.driver.module.login.R
import com.zenvetra.khy.module.resource.ext.request
import com.zenvetra.khy.module.resource.utils.AppUtils
import com.zenvetra.khy.module.resource.utils.WebManager
import com.zenvetra.khy.module.resource.widget.AfterTextWatcher

class VerCodeChuckViewModel : CommonLoginViewModel() {

    /**
     * True only while the last checked input was long enough; any shorter or blank input sets it
     * back to false.
     */
    val hasCheck = BooleanObservableField()
    var phoneNumber = StringObservableField()
    var verCode = ""

    /**
     * Set to true only in the block that follows a sendCode request.
     */
    val hasSend = MutableLiveData<Boolean>()

    override fun onClick(id: Int) {
        when (id) {
            R.id.txt_user_protocol -> {
                Bundle().apply {
                    putBoolean("show_title", true)
                    WebManager.jumpWebPage("privacy_user", this)
                }
            }
            R.id.txt_privacy_policy -> {
                Bundle().apply {
                    putBoolean("show_title", true)
                    WebManager.jumpWebPage("privacy_private", this)
                }
            }
            R.id.txt_ver_code_timer ->
                sendCode()

            else -> LogcatUtils.d(tag, "onClick::not found id = $id")
        }
    }

    private fun sendCode() = request({
        repo.sendCode(phoneNumber.get())
    }, {
        hasSend.postValue(true)
        toasty(getString(R.string.ver_code_has_send))
    })

    val watcher = object : AfterTextWatcher() {
        // Runs on every edit, so each change that still meets the length rule calls verCodeLogin
        // again.
        override fun afterTextChanged(s: Editable?) = checkVerCode(s.toString())
    }

    private fun verCodeLogin() {
        if (AppUtils.isLogin()) {
            getRealNameInfo()
        } else {
            request({
                repo.loginRegister(phoneNumber.get(), verCode)
            }, {
                // The number is put on the response before refreshTokenInfo stores it.
                it.userPhone = phoneNumber.get()
                AppUtils.refreshTokenInfo(it)
                getRealNameInfo()
            })
        }
    }

    fun checkVerCode(verCode: String) {
        if (verCode.isNotBlank()) {
            // REGEX_VER_CODE is used as a minimum length here: input one character shorter falls
            // through and clears hasCheck.
            if (verCode.length >= REGEX_VER_CODE) {
                this.verCode = verCode
                hasCheck.set(true)
                verCodeLogin()
                return
            }
        }
        hasCheck.set(false)
    }

}
