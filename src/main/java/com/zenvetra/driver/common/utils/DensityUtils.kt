/*
 * Converts dp values to pixels with a context's display density, either rounded to an Int or as a
 * raw Float.
 */
package com.zenvetra.driver.common.utils

import android.content.Context
import android.util.TypedValue
import com.zenvetra.driver.common.base.BaseApplication
import kotlin.math.roundToInt

/**
 * @desc: 单位转换
 */
object DensityUtils {

    fun dp2px(dp: Float) = dp2px(BaseApplication.getContext(), dp)

    /**
     * roundToInt rounds halves up: 10 dp at density 1.25 gives 12.5, returned as 13.
     */
    fun dp2px(context: Context?, dp: Float) =
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            context?.resources?.displayMetrics
        ).roundToInt()

    fun dpToPxFloat(context: Context?, dp: Float) =
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            context?.resources?.displayMetrics
        )
}
