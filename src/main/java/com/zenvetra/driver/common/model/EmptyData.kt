package com.zenvetra.driver.common.model

/**
 * 无数据返回
 */
class EmptyData
