/*
 * Holds a no-argument callback and calls it each time this object is invoked.
 */
package com.zenvetra.khy.module.resource.ext

internal class RequestCatchOnCompletion(private val onCompletion: () -> Unit) : () -> Unit {
    override fun invoke() {
        onCompletion()
    }
}
