/*
 * Shows a code-entry screen for the phone number and company logo URL taken from routing
 * arguments. Both values go into VerCodeChuckViewModel, the prompt colours the number, and the
 * resend countdown starts at once. A completed code is trimmed and handed to checkVerCode, while
 * each emission of the view model's hasSend LiveData restarts the countdown. Pressing back clears
 * the stored user_login_data entry before navigating up.
 */
package com.zenvetra.driver.module.login.fragment

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.gyf.immersionbar.ImmersionBar
import com.zenvetra.driver.common.ext.nav
import com.zenvetra.driver.common.utils.MMKVUtils
import com.zenvetra.driver.module.login.R
import com.zenvetra.driver.module.login.databinding.FragmentVerCodeChuckBinding
import com.zenvetra.driver.module.login.viewmodel.VerCodeChuckViewModel
import com.zenvetra.khy.module.resource.widget.VerificationCodeView

class VerCodeChuckFragment : CommonLoginFragment<VerCodeChuckViewModel, FragmentVerCodeChuckBinding>() {

    @Autowired(name = "user_phone_number")
    @JvmField
    var phoneNumber: String = ""

    @Autowired(name = "app_company_logo_url")
    @JvmField
    var companyLogoUrl: String = ""

    override fun layoutId(): Int {
        return R.layout.fragment_ver_code_chuck;
    }

    override fun initData() {
        // The prompt built next reads the fragment field, not this view model value.
        mViewModel.phoneNumber.set(phoneNumber)
        mDataBinding.tipText.text = getPhoneVerSpannableString()
        mViewModel.companyLogoUrl.set(companyLogoUrl)
        mDataBinding.viewModel = mViewModel

        mDataBinding.txtVerCodeTimer.startTimer()
        mDataBinding.codeView.setOnCodeFinishListener(object : VerificationCodeView.OnCodeFinishListener {
            override fun onComplete(view: View?, content: String?) {
                mViewModel.checkVerCode(content?.trim().toString())
            }

            override fun onTextChange(view: View?, content: String?) {
                val s = "content = $content";
            }

        })
    }

    private fun getPhoneVerSpannableString(): SpannableString {
        val ssPhone = SpannableString("请输入发送至 $phoneNumber 的4位验证码，有效时间3分钟。如未收到，请尝试重新获取验证码")
        // The span starts right after the seven-character prefix and, with 18 exclusive, ends at
        // index 17, matching an 11-character number.
        ssPhone.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.mine_shaft)),
            7, 18, Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        return ssPhone
    }

    override fun createObserver() {
        mViewModel.hasSend.observe(this) {
            // Starts the timer whether the emitted value is true or false.
            mDataBinding.txtVerCodeTimer.startTimer()
        }

        // Bound to viewLifecycleOwner, so the callback is removed with the view; enabled from the
        // start, it replaces the default back handling while the view exists.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                MMKVUtils.remove("user_login_data")
                nav().navigateUp()
            }
        })

    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).apply {
            fitsSystemWindows(false)
            statusBarDarkFont(true)
            init()
        }
    }
}
