/*
 * Concatenates each element's string form with no separator, so [1, 2] gives "12".
 */
package com.zenvetra.driver.common.ext

/**
 * 将集合拼接成字符串
 */
fun <T> List<T>.contentString(): String {
    if (isEmpty()) {
        return ""
    }
    var str = ""
    this.forEach({
        str += it
    })
    return str
}
