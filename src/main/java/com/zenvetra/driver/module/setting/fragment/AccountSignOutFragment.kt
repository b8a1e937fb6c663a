/*
 * Shows the account sign-out screen. Its agreement line carries a tappable, recolored protocol
 * title, and its checkbox feeds the view model. initData binds the view model into the layout.
 * initView builds the styled text and wires the checkbox, so hasCheck always mirrors the box
 * state.
 */
package com.zenvetra.driver.module.setting.fragment

import android.os.Bundle
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.zenvetra.driver.common.base.BaseFragment
import com.zenvetra.driver.module.setting.viewmodel.AccountSignOutViewModel
import com.zenvetra.khy.module.resource.utils.WebManager
import com.zenvetra.khy.module.setting.R
import com.zenvetra.khy.module.setting.databinding.FragmentAccountSignOutBinding

class AccountSignOutFragment :
    BaseFragment<AccountSignOutViewModel, FragmentAccountSignOutBinding>() {
    override fun layoutId(): Int = R.layout.fragment_account_sign_out

    override fun initData() {
        mDataBinding.viewModel = mViewModel
    }

    override fun initView() {
        val spanText = "已充分阅读并同意《账号注销协议》"
        val spannableString = SpannableString(spanText)
        val colorSpan =
            ForegroundColorSpan(resources.getColor(R.color.light_blue_a700))

        // The span range covers only the bracketed title. indexOf finds it only because the same
        // literal appears inside spanText, so the two literals must stay identical.
        val startIndex: Int = spanText.indexOf("《账号注销协议》")
        val endIndex: Int = startIndex + "《账号注销协议》".length
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Tapping the title opens the in-app web page keyed "sign_out", with show_title
                // set to true.
                WebManager.jumpWebPage("sign_out", Bundle().apply {
                    putBoolean("show_title", true)
                })
            }

            // Runs when the text is drawn; only the underline is removed, and the color comes from
            // the separate ForegroundColorSpan.
            override fun updateDrawState(ds: TextPaint) {
                //去除下划线
                ds.isUnderlineText = false
            }
        }, startIndex, endIndex, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(
            colorSpan,
            startIndex,
            endIndex,
            SpannableString.SPAN_INCLUSIVE_EXCLUSIVE
        )

        mDataBinding.tvSignOutProtocol.text = spannableString
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan.
        mDataBinding.tvSignOutProtocol.movementMethod = LinkMovementMethod.getInstance()

        // Each check change is copied into hasCheck, so the view model knows whether the agreement
        // box is ticked.
        mDataBinding.cbSignOutProtocol.setOnCheckedChangeListener { _, checked ->
            mViewModel.hasCheck.set(checked)
        }
    }

    override fun isImmersionBarEnable(): Boolean {
        return true
    }
}
