/*
 * Text view for labels marked with a star, configured from XML attributes: the star string
 * (default "*"), its colour (default the app red colour resource) and the label text. The init
 * block adds the star in front when the text lacks it and colours its first occurrence. These
 * properties are applied only there, so assigning them later does not change the displayed text.
 */
package com.zenvetra.khy.module.resource.widget

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.zenvetra.khy.module.resource.R

class StarTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr : Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    var starColor: Int = 0xE72822
    var star: String = "*"
    var starText: String? = null

    init {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.StarTextView,
            defStyleAttr,
            0,
        ).also {
            starText = it.getString(R.styleable.StarTextView_starText)
            starColor = it.getColor(R.styleable.StarTextView_starColor, context.resources.getColor(
                R.color.color_app_red))
            star = it.getString(R.styleable.StarTextView_star) ?: "*"
            it.recycle()
        }
        if (starText != null) {
            // Example: "Name" becomes "*Name" with the span over 0..1, while "Name*" is kept as is
            // and its span covers 4..5.
            var str = if (!starText.toString().contains(star)) star + starText.toString() else starText.toString()
            val sp = SpannableString(str)
            sp.setSpan(
                ForegroundColorSpan(starColor), str.indexOf(star), str.indexOf(star)+star.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            text = sp
        }
    }

}
