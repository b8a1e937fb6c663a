/*
 * Calls the block once from suspend code and returns its result unchanged, including null.
 */
package com.zenvetra.khy.module.resource.ext

internal suspend fun launchBlock(block: () -> Any?): Any? {
    return block()
}
