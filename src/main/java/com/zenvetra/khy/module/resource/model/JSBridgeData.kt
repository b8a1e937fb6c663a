package com.zenvetra.khy.module.resource.model

/**
 * JSBridge返回信息数据类
 */
data class JSBridgeData<T>(
    /**
     * code--"00000" 成功，其他失败
     */
    val code: String = "00000",
    /**
     * 返回数据
     */
    val data: T,
    /**
     * 返回数据说明
     */
    val message: String? = "success"
)
