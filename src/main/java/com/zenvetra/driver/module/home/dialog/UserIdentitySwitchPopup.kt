/*
 * Shows a centered popup that outside touches do not close, and autoDismiss closes it on a
 * countdown run in the supplied coroutine scope.
 */
package com.zenvetra.driver.module.home.dialog

import android.content.Context
import android.view.Gravity
import com.zenvetra.driver.module.home.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import razerdp.basepopup.BasePopupWindow

@Deprecated(message = "since 1.3.1")
class UserIdentitySwitchPopup(context: Context, val scope: CoroutineScope):BasePopupWindow(context) {
    init {
        setContentView(R.layout.popup_switch_user_identity)
        setPopupGravity(Gravity.CENTER)
        setOutSideDismiss(false)
    }

    private val time = 2

    fun autoDismiss() {
        scope.launch {
            // With time = 2, countTime is 2 then 1 and each pass waits one second, so dismiss runs
            // about two seconds after launch unless the scope is cancelled first.
            repeat(time){
                val countTime = time - it
                delay(1000)
                if (countTime == 1){
                    dismiss()
                }
            }
        }
    }

    override fun onBackPressed(): Boolean {
        return false
    }
}
