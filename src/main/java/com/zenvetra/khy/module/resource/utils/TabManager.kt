/*
 * Switches the fragment shown in one container by tag. The first time a tag is selected, its
 * fragment is created and added; after that, the current fragment is hidden and the existing one
 * is shown, so each tab keeps its state.
 */
package com.zenvetra.khy.module.resource.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.zenvetra.driver.common.base.BaseFragment

/**
 * 按 tag 切换容器中的 Fragment：首次切换时创建并添加，之后只隐藏/显示
 */
class TabManager(private val containerId: Int, private val fragmentManager: FragmentManager) {

    private val tabs = LinkedHashMap<String, Class<out Fragment>>()
    private var currentTag: String? = null

    fun addTab(tag: String, clazz: Class<out Fragment>) {
        tabs[tag] = clazz
    }

    fun currentTag(): String? = currentTag

    fun setCurrentTag(tag: String) {
        val transaction = fragmentManager.beginTransaction()
        currentTag?.let { fragmentManager.findFragmentByTag(it) }?.let { transaction.hide(it) }
        val target = fragmentManager.findFragmentByTag(tag)
        if (target == null) {
            // getValue throws NoSuchElementException for a tag never passed to addTab, so every
            // tag must be registered before it is selected.
            transaction.add(containerId, tabs.getValue(tag), null, tag)
        } else {
            transaction.show(target)
        }
        transaction.commitNowAllowingStateLoss()
        currentTag = tag
    }

    fun currentFragment(): BaseFragment<*, *> = fragmentManager.findFragmentByTag(currentTag) as BaseFragment<*, *>
}
