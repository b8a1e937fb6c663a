package com.zenvetra.driver.common.base

/**
 * 数据类标记
 */
interface BaseData
