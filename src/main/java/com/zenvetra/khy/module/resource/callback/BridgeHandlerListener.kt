/*
 * Callback interface that receives a JSBridgeData whose payload type is String.
 */
package com.zenvetra.khy.module.resource.callback

import com.zenvetra.khy.module.resource.model.JSBridgeData

interface BridgeHandlerListener {
    fun callback(jsBridgeData: JSBridgeData<String>)
}
