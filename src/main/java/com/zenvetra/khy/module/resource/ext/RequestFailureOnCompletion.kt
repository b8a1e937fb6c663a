/*
 * Runs the stored completion callback once per invoke, adding no behaviour.
 */
package com.zenvetra.khy.module.resource.ext

internal class RequestFailureOnCompletion(private val onCompletion: () -> Unit) : () -> Unit {
    override fun invoke() {
        onCompletion()
    }
}
