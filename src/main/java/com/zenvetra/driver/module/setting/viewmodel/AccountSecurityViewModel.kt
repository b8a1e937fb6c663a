/*
 * Gives the account security page its title and, after the base click handling, opens the sign-out
 * confirmation screen when the sign-out text is tapped.
 */
package com.zenvetra.driver.module.setting.viewmodel

import com.zenvetra.driver.common.base.BaseViewModel
import com.zenvetra.khy.module.setting.R

/**
 * description ： 账号安全页VM
 */
class AccountSecurityViewModel : BaseViewModel() {
    override val titleId: Int
        get() = R.string.account_security

    override fun onClick(viewId: Int) {
        super.onClick(viewId)
        if (viewId == R.id.txt_sign_out) {
            navigateAction(R.id.AccountSignOutFragment)
        }
    }
}
