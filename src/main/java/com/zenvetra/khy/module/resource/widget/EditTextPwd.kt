/*
 * Adds an eye icon at the end of a password field that switches the text between masked and plain
 * display. onTextChanged shows the icon while there is text and hides it when the field is empty.
 * onTouchEvent sends touches on the visible icon to onButtonTouched, which flips eyeOn on press
 * and swaps both the icon and the transformation method. eyeOn is the state that showButton reads
 * to choose the drawable.
 */
package com.zenvetra.khy.module.resource.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.res.ResourcesCompat
import com.zenvetra.khy.module.resource.R

/**
 * 显示隐藏密码
 */
class EditTextPwd @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private val eyeOffDrawable = ResourcesCompat.getDrawable(resources, R.mipmap.ic_eye_off, null) as Drawable
    private val eyeOnDrawable = ResourcesCompat.getDrawable(resources, R.mipmap.ic_eye_on, null) as Drawable

    /**
     * Each press on the icon flips this value, and it selects both the transformation method and
     * the drawable.
     */
    var eyeOn = false

    /**
     * The toggle button image currently shown at the end of the field.
     */
    private var buttonImage = this.eyeOffDrawable


    private fun hideButton() {
        setCompoundDrawablesRelativeWithIntrinsicBounds(
            null,
            null,
            null,
            null
        )
    }

    private fun isButtonVisible(): Boolean = compoundDrawablesRelative[2] != null

    private fun onButtonTouched(event: MotionEvent?) {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                // Changing the transformation method can move the cursor, so the selection end is
                // saved first and restored afterwards.
                val cursor = selectionEnd
                eyeOn = !eyeOn
                showButton()
                transformationMethod = if (eyeOn)
                    HideReturnsTransformationMethod.getInstance()//密码可见
                else
                    PasswordTransformationMethod.getInstance()//密码隐藏
                setSelection(cursor)
            }
            MotionEvent.ACTION_UP -> {
                when (text?.length) {
                    // If the field is empty on release, the icon is removed; typing text later
                    // brings it back through onTextChanged.
                    0 -> hideButton()
                }
            }
            else -> { }
        }
    }

    private fun showButton() {
        // While eyeOn is true the eyeOffDrawable is shown, and otherwise the eyeOnDrawable, so
        // each press swaps the icon together with the text display.
        buttonImage =
            if (eyeOn) {
                this.eyeOffDrawable
            } else {
                this.eyeOnDrawable
            }
        setCompoundDrawablesRelativeWithIntrinsicBounds(
            null,
            null,
            buttonImage,
            null
        )
    }

    private fun wasButtonTouched(event: MotionEvent): Boolean =
        if (layoutDirection == View.LAYOUT_DIRECTION_RTL)
            /**
             * With width 600, paddingEnd 16 and a 48-wide icon, an LTR touch counts above x 536.
             * In RTL it counts below paddingStart plus 48.
             */
            event.x < paddingStart + buttonImage.intrinsicWidth
        else
            event.x > width - buttonImage.intrinsicWidth - paddingEnd

    override fun onTextChanged(
        text: CharSequence?,
        start: Int,
        lengthBefore: Int,
        lengthAfter: Int
    ) {
        if (text != null && text.isNotEmpty()) {
            showButton()
        } else {
            hideButton()
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean =
        if (isButtonVisible() && wasButtonTouched(event)) {
            onButtonTouched(event)
            true
        } else {
            super.onTouchEvent(event)
        }
}
