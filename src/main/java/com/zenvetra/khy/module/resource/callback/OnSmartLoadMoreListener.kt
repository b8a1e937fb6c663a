/*
 * SmartRefreshLayout load-more listener that discards the RefreshLayout argument and calls
 * onSmartLoadMore, so implementers write only that one method.
 */
package com.zenvetra.khy.module.resource.callback

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

interface OnSmartLoadMoreListener: OnLoadMoreListener {


    override fun onLoadMore(refreshLayout: RefreshLayout) {
        onSmartLoadMore()
    }

    fun onSmartLoadMore()
}
