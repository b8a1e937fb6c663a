/*
 * Draws a single horizontal dashed line across the full width of the view, at its vertical centre.
 */
package com.zenvetra.khy.module.resource.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * 水平虚线
 */
class DividerView(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#FFC6C6C6")
        strokeWidth = resources.displayMetrics.density
        // Dash and gap scale with the 1dp stroke: at density 2 the stroke is 2px, which gives 8px
        // dashes and 6px gaps.
        pathEffect = DashPathEffect(floatArrayOf(4 * strokeWidth, 3 * strokeWidth), 0f)
    }

    override fun onDraw(canvas: Canvas) {
        val y = height / 2f
        canvas.drawLine(0f, y, width.toFloat(), y, paint)
    }
}
