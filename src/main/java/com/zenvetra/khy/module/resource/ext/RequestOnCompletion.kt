/*
 * Wraps a no-argument callback and runs it each time this is invoked.
 */
package com.zenvetra.khy.module.resource.ext

internal class RequestOnCompletion(private val onCompletion: () -> Unit) : () -> Unit {
    override fun invoke() {
        onCompletion()
    }
}
