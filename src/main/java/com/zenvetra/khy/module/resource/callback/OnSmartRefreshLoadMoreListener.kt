/*
 * Combined SmartRefreshLayout listener that maps onRefresh to onSmartRefresh and onLoadMore to
 * onSmartLoadMore. The RefreshLayout argument is dropped, so implementers supply only those two
 * methods.
 */
package com.zenvetra.khy.module.resource.callback

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

interface OnSmartRefreshLoadMoreListener: OnRefreshLoadMoreListener {


    override fun onLoadMore(refreshLayout: RefreshLayout) {
        onSmartLoadMore()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        onSmartRefresh()
    }

    fun onSmartLoadMore()
    fun onSmartRefresh()
}
