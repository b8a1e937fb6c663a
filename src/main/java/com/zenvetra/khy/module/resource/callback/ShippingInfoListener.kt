/*
 * Result callback with a no-argument success and a failure that carries a nullable error code and
 * message.
 */
package com.zenvetra.khy.module.resource.callback

interface ShippingInfoListener {
    fun onSuccess()
    fun onFailure(errorCode: String?, errorMsg: String?)
}
