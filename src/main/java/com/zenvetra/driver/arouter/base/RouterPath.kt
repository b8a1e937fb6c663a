/*
 * Abstract holder for one shared route-path prefix, ending in slash.
 */
package com.zenvetra.driver.arouter.base

abstract class RouterPath {
    companion object {
        const val basePath = "/service/router/path/"
    }
}
