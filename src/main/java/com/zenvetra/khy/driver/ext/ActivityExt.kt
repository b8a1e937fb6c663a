/*
 * Holds Fragment helpers for popups and paged lists. showPopupWindow wires an
 * AuthenticationPopup's confirm and cancel buttons to callbacks and shows it only when it is not
 * already showing. updateData merges one ApiPagerResponse page into a BaseQuickAdapter and then
 * ends the SmartRefreshLayout's refresh or load-more. Which end call it makes depends on whether
 * the page is the first one, is empty or has more pages after it.
 */
package com.zenvetra.khy.driver.ext

import androidx.fragment.app.Fragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.zenvetra.driver.common.response.ApiPagerResponse
import com.zenvetra.khy.module.resource.callback.DialogClickListener
import com.zenvetra.khy.module.resource.dialog.AuthenticationPopup

fun Fragment.showPopupWindow(
        dialog: AuthenticationPopup,
        sure: () -> Unit,
        cancel: () -> Unit = { dialog.dismiss() }
) {
    // When the popup is already visible, its listener is not replaced and nothing else happens.
    if (!dialog.isShowing) {
        dialog
                .setDialogListener(object : DialogClickListener {
                    override fun cancelClick() {
                        cancel.invoke()
                        // The popup is dismissed after either callback runs, so callers need not
                        // dismiss it themselves.
                        dialog.dismiss()
                    }

                    override fun sureClick() {
                        sure.invoke()
                        dialog.dismiss()
                    }
                })
        dialog.showPopupWindow()
    }
}

inline fun <reified T> Fragment.updateData(
        result: ApiPagerResponse<T>,
        smartRefreshLayout: SmartRefreshLayout,
        adapter: BaseQuickAdapter<T, *>,
        emptyId: Int
) {
    // Both branches below change the adapter's rows through this list before handing it back with
    // setList; the !! throws if it is null.
    val datas: MutableList<T>? = adapter.data
    // An empty first page clears the adapter's rows and sets the empty view.
    // An empty later page goes to the else branch and appends nothing.
    if (result.isEmpty() && result.isFirstPage()) {
        adapter.setList(null)
        adapter.setEmptyView(emptyId)
        // Only the action that is in progress gets finished; in any other state both refresh and
        // load-more are finished.
        when (smartRefreshLayout.state) {
            RefreshState.Loading -> {
                smartRefreshLayout.finishLoadMore()
            }
            RefreshState.Refreshing -> {
                smartRefreshLayout.finishRefresh()
            }
            else -> {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }
        }
    } else {
        // A non-empty first page comes from a refresh, so the old rows are cleared before the new
        // ones are appended.
        if (result.isFirstPage()) {
            datas!!.clear()
        }
        if (result.hasMore()) {
            when (smartRefreshLayout.state) {
                RefreshState.Loading -> {
                    smartRefreshLayout.finishLoadMore()
                }
                RefreshState.Refreshing -> {
                    smartRefreshLayout.finishRefresh()
                }
                else -> {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
            }
            // Load-more is turned on so that a later pull-up can fetch the next page.
            smartRefreshLayout.setEnableLoadMore(true)
        } else {
            // This is the last page, so the layout is finished with the no-more-data footer.
            when (smartRefreshLayout.state) {
                RefreshState.Loading -> {
                    smartRefreshLayout.finishLoadMoreWithNoMoreData()
                }
                RefreshState.Refreshing -> {
                    smartRefreshLayout.finishRefreshWithNoMoreData()
                }
                else -> {
                    smartRefreshLayout.finishLoadMoreWithNoMoreData()
                    // The state is read again after finishLoadMoreWithNoMoreData(), so the calls
                    // below depend on the state it leaves.
                    when (smartRefreshLayout.state) {
                        RefreshState.Loading -> {
                            smartRefreshLayout.finishLoadMore()
                        }
                        RefreshState.Refreshing -> {
                            smartRefreshLayout.finishRefresh()
                        }
                        else -> {
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();
                        }
                    }
                }
            }
        }
        // Runs for every non-empty or non-first page; for example, 20 shown rows plus a second
        // page of 10 gives 30 rows.
        datas!!.addAll(result.records)
        adapter.setList(datas)
    }
}
