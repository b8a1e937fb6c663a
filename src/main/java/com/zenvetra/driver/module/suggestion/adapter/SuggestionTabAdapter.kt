/*
 * Supplies a two-page pager whose pages are SuggestionListFragment instances created once when the
 * adapter is built, one with type TYPE_ALL and one with TYPE_REPLY. Each page is paired by index
 * with an entry in titles. refresh and refreshReadStatus forward to both pages, and only the
 * second page is given the callback.
 */
package com.zenvetra.driver.module.suggestion.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.zenvetra.driver.module.suggestion.fragment.SuggestionListFragment
import com.zenvetra.driver.module.suggestion.interfaces.OnSuggestionTabCallback
import com.zenvetra.driver.module.suggestion.viewmodel.TYPE_ALL
import com.zenvetra.driver.module.suggestion.viewmodel.TYPE_REPLY

class SuggestionTabAdapter(fm: FragmentManager, callback: OnSuggestionTabCallback) : FragmentPagerAdapter(fm) {
    /**
     * getCount uses the length of titles while getItem indexes fragments, so both arrays must keep
     * the same length and order.
     */
    private val titles = arrayOf("全部", "已回复")
    /**
     * These instances are held for the adapter's lifetime, so refresh calls reach the same
     * fragments that getItem returned.
     */
    private val fragments = arrayOf(
        SuggestionListFragment().also {
            it.type = TYPE_ALL
            it.mOnSuggestionTabCallback = null
        },
        SuggestionListFragment().also {
            it.type = TYPE_REPLY
            it.mOnSuggestionTabCallback = callback
        }
    )

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return titles.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return titles[position]
    }

    /**
     * Reloads both lists, the full list and the replied-only list.
     */
    fun refresh(){
        fragments.forEach {
            it.refreshData()
        }
    }

    fun refreshReadStatus() {
        fragments.forEach {
            it.refreshReadStatus()
        }
    }

}
