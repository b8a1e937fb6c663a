/*
 * Wraps one Gson instance, built in init with HTML escaping turned off, to turn objects into JSON
 * and JSON into objects, lists, arrays or maps.
 */
package com.zenvetra.driver.common.utils

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken

/**
 * Gson 工具类
 *
 */
object GsonUtils {
    /**
     * Gson
     * Gson包含一群重载的`toJson()`和`fromJson()`方法用于Java Objects到JSON的序列化和反序列化,
     * Gson 支持Java与JSON的双向转换，但是需要一个Java类映射到一个JSON结构.
     */
    private val gson: Gson?

    fun gsonString(src: Any?): String {
        var nullable: String = ""
        if (gson != null) {
            // Gson writes a null src as the text "null".
            nullable = gson.toJson(src)
        }
        return nullable
    }

    fun <T> gsonToBean(src: String?, clazz: Class<T>): T? {
        var instance: T? = null
        if (gson != null) {
            instance = gson.fromJson(src, clazz)
        }
        return instance
    }

    /**
     * 转成list
     * 解决泛型问题
     * @param gsonString
     * @param clazz
     * @param <T>
     * @return
    </T> */
    fun <T> gsonTolist(gsonString: String?, clazz: Class<T>): List<T> {
        val list: MutableList<T> = ArrayList()
        // A null or blank input gives an empty list; a top-level value that is not a JSON array
        // makes asJsonArray throw.
        if (gsonString.isNullOrBlank()) return list
        val arry = JsonParser.parseString(gsonString).asJsonArray
        if (arry != null) {
            for (jsonElement in arry) {
                // Each element is parsed with clazz on its own, which keeps the element type that
                // a generic List type would lose.
                list.add(gson!!.fromJson(jsonElement, clazz))
            }
        }
        return list
    }

    /**
     *  转换为数组
     * @param gsonString
     * @param clazz
     * @param <T>
     * @return
    </T> */
    inline fun <reified T> gsonToArray(gsonString: String?, clazz: Class<T>): Array<T> {
        val list = gsonTolist(gsonString, clazz)
        return list.toTypedArray()
    }

    /**
     * 转换为maps
     * @param gsonString
     * @param <T>
     * @return
    </T> */
    fun <T> gsonToMaps(gsonString: String?): Map<String, T>? {
        var map: Map<String, T>? = null
        if (gson != null) {
            // T is erased here, so values come back as Gson's defaults for untyped JSON, such as
            // Double for numbers.
            map = gson.fromJson(gsonString, object : TypeToken<Map<String, T>>() {}.type) as Map<String, T>
        }
        return map
    }

    init {
        gson = GsonBuilder().disableHtmlEscaping().create()
    }
}
