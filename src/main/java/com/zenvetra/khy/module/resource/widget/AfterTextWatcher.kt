/*
 * Gives every TextWatcher callback an empty body, so a subclass can override only the callback it
 * needs.
 */
package com.zenvetra.khy.module.resource.widget

import android.text.Editable
import android.text.TextWatcher

/**
 * 只关心输入结束的 TextWatcher
 */
open class AfterTextWatcher : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {}
}
