/*
 * Shows a centered popup built from popup_driver_auth with a cancel and a confirm button, and
 * reports the choice to the registered listener as onDismiss(false) or onDismiss(true). Neither
 * click closes the popup itself, so closing is left to the listener or caller.
 */
package com.zenvetra.driver.module.home.dialog

import android.app.Activity
import android.view.Gravity
import android.widget.TextView
import com.zenvetra.driver.module.home.R
import com.zenvetra.khy.module.resource.callback.DialogClickListener
import razerdp.basepopup.BasePopupWindow

class DriverAuthPopup(val activity: Activity): BasePopupWindow(activity) {
    /**
     * Stays null until setDialogListener runs; clicks before then still pass the throttle and
     * update its timestamp but reach no one.
     */
    private var dialogListener: DialogClickListener? = null

    init {
        setContentView(R.layout.popup_driver_auth)
        setPopupGravity(Gravity.CENTER)
        // clicks within 500 ms of the last handled one are ignored
        var cancelClickTime = 0L
        findViewById<TextView>(R.id.txt_cancel).setOnClickListener {
            val now = System.currentTimeMillis()
            if (now - cancelClickTime > 500) {
                cancelClickTime = now
                dialogListener?.onDismiss(false)
            }
        }
        var sureClickTime = 0L
        findViewById<TextView>(R.id.txt_sure).setOnClickListener {
            val now = System.currentTimeMillis()
            if (now - sureClickTime > 500) {
                sureClickTime = now
                dialogListener?.onDismiss(true)
            }
        }
    }

    fun setDialogListener(l: DialogClickListener) {
        this.dialogListener = l
    }
}
