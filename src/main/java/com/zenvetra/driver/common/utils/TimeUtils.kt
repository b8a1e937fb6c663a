package com.zenvetra.driver.common.utils

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 时间格式化
 */
object TimeUtils {

    private val formats = ThreadLocal.withInitial { HashMap<String, SimpleDateFormat>() }

    fun millis2String(millis: Long, format: DateFormat): String {
        return format.format(Date(millis))
    }

    fun getSafeDateFormat(pattern: String): SimpleDateFormat {
        return formats.get()!!.getOrPut(pattern) { SimpleDateFormat(pattern, Locale.getDefault()) }
    }
}
