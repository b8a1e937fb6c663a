/*
 * Backs the account sign-out confirmation screen: tapping the sign-out button sends the
 * repository's log-out request and, in the callback passed to request, clears stored user data and
 * opens the success screen.
 */
package com.zenvetra.driver.module.setting.viewmodel

import androidx.databinding.ObservableBoolean

import com.zenvetra.driver.common.base.BaseViewModel
import com.zenvetra.driver.module.setting.data.repository.SettingRepository
import com.zenvetra.khy.module.resource.ext.request
import com.zenvetra.khy.module.resource.utils.LoginManager
import com.zenvetra.khy.module.setting.R

/**
 * description ： 账号注销确认页VM
 */
class AccountSignOutViewModel : BaseViewModel() {

    /**
     * Built lazily on the first sign-out tap, so no repository is created if the button is never
     * pressed.
     */
    private val repo by lazy { SettingRepository() }
    val hasCheck = ObservableBoolean(false)

    override val titleId: Int
        get() = R.string.sign_out

    override fun onClick(viewId: Int) {
        super.onClick(viewId)
        when (viewId) {
            R.id.btn_sign_out -> {
                // Clearing data and navigating both wait for the callback, so they happen after
                // authLogOut and never before it.
                request({ repo.authLogOut() }, {
                        LoginManager.clearUserData()
                    navigateAction(R.id.AccountSignOutSuccessFragment)
                })
            }
        }
    }
}
