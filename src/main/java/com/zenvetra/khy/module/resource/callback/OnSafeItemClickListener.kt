/*
 * Item click listener that ignores any click within intervalTime milliseconds (500 by default) of
 * the last accepted one. Accepted clicks pass on the adapter data cast to MutableList<T> and the
 * position.
 */
package com.zenvetra.khy.module.resource.callback

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import kotlin.math.abs

abstract class OnSafeItemClickListener<T>(private val intervalTime: Int = 500) : OnItemClickListener {
    companion object{
        /**
         * This counter is separate from OnSafeItemChildClickListener's, so item and child clicks
         * do not block each other. All item-click listeners share this one counter.
         */
        private var lastTime : Long = 0
    }
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val curTime = System.currentTimeMillis()
        if (abs(curTime - lastTime) >= intervalTime) {
            lastTime = curTime
            onItemClick(adapter.data as MutableList<T>, position)
        }
    }

    abstract fun onItemClick(list: MutableList<T>, position: Int)
}
