/*
 * Shows a centered popup with no background that closes itself after about three seconds. A
 * coroutine on the main dispatcher runs the countdown, and onDismiss cancels that coroutine.
 */
package com.zenvetra.khy.module.resource.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import com.zenvetra.khy.module.resource.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import razerdp.basepopup.BasePopupWindow

class CheckAccountPopup(context: Context) : BasePopupWindow(context) {
    private val time = 3
    private val scope by lazy { CoroutineScope(Dispatchers.Main) }
    init {
        setContentView(onCreateContentView())
        popupGravity = Gravity.CENTER
        setBackground(0)
        autoDismiss()
    }

    /**
     * 自动消失
     */
    private fun autoDismiss() {
        scope.launch {
            repeat(time) {
                // countDown runs 3, 2, 1, so dismiss is called after the third one-second delay.
                val countDown = time - it
                delay(1000)
                if (countDown == 1) dismiss()
            }
        }
    }

    fun onCreateContentView(): View {
        return createPopupById(R.layout.popup_check_account)
    }

    override fun onDismiss() {
        super.onDismiss()
        // Stops the countdown if the popup was dismissed early; a cancelled scope starts no new
        // coroutines.
        scope.cancel()
    }
}
