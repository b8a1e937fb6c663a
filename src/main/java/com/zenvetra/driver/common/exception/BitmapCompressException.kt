package com.zenvetra.driver.common.exception

/**
 * 图片压缩失败
 */
class BitmapCompressException : Exception()
