/*
 * Adds a clear icon at the end of an edit field: the icon shows while the field has text and
 * empties the field when tapped. onTextChanged shows or hides the icon by filling or emptying the
 * end compound drawable slot. onTouchEvent checks that slot and the touch position, and sends hits
 * to onClearButtonTouched.
 */
package com.zenvetra.khy.module.resource.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.res.ResourcesCompat
import com.zenvetra.khy.module.resource.R

/**
 * 自动添加清除按钮
 */
class EditTextClear @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /**
     * The clear button image. It is hidden by removing it from the compound drawables.
     */
    private val opaqueClearDrawable = ResourcesCompat.getDrawable(resources, R.mipmap.icon_close, null) as Drawable
    /**
     * Kept in its own field so the hit test measures the same drawable that showClearButton
     * places.
     */
    private var clearButtonImage = opaqueClearDrawable

    private fun hideClearButton() {
        // Sets all four slots to null, so any other compound drawables on the field are removed
        // too.
        setCompoundDrawablesRelativeWithIntrinsicBounds(
            null,
            null,
            null,
            null
        )
    }

    /**
     * Index 2 of the relative drawables is the end slot, which is the only slot showClearButton
     * fills.
     */
    private fun isClearButtonVisible(): Boolean = compoundDrawablesRelative[2] != null

    private fun onClearButtonTouched(event: MotionEvent?) {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> showClearButton()
            MotionEvent.ACTION_UP -> {
                // Clearing the text also runs onTextChanged with empty text, which hides the icon
                // a second time.
                text?.clear()
                hideClearButton()
            }
            else -> { /* Do Nothing */ }
        }
    }

    private fun showClearButton() {
        setCompoundDrawablesRelativeWithIntrinsicBounds(
            null,
            null,
            clearButtonImage,
            null
        )
    }

    private fun wasClearButtonTouched(event: MotionEvent): Boolean =
        if (layoutDirection == View.LAYOUT_DIRECTION_RTL)
            /**
             * In RTL the icon is at the left edge: with paddingStart 16 and a 48-wide icon, a
             * touch below x 64 is a hit. In LTR with width 600 and paddingEnd 16, a touch above x
             * 536 is a hit.
             */
            event.x < paddingStart + clearButtonImage.intrinsicWidth
        else
            event.x > width - clearButtonImage.intrinsicWidth - paddingEnd

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) =
        if (text != null && text.isNotEmpty()) {
            showClearButton()
        } else {
            hideClearButton()
        }

    override fun onTouchEvent(event: MotionEvent): Boolean = if (
        isClearButtonVisible() &&
        wasClearButtonTouched(event)
    ) {
        onClearButtonTouched(event)
        // Returning true without calling super means the field's own touch handling does not run
        // for touches on the icon.
        true
    } else {
        super.onTouchEvent(event)
    }
}
