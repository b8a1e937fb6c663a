/*
 * Calls onSuccess with the value, then onCompletion; an exception thrown by onSuccess prevents
 * onCompletion from running.
 */
package com.zenvetra.khy.module.resource.ext

internal suspend fun requestSuccess(
    value: Any?,
    onSuccess: (Any?) -> Unit,
    onCompletion: () -> Unit
) {
    onSuccess(value)
    onCompletion()
}
