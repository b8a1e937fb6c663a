/*
 * Shows a centered popup from popup_notification_remind whose cancel and confirm clicks go to the
 * registered listener as onDismiss(false) or onDismiss(true). The popup does not dismiss itself on
 * either click, and each button throttles on its own timestamp, so a click on one never blocks the
 * other.
 */
package com.zenvetra.driver.module.home.dialog

import android.content.Context
import android.view.Gravity
import android.widget.TextView
import com.zenvetra.driver.module.home.R
import com.zenvetra.khy.module.resource.callback.DialogClickListener
import razerdp.basepopup.BasePopupWindow

class NotificationRemindPopup(context: Context): BasePopupWindow(context) {
    private var dialogListener: DialogClickListener? = null

    init {
        setContentView(R.layout.popup_notification_remind)
        setPopupGravity(Gravity.CENTER)
        // clicks within 500 ms of the last handled one are ignored
        var cancelClickTime = 0L
        findViewById<TextView>(R.id.txt_cancel).setOnClickListener {
            val now = System.currentTimeMillis()
            // After a handled click at 10000 ms, a click at 10400 ms is dropped and one at 10600
            // ms is handled.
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
