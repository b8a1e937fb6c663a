/*
 * Builds a pager of four waybill list pages, one per status filter, each a WaybillListFragment
 * created once in the constructor with its status, the shared enable flag and the empty-view id as
 * arguments. The pager queries getCount, getItem and getPageTitle by position, and the titles and
 * fragments arrays are indexed in step, so position 0 pairs the first title with WaybillStatus.ALL
 * and position 3 pairs the last with WaybillStatus.COMPLETE.
 */
package com.zenvetra.driver.module.home.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.zenvetra.khy.module.resource.enums.WaybillStatus

class WaybillPageAdapter(fm: FragmentManager, enable: Boolean, emptyId: Int) : FragmentPagerAdapter(fm) {
    private val titles = arrayOf("全部", "待运输", "运输中", "已完成")

    /**
     * Filled in init, in the same order as titles; getItem always returns these same instances.
     */
    private val fragments: Array<Fragment>

    init {
        val all: Fragment = WaybillListFragment()
        val bundle = Bundle()
        // The four bundles differ only in waybillStatus; enable and emptyViewId are copied from
        // the constructor into every page.
        bundle.putInt("waybillStatus", WaybillStatus.ALL)
        bundle.putBoolean("enable", enable)
        bundle.putInt("emptyViewId", emptyId)
        all.arguments = bundle

        val all1: Fragment = WaybillListFragment()
        val bundle1 = Bundle()
        bundle1.putInt("waybillStatus", WaybillStatus.AWAIT)
        bundle1.putBoolean("enable", enable)
        bundle1.putInt("emptyViewId", emptyId)
        all1.arguments = bundle1

        val all2: Fragment = WaybillListFragment()
        val bundle2 = Bundle()
        bundle2.putInt("waybillStatus", WaybillStatus.IN_TRANSIT)
        bundle2.putBoolean("enable", enable)
        bundle2.putInt("emptyViewId", emptyId)
        all2.arguments = bundle2

        val all3: Fragment = WaybillListFragment()
        val bundle3 = Bundle()
        bundle3.putInt("waybillStatus", WaybillStatus.COMPLETE)
        bundle3.putBoolean("enable", enable)
        bundle3.putInt("emptyViewId", emptyId)
        all3.arguments = bundle3

        fragments = arrayOf(all, all1, all2, all3)
    }

    override fun getCount(): Int {
        // The page count comes from titles, so both arrays must keep the same length; a position
        // past 3 throws an index error.
        return titles.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getPageTitle(position: Int): CharSequence {
        return titles[position]
    }
}
