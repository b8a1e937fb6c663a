/*
 * A numeric EditText limited to four characters. It reports every text change to the registered
 * listener, and also reports completion whenever four characters are present. finishInput clears
 * focus and hides the soft keyboard. Nothing is reported until a listener is set.
 */
package com.zenvetra.khy.module.resource.widget

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatEditText

/**
 * 验证码输入框：每次输入回调 onTextChange，输满 4 位回调 onComplete
 */
class VerificationCodeView(context: Context, attrs: AttributeSet? = null) : AppCompatEditText(context, attrs) {

    private val codeLength = 4
    private var listener: OnCodeFinishListener? = null

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        // Because of the length filter the text never exceeds codeLength, so onComplete fires on
        // every edit that leaves exactly four characters, not just the first one.
        filters = arrayOf(InputFilter.LengthFilter(codeLength))
        letterSpacing = 1f
        isSaveEnabled = false // 重新显示时从空开始，不恢复上次输入
        addTextChangedListener(object : AfterTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                listener?.onTextChange(this@VerificationCodeView, s?.toString())
                if (s?.length == codeLength) listener?.onComplete(this@VerificationCodeView, s.toString())
            }
        })
    }

    fun setOnCodeFinishListener(listener: OnCodeFinishListener) {
        this.listener = listener
    }

    /**
     * 结束输入：失去焦点并收起键盘
     */
    fun finishInput() {
        clearFocus()
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(windowToken, 0)
    }

    interface OnCodeFinishListener {
        fun onComplete(view: View?, content: String?)

        fun onTextChange(view: View?, content: String?)
    }
}
