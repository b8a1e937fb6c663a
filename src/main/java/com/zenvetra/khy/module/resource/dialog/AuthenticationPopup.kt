/*
 * Shows the authentication text in a centered popup with cancel and confirm buttons. Each button
 * ignores clicks within 500 ms of its last accepted click and forwards the rest to the
 * DialogClickListener given to setDialogListener. Cancel dismisses before it notifies; confirm
 * leaves the popup open, so the listener decides whether to close it.
 */
package com.zenvetra.khy.module.resource.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.zenvetra.khy.module.resource.R
import com.zenvetra.khy.module.resource.callback.DialogClickListener
import com.zenvetra.khy.module.resource.model.BasePopupData
import kotlin.math.abs
import razerdp.basepopup.BasePopupWindow

class AuthenticationPopup(context: Context,data: BasePopupData? = null) : BasePopupWindow(context) {
    private var dialogListener: DialogClickListener? = null

    init {
        // The content view must be set before the findViewById lookups below, which search it.
        setContentView(onCreateContentView())
        popupGravity = Gravity.CENTER
        findViewById<View>(R.id.txt_cancel).setOnClickListener(object : View.OnClickListener {
            var lastCancelTime = 0L
            override fun onClick(v: View) {
                val now = System.currentTimeMillis()
                if (abs(now - lastCancelTime) < 500) {
                    return
                }
                lastCancelTime = now
                dismiss()
                dialogListener?.onCancelClick()
            }
        })

        findViewById<View>(R.id.txt_sure).setOnClickListener(object : View.OnClickListener {
            var lastSureTime = 0L
            override fun onClick(v: View) {
                val now = System.currentTimeMillis()
                if (abs(now - lastSureTime) < 500) {
                    return
                }
                lastSureTime = now
                // The popup is not dismissed here.
                dialogListener?.onConfirmClick()
            }
        })
        // Null data or content leaves the text empty.
        findViewById<TextView>(R.id.txt_auth_content).text=data?.content
    }

    fun onCreateContentView(): View {
        return createPopupById(R.layout.dialog_authentication)
    }

    fun setDialogListener(l: DialogClickListener) {
        dialogListener = l
    }
}
