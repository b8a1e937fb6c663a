/*
 * Shows a centered popup from popup_truck_auth whose cancel and confirm buttons call the
 * registered listener with onDismiss(false) and onDismiss(true) respectively; the popup stays open
 * after either click unless something else dismisses it.
 */
package com.zenvetra.driver.module.home.dialog

import android.app.Activity
import android.view.Gravity
import android.widget.TextView
import com.zenvetra.driver.module.home.R
import com.zenvetra.khy.module.resource.callback.DialogClickListener
import razerdp.basepopup.BasePopupWindow

class TruckAuthPopup(val activity: Activity): BasePopupWindow(activity) {
    /**
     * Read at click time, so whichever listener was set last, even after construction, is the one
     * that gets called.
     */
    private var dialogListener: DialogClickListener? = null

    init {
        setContentView(R.layout.popup_truck_auth)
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
            // A separate timestamp keeps confirm throttled independently of cancel.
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
