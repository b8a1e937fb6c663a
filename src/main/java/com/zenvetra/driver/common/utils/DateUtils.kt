/*
 * Formats millisecond timestamps into one of fifteen date or time layouts picked by an integer
 * code. Each public constant is an index into the pattern table and, on API 26 and up, into a
 * lazily built table of java.time formatters in the same order. Below API 26 the pattern string
 * goes to TimeUtils instead, so a constant and its table entries must keep the same position.
 */
package com.zenvetra.driver.common.utils

import android.os.Build
import androidx.annotation.RequiresApi
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

/**
 * @desc: 日期类处理
 */
object DateUtils {

    /**
     * 年月日时分秒  yyyy-MM-dd HH:mm:ss
     */
    const val YMD_HMS = 0

    /**
     * 年月日时分  yyyy-MM-dd HH:mm
     */
    const val YMD_HM = 1

    /**
     * 年月日  yyyy-MM-dd
     */
    const val YMD = 2

    /**
     * 年月  yyyy-MM
     */
    const val YM = 3

    /**
     * 年  yyyy
     */
    const val Y = 4

    /**
     * 时分秒  HH:mm:ss
     */
    const val HMS = 5

    /**
     * 时分  HH:mm
     */
    const val HM = 6

    /**
     * 年月日时分秒(有中文)  yyyy年MM月dd日HH时mm分ss秒
     */
    const val CN_YMD_HMS = 7

    /**
     * 年月日时分(有中文)  yyyy年MM月dd日HH时mm分
     */
    const val CN_YMD_HM = 8

    /**
     * 年月日(有中文)  yyyy年MM月dd日
     */
    const val CN_YMD = 9

    /**
     * 年月(有中文)  yyyy年MM月
     */
    const val CN_YM = 10

    /**
     * 年(有中文)  yyyy年
     */
    const val CN_Y = 11

    /**
     * 时分秒(有中文)  HH时mm分ss秒
     */
    const val CN_HMS = 12

    /**
     * 时分 (有中文) HH时mm分
     */
    const val CN_HM = 13

    /**
     * 月日时分 (有中文) MM月dd日 HH:mm
     */
    const val CN_MD_HM = 14

    private const val TEN = 10

    private const val ELEVEN = 11

    /**
     * A pattern's position must equal its constant's value: YMD_HMS is 0 and reads entry 0, and
     * CN_MD_HM is 14 and reads the last entry, so inserting a pattern anywhere but the end shifts
     * every later code.
     */
    private val PATTERN = arrayOf(
        "yyyy-MM-dd HH:mm:ss",
        "yyyy-MM-dd HH:mm",
        "yyyy-MM-dd",
        "yyyy-MM",
        "yyyy",
        "HH:mm:ss",
        "HH:mm",
        "yyyy年MM月dd日HH时mm分ss秒",
        "yyyy年MM月dd日HH时mm分",
        "yyyy年MM月dd日",
        "yyyy年MM月",
        "yyyy年",
        "HH时mm分ss秒",
        "HH时mm分",
        "MM月dd日 HH:mm",
    )

    /**
     * Built on first access only; below API 26 it is an empty array, so it is read only inside an
     * SDK check.
     */
    @get:RequiresApi(api = Build.VERSION_CODES.O)
    private val FORMATTER by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            getFormatterO()
        else arrayOf()
    }

    /**
     * Same order as PATTERN; each formatter carries the system default zone.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private fun getFormatterO() = arrayOf(
        DateTimeFormatter.ofPattern(PATTERN[YMD_HMS]).withZone(ZoneId.systemDefault()),
        DateTimeFormatter.ofPattern(PATTERN[YMD_HM]).withZone(ZoneId.systemDefault()),
        DateTimeFormatter.ofPattern(PATTERN[YMD]).withZone(ZoneId.systemDefault()),
        DateTimeFormatter.ofPattern(PATTERN[YM]).withZone(ZoneId.systemDefault()),
        DateTimeFormatter.ofPattern(PATTERN[Y]).withZone(ZoneId.systemDefault()),
        DateTimeFormatter.ofPattern(PATTERN[HMS]).withZone(ZoneId.systemDefault()),
        DateTimeFormatter.ofPattern(PATTERN[HM]).withZone(ZoneId.systemDefault()),
        DateTimeFormatter.ofPattern(PATTERN[CN_YMD_HMS]).withZone(ZoneId.systemDefault()),
        DateTimeFormatter.ofPattern(PATTERN[CN_YMD_HM]).withZone(ZoneId.systemDefault()),
        DateTimeFormatter.ofPattern(PATTERN[CN_YMD]).withZone(ZoneId.systemDefault()),
        DateTimeFormatter.ofPattern(PATTERN[CN_YM]).withZone(ZoneId.systemDefault()),
        DateTimeFormatter.ofPattern(PATTERN[CN_Y]).withZone(ZoneId.systemDefault()),
        DateTimeFormatter.ofPattern(PATTERN[CN_HMS]).withZone(ZoneId.systemDefault()),
        DateTimeFormatter.ofPattern(PATTERN[CN_HM]).withZone(ZoneId.systemDefault()),
        DateTimeFormatter.ofPattern(PATTERN[CN_MD_HM]).withZone(ZoneId.systemDefault())
    )

    /**
     * 时间戳转时间字符串
     */
    fun timeStamp2Date(seconds: Long, patternType: Int): String {
        // An index outside 0 to 14 throws ArrayIndexOutOfBoundsException on either branch.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The input is treated as milliseconds, and the division truncates, so 1500 becomes 1
            // second; the date and time fields come from the fixed UTC+8 offset.
            LocalDateTime
                .ofEpochSecond(seconds / 1000, 0, ZoneOffset.ofHours(8))
                .format(FORMATTER[patternType])
        } else {
            // Below API 26 the undivided value and the raw pattern string go to TimeUtils.
            TimeUtils.millis2String(seconds, TimeUtils.getSafeDateFormat(PATTERN[patternType]))
        }
    }

    /**
     * Defaults to the CN_MD_HM layout: month, day, then hours and minutes.
     */
    fun timeStamp2Date(seconds: Long): String {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            timeStamp2Date(seconds, CN_MD_HM)
        } else {
            // This is the same call the two-argument form makes below API 26 for CN_MD_HM, so both
            // branches give that form's result.
            TimeUtils.millis2String(seconds, TimeUtils.getSafeDateFormat(PATTERN[CN_MD_HM]))
        }
    }
}
