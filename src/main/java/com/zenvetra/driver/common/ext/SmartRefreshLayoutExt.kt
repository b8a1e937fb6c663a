/*
 * Extension functions on a nullable SmartRefreshLayout that end whichever of pull-to-refresh or
 * load-more is running, chosen by the layout's current state. A null receiver returns at once.
 * stopLoadMore(hasMore) ends normally and turns load-more back on when more data exists, and
 * otherwise uses the no-more-data finish calls. stopLoadMore() always takes the no-more-data path,
 * and stop() only ever uses the plain finish calls. Whenever the state is neither Loading nor
 * Refreshing, both finish calls are made so that either action is closed.
 */
package com.zenvetra.driver.common.ext

import com.scwang.smart.refresh.layout.constant.RefreshState

/**
 * @param hasMore 是否还有更多数据
 */
fun com.scwang.smart.refresh.layout.SmartRefreshLayout?.stopLoadMore(hasMore: Boolean) {
    this ?: return
    if (hasMore) {
        when (state) {
            RefreshState.Loading -> {
                finishLoadMore()
            }
            RefreshState.Refreshing -> {
                finishRefresh()
            }
            else -> {
                // Neither action is reported as running, so both are finished.
                finishRefresh()
                finishLoadMore()
            }
        }
        // setEnableLoadMore(true) runs on every hasMore path, whatever the state.
        setEnableLoadMore(true)
    } else {
        // With no more data, the matching no-more-data finish call is used for whichever action is
        // active.
        when (state) {
            RefreshState.Loading -> {
                finishLoadMoreWithNoMoreData()
            }
            RefreshState.Refreshing -> {
                finishRefreshWithNoMoreData()
            }
            else -> {
                // In an idle state the load-more side gets the no-more-data call before the normal
                // finish calls below.
                finishLoadMoreWithNoMoreData()
                // state is read again after finishLoadMoreWithNoMoreData() rather than reusing the
                // earlier value.
                when (state) {
                    RefreshState.Loading -> {
                        finishLoadMore()
                    }
                    RefreshState.Refreshing -> {
                        finishRefresh()
                    }
                    else -> {
                        finishRefresh()
                        finishLoadMore()
                    }
                }
            }
        }
    }
}

/**
 * 结束刷新或者结束加载更多，不清楚结束刷新还是加载更多的时候可以用此方法结束
 */
fun com.scwang.smart.refresh.layout.SmartRefreshLayout?.stopLoadMore() {
    this ?: return
    // Follows exactly the same steps as stopLoadMore(false), and likewise never calls
    // setEnableLoadMore.
    when (state) {
        RefreshState.Loading -> {
            finishLoadMoreWithNoMoreData()
        }
        RefreshState.Refreshing -> {
            finishRefreshWithNoMoreData()
        }
        else -> {
            finishLoadMoreWithNoMoreData()
            // Same pattern: finishLoadMoreWithNoMoreData() first, then the state is read again
            // before choosing finishLoadMore() or finishRefresh().
            when (state) {
                RefreshState.Loading -> {
                    finishLoadMore()
                }
                RefreshState.Refreshing -> {
                    finishRefresh()
                }
                else -> {
                    finishRefresh()
                    finishLoadMore()
                }
            }
        }
    }
}


/**
 * 结束刷新或加载
 */
fun com.scwang.smart.refresh.layout.SmartRefreshLayout?.stop() {
    this ?: return
    // Unlike stopLoadMore(), finishLoadMoreWithNoMoreData() and finishRefreshWithNoMoreData() are
    // never called here.
    when (state) {
        // Nothing here changes the load-more enabled flag.
        RefreshState.Loading -> {
            finishLoadMore()
        }
        RefreshState.Refreshing -> {
            finishRefresh()
        }
        else -> {
            finishRefresh()
            finishLoadMore()
        }
    }
}
