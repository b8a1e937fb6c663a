/*
 * Converts amounts between scaled integer units and display strings by multiplying or dividing by
 * fixed factors. `add100Multiple`, `reduce100Multiple` and `reduceThousandMultiple` go through
 * `changeMultiple` to `addMultiple` or `reduceMultiple`, then through `cleanPoint`, which turns an
 * empty result into "0" and drops a ".00" suffix. Other helpers check typed amount strings,
 * truncate or round for display, and format numbers without grouping. The object keeps no state,
 * so calls can come in any order.
 */
package com.zenvetra.driver.common.utils

import android.text.TextUtils
import com.zenvetra.driver.common.R
import com.zenvetra.driver.common.base.BaseApplication
import java.math.BigDecimal
import java.math.BigInteger
import java.text.DecimalFormat
import java.text.NumberFormat

/**
 * 金额单位转换工具类
 *
 * 元钱的默认转换倍数：100
 * 元钱的默认转换小数位：2
 */
object AmountUtils {

    const val TYPE_REDUCE = 0
    const val TYPE_ADD = 1
    private const val DEFAULT_MULTIPLE = 100
    private const val THOUSAND_MULTIPLE = 1000
    const val DEFAULT_DECIMAL = 2
    private const val ONE_DECIMAL = 2
    const val TEN_THOUSAND = 10000
    const val TON_MULTIPLE = 1000000


    /**
     * 获取重量单位
     */
    fun getWeightUnit(type: Int): Int {
        // Maps type 1 to 1000000 and type 2 to 1000; any other type gives 1.
        return when (type) {
            1 -> {
                TON_MULTIPLE
            }
            2 -> {
                THOUSAND_MULTIPLE
            }
            else -> 1
        }
    }


    /**
     * 加百倍工具
     */
    fun add100Multiple(num: Any): String {
        // Accepts only Int, Long, Double or Float; a String or other type yields "" in
        // `addMultiple`, which `cleanPoint` turns into "0".
        return cleanPoint(changeMultiple(TYPE_ADD, DEFAULT_MULTIPLE, DEFAULT_DECIMAL, num))
    }

    /**
     * 取除百倍工具
     */
    fun reduce100Multiple(num: Any): String {
        // Example: 12345 becomes "123.45", and 1200 becomes "12.00" and then "12".
        return cleanPoint(changeMultiple(TYPE_REDUCE, DEFAULT_MULTIPLE, DEFAULT_DECIMAL, num))
    }

    /**
     * 取除千倍工具
     */
    fun reduceThousandMultiple(num: Any): String {
        // Example: 1500 divided by 1000 gives "1.50", which stays as is because only a "00"
        // fraction is dropped.
        return cleanPoint(changeMultiple(TYPE_REDUCE, THOUSAND_MULTIPLE, ONE_DECIMAL, num))
    }

    /**
     * 金额数量级转换
     * @param type  Int 取出和放入
     * @param multiple Int 数量级
     * @param decimal Int 保留小数位数字
     * @param num Any? 原始数据
     * @return String
     */
    private fun changeMultiple(
        type: Int,
        multiple: Int,
        decimal: Int,
        num: Any?
    ): String {
        return when (type) {
            TYPE_REDUCE -> reduceMultiple(multiple, decimal, num)
            TYPE_ADD -> addMultiple(multiple, num)
            else -> {
                // An unknown type returns "", which the public callers turn into "0".
                LogUtils.d("Type类型错误")
                ""
            }
        }
    }


    /**
     * 加个位数待定倍数值
     */
    fun addMultiple(multiple: Int, num: Any?): String {
        // A default `DecimalFormat` may add grouping separators, which `cancelComma` strips
        // afterwards.
        val format = DecimalFormat()
        val f: String = when (num) {
            is Int -> {
                // Widening to Long before multiplying keeps a large Int from overflowing.
                format.format(num * multiple.toLong())
            }
            is Long -> {
                format.format(num * multiple.toLong())
            }
            is Double -> {
                format.format(num * multiple)
            }
            is Float -> {
                format.format(num * multiple.toDouble())
            }
            else -> {
                LogUtils.d("参数类型错误")
                ""
            }
        }
        return cancelComma(f)
    }

    /**
     * 取除待定倍数值
     *
     */
    fun reduceMultiple(multiple: Int, decimal: Int, num: Any?): String {
        // A String input has its commas removed first, so "1,200" parses as 1200; unparseable text
        // makes the `BigDecimal` constructor throw `NumberFormatException`.
        val num1: BigDecimal = when (num) {
            is CharArray -> {
                BigDecimal(num)
            }
            is String -> {
                BigDecimal(cancelComma(num))
            }
            is Int -> {
                BigDecimal(num)
            }
            is Long -> {
                BigDecimal(num)
            }
            is Double -> {
                // `BigDecimal(Double)` takes the exact binary value, and the HALF_UP division
                // below settles the digits.
                BigDecimal(num)
            }
            is BigInteger -> {
                BigDecimal(num)
            }
            else -> {
                LogUtils.e("参数类型错误")
                BigDecimal("0")
            }
        }
        val multipleVar = BigDecimal(multiple)
        // Example: 12345 divided by 100 with 2 decimals gives "123.45"; 1 gives "0.01"; 0.5 gives
        // "0.01" after rounding half up.
        return num1.divide(multipleVar, decimal, BigDecimal.ROUND_HALF_UP).toString()

    }

    /**
     * 除掉数字间逗号
     * @param value String
     * @return String
     */
    fun cancelComma(value: String): String {
        var result = value
        if (result.contains(",")) {
            val split = result.split(Regex(","))
            val stringBuffer = StringBuffer()
            split.forEach {
                stringBuffer.append(it)
            }
            result = stringBuffer.toString()
        }
        return result
    }

    /**
     * 除掉数字后缀 00
     * @param numStr String
     * @return String
     */
    fun cleanPoint(numStr: String): String {
        var result = numStr
        return if (result.isBlank()) {
            "0"
        } else {
            if (result.contains(".")) {
                val split = result.split(Regex("\\."))
                // Only a fraction of exactly "00" is removed, so "12.00" becomes "12" while
                // "12.50" and "12." are kept.
                if (!split[1].isBlank() && split[1] == "00") {
                    result = split[0]
                }
            }
            result
        }
    }


    /***
     * 检查金额是否合法
     * 规则:
     * 1.可以带一个金额符号前缀,不能连续两个
     * 2.不能为空
     * 3.不能以. 开头或结尾
     * 4.不能以0开头,除非后一个是.
     * 5.小数点只能有一个
     */
    fun isLegitimate(value: String): Boolean {
        // Strips at most one leading currency symbol and rejects a second one straight after it.
        val symbol = BaseApplication.getContext().getString(R.string.symbol_coin)
        var value: String = value
        if (value.startsWith(symbol)) {
            //检测第一个是否是金额符号
            value = value.substring(1)
            if (value.startsWith(symbol)) {
                //检查第二个是否是金额符号
                return false
            }
        }
        if (TextUtils.isEmpty(value)) {
            return false
        } else {
            if (value.contains(".")) {
                val splits = value.split("\\.".toRegex()).toTypedArray()
                //检测仅包含一个小数点
                return if (splits.size > 2) {
                    false
                } else {
                    if (value.startsWith(".")) {
                        false
                    } else if (value.endsWith(".")) {
                        false
                    } else if (value.startsWith("0")) {
                        // Allows a leading zero only when the dot follows it: "0.5" gives 1 - 0 =
                        // 1 and passes, while "01.5" gives 2 and fails.
                        if (value.indexOf(".") - value.indexOf("0") != 1) {
                            false
                        } else {
                            if (TextUtils.equals("0.", value)) {
                                false
                            } else {
                                true
                            }
                        }
                    } else true
                }
            } else {
                // Without a dot, any leading zero fails, so "0" and "05" are both rejected.
                if (!value.contains(".")) {
                    if (value.startsWith("0")) {
                        return false
                    }
                }
            }
        }
        return true
    }

    /***
     * 从当前字符串中取出所有整数(不取小数点后面的数字)
     */
    fun getRounding(value: String): String {
        var result = value
        if (result.contains(".")) {
            // Keeps only the digits before the first dot: "123.45" becomes "123".
            result = result.substring(0, result.indexOf("."))

        }
        return result
    }

    /**
     * 不少于一万时取整显示为万的数量
     */
    fun getTenThousandRound(money: String): String {
        return if (money.isBlank() || money.length < 5 || money.toDouble() < TEN_THOUSAND) {
            money
        } else {
            // Example: "25000.5" becomes "25000", and integer division by 10000 gives "2".
            val round = getRounding(money)
            (round.toInt() / TEN_THOUSAND).toString()
        }
    }

    /***
     * 截取两位小数
     */
    fun getTwoDecimal(value: Double): Double {
        // `toPlainString` avoids scientific notation, so 0.0001 stays "0.0001" instead of
        // "1.0E-4"; NaN and Infinity keep their text and parse back unchanged.
        var value = if (value.isFinite()) BigDecimal(value.toString()).toPlainString() else value.toString()
        if (value.contains(".")) {
            val split = value.split(Regex("\\."))
            if (split.size >= 2) {
                if (split[1].length >= 3)
                    // Truncates rather than rounds: 1.239 becomes 1.23.
                    value = value.substring(0, value.indexOf(".") + 3)
            }
        }
        return value.toDouble()
    }

    /**
     * 将Number格式化成String
     *
     * @param number Number对象
     * @param decimal 小数位
     * @return 格式化后的String
     */
    @JvmOverloads
    fun formatNumber(number: Number?, decimal: Int = DEFAULT_DECIMAL): String {
        // Uses the default locale's format, so the decimal separator follows the device locale;
        // the default rounding is HALF_EVEN, and 1234.567 with 2 decimals gives "1234.57".
        val nf: NumberFormat = NumberFormat.getInstance()
        nf.isGroupingUsed = false
        nf.maximumFractionDigits = decimal
        return nf.format(number)
    }

    /**
     * baseValue的powerValue次方
     */
    fun calPower(baseValue: Int, powerValue: Int): Int {
        return when (powerValue) {
            // Recurses once per power step: `calPower(10, 3)` gives 10 × 10 × 10 × 1 = 1000.
            0 -> 1
            else -> baseValue * calPower(baseValue, powerValue - 1)
        }
    }
}
