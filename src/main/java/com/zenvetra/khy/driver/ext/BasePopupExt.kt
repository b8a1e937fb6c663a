/*
 * Gives an AuthenticationPopup the same confirm and cancel wiring as showPopupWindow, but as a
 * method on the popup itself; it dismisses after either callback.
 */
package com.zenvetra.khy.driver.ext

import com.zenvetra.khy.module.resource.callback.DialogClickListener
import com.zenvetra.khy.module.resource.dialog.AuthenticationPopup

fun AuthenticationPopup.show(sure: () -> Unit, cancel: () -> Unit) {
    // An already visible popup keeps its current listener.
    if (!isShowing) {
        setDialogListener(object : DialogClickListener {
            override fun cancelClick() {
                cancel.invoke()
                dismiss()
            }
            override fun sureClick() {
                sure.invoke()
                dismiss()
            }
        })
        showPopupWindow()
    }
}
