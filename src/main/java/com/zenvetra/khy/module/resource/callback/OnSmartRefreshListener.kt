/*
 * SmartRefreshLayout refresh listener that discards the RefreshLayout argument and calls
 * onSmartRefresh, so implementers write only that one method.
 */
package com.zenvetra.khy.module.resource.callback

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

interface OnSmartRefreshListener: OnRefreshListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        onSmartRefresh()
    }

    fun onSmartRefresh()
}
