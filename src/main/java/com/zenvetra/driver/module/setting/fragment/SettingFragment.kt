/*
 * Shows the settings screen. initData stores the phone number from the arguments and binds the
 * view model. createObserver watches appVersionData and hands any entry with a version to
 * AppUpdateManager for download.
 */
package com.zenvetra.driver.module.setting.fragment

import android.text.TextUtils
import com.zenvetra.driver.common.base.BaseFragment
import com.zenvetra.driver.module.setting.viewmodel.SettingViewModel
import com.zenvetra.khy.module.resource.utils.AppUpdateManager
import com.zenvetra.khy.module.setting.R
import com.zenvetra.khy.module.setting.databinding.FragmentSettingBinding

class SettingFragment : BaseFragment<SettingViewModel, FragmentSettingBinding>() {
    override fun layoutId(): Int = R.layout.fragment_setting
    override fun createObserver() {
        mViewModel.appVersionData.observeInFragment(this) { version ->
            if(!TextUtils.isEmpty(version.version)){
                AppUpdateManager.startDownload(requireActivity(),version,true)
            }
        }
    }
    override fun initData() {
        mViewModel.phoneNumber.set(bundle?.getString("phone_number"))
        mDataBinding.viewModel = mViewModel
    }

    override fun isImmersionBarEnable(): Boolean {
        return true
    }
}
