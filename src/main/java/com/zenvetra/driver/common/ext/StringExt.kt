/*
 * String and number helpers: query-string parsing, checks for phone numbers, passwords,
 * verification codes and digits, phone masking, formatting, and nullable wrappers around
 * AmountUtils and DateUtils. The checks compare lengths with the constants below. getPicEndTag
 * reads its separator from app resources through BaseApplication.context.
 */
package com.zenvetra.driver.common.ext

import android.os.Build
import androidx.annotation.RequiresApi
import com.zenvetra.driver.common.R
import com.zenvetra.driver.common.base.BaseApplication
import com.zenvetra.driver.common.utils.AmountUtils
import com.zenvetra.driver.common.utils.DateUtils
import java.util.Locale

const val QUESTION_MARK = "?"
const val JOINER = "&"
const val EQUAL_SIGN = "="
/**
 * 将链接转为map，适用于loginUrl?account=123&password=123&ent=456&name=123这样的链接
 */
fun String.UrlForMap(): MutableMap<String, String> {
    val attrMap = mutableMapOf<String, String>()
    // Returns an empty map when there is no "?" or the "?" is the last character.
    if (this.isNullOrBlank() || !this.contains(QUESTION_MARK) || this.indexOf(QUESTION_MARK) == this.length - 1) {
        return attrMap
    } else {
        // Everything after the first "?" is treated as the query.
        val keyValuesStr = this.substring(this.indexOf(QUESTION_MARK) + 1)
        keyValuesStr.split(JOINER).forEach { s ->
            if (s.contains(EQUAL_SIGN)) {
                // "a=b=c" keeps only "b", "a=" maps to an empty value, and a repeated key keeps
                // its last value.
                val splitResult = s.split(EQUAL_SIGN)
                attrMap[splitResult[0]] = splitResult[1]
            }
        }
    }
    return attrMap
}
/**
 * 密码的最小长度
 */
const val REGEX_PASSWORD_MIN_LENGTH:Int = 6
/**
 * 验证码的最小长度
 */
const val REGEX_VER_CODE:Int = 4
/**
 * 手机号码的长度
 */
const val REGEX_PHONE_NUMBER:Int = 11

/**
 *  检测手机号
 */
fun String.checkPhoneNumber(): Boolean {
    if (isNullOrBlank()) return false
    // The length must be exactly 11, so the optional "+86" or "86" prefix the regex accepts never
    // passes here.
    return this.length == REGEX_PHONE_NUMBER && matchPhoneNumber()
}
/**
 *  检测是否为有效的手机号码
 */
fun String.matchPhoneNumber(): Boolean {
    return "^(?:\\+?86)?1(?:3\\d{3}|5[^4\\D]\\d{2}|8\\d{3}|7(?:[0-35-9]\\d{2}|4(?:0\\d|1[0-2]|9\\d))|9[0-35-9]\\d{2}|6[2567]\\d{2}|4[579]\\d{2})\\d{6}\$".toRegex().matches(this)
}
/**
 * 隐藏手机号 - 返回如：123****5555
 * 如果为空或长度不足7位，将会原样返回
 */
fun String?.getHidePhoneNumber(): String {
    // The threshold is 11 - 4 = 7. A null receiver returns the text "null".
    if (isNullOrBlank() || this.length < REGEX_PHONE_NUMBER - 4) return this.toString()

    // "13812345678" becomes "138****5678", and a 7-character input ends in "****" with nothing
    // after it.
    return "${this.substring(0, 3)}****${this.substring(7)}"
}

/**
 * 密码的检测
 */
fun String.checkPassword(): Boolean {
    if (isNullOrBlank()) return false
    // Only a minimum of 6 characters is checked, with no rule on content.
    return this.length >= REGEX_PASSWORD_MIN_LENGTH
}

/**
 * 验证码的检测
 */
fun String.checkVerCode(): Boolean {
    if (isNullOrBlank()) return false
    return this.length >= REGEX_VER_CODE
}

/**
 * 是否只包含数字
 */
fun String.isNumeric(): Boolean {
    if (this.isNullOrBlank()) return false
    // ASCII digits only, so signs, decimal points and spaces fail.
    return "[0-9]+".toRegex().matches(this)
}

/**
 * 将正常的字符变成首字母大写，如果遇到null或空字符，或者空格，会返回空字符串
 */
fun String.toFirstUpperCase(): String {
    return if (this.isNullOrBlank()) {
        ""
    } else if (this.length <= 1) {
        this.uppercase(Locale.getDefault())
    } else {
        "${this.substring(0, 1).uppercase(Locale.getDefault())}${this.substring(1)}"
    }
}

/**
 * 取链接中最后一个分隔符之后的文件名；为空时返回空字符串，取不到时原样返回
 */
fun String?.getPicEndTag(): String {
    if (isNullOrBlank()) {
        return ""
    }
    // Throws if BaseApplication.context is not set yet.
    val slash = BaseApplication.context.getString(R.string.symbol_slash)
    // "a/b/c.png" gives "c.png", and "a/b/" has an empty last part, so the whole input is
    // returned.
    return if (this.contains(slash)) {
        val split = this.split(slash)
        if (split.isNotEmpty()) {
            val end = split[split.size - 1]
            return if (end.isNotBlank()) {
                end
            } else {
                this
            }
        } else {
            this
        }
    } else {
        this
    }
}

/**
 * 将如：webview?url=xxx类似的链接，取到url=之后的内容，然后返回，如：xxx
 */
fun String.getWebForUrl(): String {
    // "webview?url=abc&x=1" returns "abc&x=1", so any later parameters are kept.
    return if (this.contains("url=") && this.startsWith("web")) {
        val startIndex = this.indexOf("url=") + 4
        this.substring(startIndex)
    } else {
        ""
    }
}

/**
 * 将重量按单位换算
 */
fun Long?.getWeightForUnit(weightUnit: Int = 1): String? {
    // The unit is looked up even when the receiver is null, and a null receiver yields null.
    val unit = AmountUtils.getWeightUnit(weightUnit)
    return this?.let {
        AmountUtils.reduceMultiple(unit, 2, it)
    }
}

/**
 * 克转吨
 */
fun Long?.gramToTon(): String? {
    return this?.let {
        AmountUtils.reduceMultiple(AmountUtils.TON_MULTIPLE, 2, it)
    }
}

fun Long?.reduce100Multiple(): String? {
    return this?.let { AmountUtils.reduce100Multiple(it) }
}

fun Double?.reduceThousandMultiple(): String? {
    return this?.let { AmountUtils.reduceThousandMultiple(it) }
}

/**
 * 去掉小数位的0
 */
fun String.trimZero(): String {
    var string = this
    //含有小数点时，去掉末尾的0和小数点，如1.2300变为1.23
    if (string.isNotBlank() && string.contains(".")) {
        // A trailing "." is always removed, but zeros are removed only while a dot remains:
        // "5.000" becomes "5", "10.0" becomes "10", and "100" is never touched.
        while (string.endsWith("0") && string.contains(".") || string.endsWith(".")) {
            string = string.substring(0, string.length - 1)
        }
    }
    return string
}

/**
 * Callable only on API level 26 and above.
 */
@RequiresApi(Build.VERSION_CODES.O)
fun Long.toTimeStrForMDHS(): String {
    return DateUtils.timeStamp2Date(this)
}
