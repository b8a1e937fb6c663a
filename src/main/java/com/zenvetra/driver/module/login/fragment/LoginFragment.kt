/*
 * Runs the main login screen and holds back input until the privacy popup is accepted. While
 * AppUtils.firstEnter is true, opening the screen, focusing the phone field, tapping the overlay
 * view or tapping password login each show the same lazily created popup instead of acting.
 * Accepting clears the flag, hides the overlay, focuses the phone field with the keyboard and
 * starts the application's delayed task; cancelling only dismisses, so the gate stays in place.
 */
package com.zenvetra.driver.module.login.fragment

import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.zenvetra.driver.common.base.BaseApplication
import com.zenvetra.driver.common.callback.OnSafeClickListener
import com.zenvetra.driver.common.ext.showSoftKeyboard
import com.zenvetra.driver.common.utils.LogcatUtils
import com.zenvetra.driver.common.utils.MMKVUtils
import com.zenvetra.driver.module.login.R
import com.zenvetra.driver.module.login.databinding.FragmentLoginBinding
import com.zenvetra.driver.module.login.dialog.PrivacyPopWindow
import com.zenvetra.driver.module.login.viewmodel.LoginViewModel
import com.zenvetra.khy.module.resource.callback.DialogClickListener
import com.zenvetra.khy.module.resource.utils.AppUtils

class LoginFragment : CommonLoginFragment<LoginViewModel, FragmentLoginBinding>() {
    /**
     * Created on first use and reused for every later show, so the listener is attached once.
     */
    var privacyPopWindow: PrivacyPopWindow? = null
    override fun layoutId(): Int {
        return R.layout.fragment_login
    }

    /**
     * 用户协议，打开隐私弹窗
     */
    private fun showPrivacyPopWindow() {
        if (privacyPopWindow == null) {
            privacyPopWindow = PrivacyPopWindow(requireContext())
            privacyPopWindow?.setDialogListener(object : DialogClickListener {
                override fun sureClick() {
                    privacyPopWindow?.dismiss()
                    AppUtils.firstEnter = false
                    mDataBinding.fixBugView.visibility = View.GONE
                    mDataBinding.phoneEdit.requestFocus()
                    requireActivity().showSoftKeyboard();
                    BaseApplication.getApp().lateStartAnchorTask()
                }

                override fun cancelClick() {
                    // firstEnter stays true, so the next interaction shows the popup again.
                    privacyPopWindow?.dismiss()
                }
            })
        }
        privacyPopWindow?.showPopupWindow()
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).apply {
            fitsSystemWindows(false)
            statusBarDarkFont(true)
            init()
        }
    }

    override fun initView() {
        mDataBinding.phoneEdit.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                if (AppUtils.firstEnter) {
                    showPrivacyPopWindow()
                    // Focus moves from the phone field to the visible overlay, so the field can
                    // take focus again, and reach this listener, only after the overlay is hidden.
                    mDataBinding.fixBugView.visibility = View.VISIBLE
                    mDataBinding.fixBugView.requestFocus()
                } else {
                    requireActivity().showSoftKeyboard();
                }
            }
        }
        mDataBinding.fixBugView.setOnClickListener {
            if (AppUtils.firstEnter) {
                showPrivacyPopWindow()
            } else {
                mDataBinding.fixBugView.visibility = View.GONE
                mDataBinding.phoneEdit.requestFocus()
            }
        }
        mDataBinding.passwordLogin.setOnClickListener(object : OnSafeClickListener() {
            override fun singleClick(id: Int) {
                if (AppUtils.firstEnter) {
                    showPrivacyPopWindow()
                } else {
                    // The id passed to singleClick is ignored; the view model always receives
                    // R.id.txt_login_pw.
                    mViewModel.onClick(R.id.txt_login_pw)
                }
            }
        })
    }

    override fun initData() {
        mDataBinding.viewModel = mViewModel
        // Requested before the privacy check, so it is sent even while the popup is pending.
        mViewModel.getPlatformConfig()
        //查询baseUrl和webUrl
        val baseUrl = MMKVUtils.getString("api_base_url", "")
        val webUrl = MMKVUtils.getString("api_web_url", "")
        LogcatUtils.d("baseUrl = $baseUrl, webUrl = $webUrl")
        if (AppUtils.firstEnter) {
            showPrivacyPopWindow()
        }
    }
}
