/*
 * Shows the verification-code step of password recovery: it fills a prompt with the phone number,
 * passes the number and the sent flag from its arguments into LoginForgetVerCodeViewModel, and
 * starts the resend countdown. When the code widget reports a full code, the code goes into the
 * view model, the countdown stops and checkParameters runs. The hasSend LiveData is shared with
 * the view model, and the observer here starts or cancels the countdown each time it changes.
 */
package com.zenvetra.driver.module.login.fragment

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.gyf.immersionbar.ImmersionBar
import com.zenvetra.driver.module.login.R
import com.zenvetra.driver.module.login.databinding.FragmentLoginForgetVerCodeBinding
import com.zenvetra.driver.module.login.viewmodel.LoginForgetVerCodeViewModel
import com.zenvetra.khy.module.resource.widget.VerificationCodeView

class LoginForgetVerCodeFragment : CommonLoginFragment<LoginForgetVerCodeViewModel, FragmentLoginForgetVerCodeBinding>() {

    @Autowired(name = "user_phone_number")
    @JvmField
    var phoneNumber: String = ""

    @Autowired(name = "hasSendCode")
    @JvmField
    var hadSendCode: Boolean = false

    override fun layoutId(): Int {
        return R.layout.fragment_login_forget_ver_code;
    }

    override fun initData() {
        mDataBinding.tipText.text = getPhoneVerSpannableString()
        mDataBinding.viewModel = mViewModel
        mViewModel.hasSend.value = hadSendCode
        mViewModel.phoneNumber.set(phoneNumber)


        // The countdown starts whatever hadSendCode holds; later changes to hasSend start or
        // cancel it through the observer.
        mDataBinding.txtVerCodeTimer.startTimer()
        mDataBinding.codeView.setOnCodeFinishListener(object : VerificationCodeView.OnCodeFinishListener {
            override fun onComplete(view: View?, content: String?) {
                mViewModel.verCode.set(content)
                mDataBinding.txtVerCodeTimer.cancelTimer()
                // Setting false also reaches the hasSend observer, which cancels the timer again.
                mViewModel.hasSend.value = false
                mDataBinding.codeView.finishInput()
                // Runs only after verCode is set, so the view model checks the finished code.
                mViewModel.checkParameters()
            }

            override fun onTextChange(view: View?, content: String?) {
                val s = "content = $content";
            }

        })
    }

    private fun getPhoneVerSpannableString(): SpannableString {
        val ssPhone = SpannableString("请输入发送至 $phoneNumber 的4位验证码，有效时间3分钟。如未收到，请尝试重新获取验证码")
        // setSpan treats 18 as exclusive, so the colour covers indices 7 to 17; with the
        // seven-character prefix, an 11-character number fills exactly that range.
        ssPhone.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.mine_shaft)),
            7, 18, Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        return ssPhone
    }

    override fun createObserver() {
        mViewModel.hasSend.observe(this) {
            if (it) {
                mDataBinding.txtVerCodeTimer.startTimer()
            } else {
                mDataBinding.txtVerCodeTimer.cancelTimer()
            }
        }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).apply {
            statusBarDarkFont(true)
            transparentStatusBar()
            fitsSystemWindows(true)
            init()
        }
    }
}
