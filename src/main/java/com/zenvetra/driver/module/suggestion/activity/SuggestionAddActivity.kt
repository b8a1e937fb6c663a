/*
 * Hosts a SuggestionAddFragment in the frame container. initView creates the fragment reflectively
 * through FragmentFactory and its no-argument constructor, attaches the inherited bundle as its
 * arguments when that bundle is non-null, and adds it with addFragment.
 */
package com.zenvetra.driver.module.suggestion.activity

import androidx.fragment.app.FragmentFactory
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenvetra.driver.common.base.BaseActivity
import com.zenvetra.driver.module.suggestion.R
import com.zenvetra.driver.module.suggestion.fragment.SuggestionAddFragment

//路由
@Route(path = "/suggestion/SuggestionAddActivity")
class SuggestionAddActivity : BaseActivity() {
    override fun layoutId() : Int{
        return R.layout.activity_frame;
    }
    override fun initView(){
        val fragment = FragmentFactory.loadFragmentClass(classLoader, SuggestionAddFragment::class.java.name).getConstructor().newInstance()
        bundle?.let {
            // The bundle is unparceled with the fragment's class loader.
            it.classLoader = fragment.javaClass.classLoader
            fragment.arguments = it
        }
        addFragment(R.id.frame,fragment as SuggestionAddFragment)
    }
}
