/*
 * Item-child click listener that drops any click arriving within intervalTime milliseconds (500 by
 * default) of the last accepted one. Accepted clicks pass on the child view id, the adapter data
 * cast to MutableList<T>, and the position.
 */
package com.zenvetra.khy.module.resource.callback

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import kotlin.math.abs

abstract class OnSafeItemChildClickListener<T>(private val intervalTime: Int = 500) : OnItemChildClickListener {
    companion object{
        /**
         * lastTime lives in the companion, so every instance shares it. An accepted child click in
         * one list blocks child clicks in any other list for intervalTime.
         */
        private var lastTime : Long = 0
    }
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val curTime = System.currentTimeMillis()
        // For example, with last 10,000 and now 10,300 at interval 500, the click is dropped.
        // Because abs is used, a clock that jumped back by 500 ms or more lets the click through.
        if (abs(curTime - lastTime) >= intervalTime) {
            lastTime = curTime
            onItemChildClick(view.id, adapter.data as MutableList<T>, position)
        }
    }

    abstract fun onItemChildClick(viewId: Int, list: MutableList<T>, position: Int)
}
