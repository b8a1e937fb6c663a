/*
 * Editor-action listener that forwards the action id and the view's text to onAction. The default
 * onAction returns false, so the action is not consumed.
 */
package com.zenvetra.khy.module.resource.callback

import android.view.KeyEvent
import android.widget.TextView

open class OnSafeEditorListener : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {

        // For a null view, v?.text.toString() yields the string "null", not an empty string.
        return onAction(actionId, v?.text.toString())
    }

    open fun onAction(actionId: Int, s: String): Boolean {
        return false
    }
}
