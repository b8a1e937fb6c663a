/*
 * An error handler that accepts any Throwable and discards it, so nothing is logged or rethrown.
 */
package com.zenvetra.khy.module.resource.ext

internal object LaunchIgnoreError : (Throwable) -> Unit {
    override fun invoke(@Suppress("UNUSED_PARAMETER") it: Throwable) {
    }
}
