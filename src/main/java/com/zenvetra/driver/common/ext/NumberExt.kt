/*
 * Extension functions that turn whole-unit counts into decimal text by dividing with BigDecimal,
 * then strip trailing zeros and print without exponent notation. The cent conversions divide
 * exactly by 100, while the weight and distance conversions round half-up to three decimal places.
 * The String and Double versions catch conversion errors and return "0".
 */
package com.zenvetra.driver.common.ext

import com.zenvetra.driver.common.utils.AmountUtils
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 分（Cent）转元
 * 会自动直接将多余的0舍去
 */
fun Long.cent2Yuan(): String {
    // Exact division, so 12345 gives "123.45"; 1000 gives 10, which stripTrailingZeros turns into
    // 1E+1 and toPlainString prints as "10".
    return this.toBigDecimal().divide(BigDecimal(100))
        .stripTrailingZeros().toPlainString()
}

/**
 * 分（Cent）转元
 * 会自动直接将多余的0舍去
 */
fun String.cent2Yuan(): String {
    return try {
        // Non-numeric text such as "abc" throws on toBigDecimal and falls through to "0".
        this.toBigDecimal().divide(BigDecimal(100))
            .stripTrailingZeros().toPlainString()
    } catch (e: Exception) {
        e.printStackTrace()
        "0"
    }
}

/**
 * 克转吨
 */
fun Long.g2Ton(): String {
    return this.toBigDecimal()
        .divide(BigDecimal(AmountUtils.TON_MULTIPLE), 3, RoundingMode.HALF_UP)
        .stripTrailingZeros().toPlainString()
}

/**
 * 克转千克
 */
fun Long.g2kg(): String {
    // 1500 gives 1.500, printed as "1.5"; 1234567 gives "1234.567".
    return this.toBigDecimal()
        .divide(BigDecimal(1000), 3, RoundingMode.HALF_UP)
        .stripTrailingZeros().toPlainString()
}

/**
 * 米转千米
 */
fun Double.m2Km(): String {
    return try {
        // Going through toString uses the Double's decimal text, and NaN or Infinity make the
        // constructor throw, which returns "0".
        BigDecimal(this.toString())
            .divide(BigDecimal(1000), 3, RoundingMode.HALF_UP)
            .stripTrailingZeros().toPlainString()
    } catch (e: Exception) {
        e.printStackTrace()
        "0"
    }
}
