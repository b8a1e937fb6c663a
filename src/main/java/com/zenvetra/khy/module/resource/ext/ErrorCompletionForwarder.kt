/*
 * Wraps a completion callback as a no-argument function object that just calls it.
 */
package com.zenvetra.khy.module.resource.ext

/**
 * 请求失败之后，请求结束的回调统一处理
 * @param onCompletion 请求结束回调处理
 */
internal class ErrorCompletionForwarder(private val onCompletion: () -> Unit) : () -> Unit {
    override fun invoke() {
        onCompletion()
    }
}
