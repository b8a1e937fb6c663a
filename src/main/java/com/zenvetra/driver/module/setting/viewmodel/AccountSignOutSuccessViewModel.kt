/*
 * Drives the screen shown after account sign-out; tapping back or the exit-app button clears the
 * activity stack through ActivityStackHelper.
 */
package com.zenvetra.driver.module.setting.viewmodel

import com.zenvetra.driver.common.base.BaseViewModel
import com.zenvetra.driver.common.utils.ActivityStackHelper
import com.zenvetra.khy.module.setting.R

/**
 * description ： 账号注销成功后选择页面的VM
 */
class AccountSignOutSuccessViewModel : BaseViewModel() {
    override val titleId: Int
        get() = R.string.sign_out

    /**
     * Unlike the other view models here, super.onClick is not called, so base click handling is
     * skipped.
     */
    override fun onClick(viewId: Int) {
        if (viewId == R.id.img_back || viewId == R.id.btn_exit_app) {
            ActivityStackHelper.clearAndFinishActivity()
        }
    }

}
