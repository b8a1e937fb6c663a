/*
 * Wraps the default MMKV store with one typed put and one getter per type, so callers store and
 * read values by key without touching MMKV directly. A read should use the getter that matches the
 * type that was written. Each getter returns its default when the key is missing.
 */
package com.zenvetra.driver.common.utils

import android.os.Parcelable

import com.tencent.mmkv.MMKV

internal object MMKVUtils {

    /**
     * Fetched once when the object first loads, so MMKV must be initialized before any member here
     * is used.
     */
    private val mmkv: MMKV = MMKV.defaultMMKV()

    /**
     * 向MMKV中写入数据
     */
    fun put(key: String, value: Any): Boolean {
        // Dispatches on the runtime type; any other type, such as a List, is not stored and gives
        // false.
        return when (value) {
            is Int -> mmkv.encode(key, value)
            is Long -> mmkv.encode(key, value)
            is Double -> mmkv.encode(key, value)
            is Float -> mmkv.encode(key, value)
            is String -> mmkv.encode(key, value)
            is Boolean -> mmkv.encode(key, value)
            is ByteArray -> mmkv.encode(key, value)
            is Parcelable -> mmkv.encode(key, value)
            else -> false
        }
    }

    /**
     * 从MMKV中读取数据
     */
    fun getInt(key: String, defaultValue: Int = 0): Int {
        return mmkv.decodeInt(key, defaultValue)
    }

    fun getLong(key: String, defaultValue: Long = 0): Long {
        return mmkv.decodeLong(key, defaultValue)
    }

    fun getDouble(key: String, defaultValue: Double = 0.0): Double {
        return mmkv.decodeDouble(key, defaultValue)
    }

    fun getFloat(key: String, defaultValue: Float = 0f): Float {
        return mmkv.decodeFloat(key, defaultValue)
    }

    fun getString(key: String, default: String = ""): String {
        return mmkv.decodeString(key, default)
    }

    fun getBool(key: String, defaultValue: Boolean = false): Boolean {
        return mmkv.decodeBool(key, defaultValue)
    }

    fun <T : Parcelable> getParcelable(key: String, clazz: Class<T>): T? {
        return mmkv.decodeParcelable(key, clazz)
    }

    fun remove(key: String) {
        mmkv.removeValueForKey(key)
    }

    fun clearAll() {
        mmkv.clearAll()
    }
}
