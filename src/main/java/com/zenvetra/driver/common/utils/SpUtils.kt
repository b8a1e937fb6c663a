package com.zenvetra.driver.common.utils

import android.content.Context
import com.zenvetra.driver.common.base.BaseApplication

/**
 * SharedPreferences 读写，值的类型由默认值决定
 */
object SpUtils {

    private const val FILE_NAME = "sp_utils"

    private val sp by lazy {
        BaseApplication.context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
    }

    fun put(key: String, value: Any) {
        val editor = sp.edit()
        when (value) {
            is String -> editor.putString(key, value)
            is Int -> editor.putInt(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Float -> editor.putFloat(key, value)
            is Long -> editor.putLong(key, value)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }

    fun get(key: String, defaultValue: Any): Any? {
        return when (defaultValue) {
            is String -> sp.getString(key, defaultValue)
            is Int -> sp.getInt(key, defaultValue)
            is Boolean -> sp.getBoolean(key, defaultValue)
            is Float -> sp.getFloat(key, defaultValue)
            is Long -> sp.getLong(key, defaultValue)
            else -> null
        }
    }
}
