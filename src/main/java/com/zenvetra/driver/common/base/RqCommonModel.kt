package com.zenvetra.driver.common.base

import com.google.gson.JsonObject

/**
 * 请求参数，toString() 即 JSON 请求体
 */
class RqCommonModel {

    private val json = JsonObject()

    fun withString(key: String, value: String?): RqCommonModel {
        json.addProperty(key, value)
        return this
    }

    fun withNumber(key: String, value: Number?): RqCommonModel {
        json.addProperty(key, value)
        return this
    }

    override fun toString(): String = json.toString()
}
