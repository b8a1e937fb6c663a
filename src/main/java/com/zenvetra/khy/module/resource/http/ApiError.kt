/*
 * Maps each request failure kind to a numeric code and a Chinese user message, read through getKey
 * and getValue.
 */
package com.zenvetra.khy.module.resource.http

/**
 * 异常统一处理
 */
enum class ApiError(private val code: Int, private val err: String) {
    
    /**
     * 未知异常
     */
    UNKNOWN(1000, "请求失败，请稍后再试"),
    
    /**
     * 解析异常
     */
    PARSE_ERROR(1001, "解析错误，请稍后再试"),
    
    /**
     * 请求异常
     */
    SSL_ERROR(1004, "证书出错，请稍后再试"),
    
    /**
     * 网络异常
     */
    NETWORK_ERROR(1002, "网络错误，请稍后重试"),
    
    /**
     * 数据空
     */
    DATA_NULL(1005, "返回数据错误"),
    
    /**
     * 超时异常
     */
    TIMEOUT_ERROR(1006, "网络连接超时，请稍后重试"),
    
    /**
     * 用户ID异常
     */
    AUTH_TOKEN_ERROR(1007, "身份信息失效，请重新登录"),
    
    /**
     * 无网络
     */
    NETWORK_NOT_AVAILABLE_ERROR(1008, "无网络连接"),
    
    /**
     * 未知域名
     */
    UNKNOW_HOST(1009, "未知域名"),
    /**
     * Codes do not follow declaration order (SSL_ERROR 1004 comes before NETWORK_ERROR 1002), so
     * look entries up by getKey, not by ordinal.
     */
    ;
    
    fun getKey(): Int {
        return code
    }
    
    fun getValue(): String {
        return err
    }
}
