/*
 * Hosts a SuggestionFragment in the frame container and forwards activity results to it. initView
 * creates the fragment by reflection, gives it the inherited bundle as arguments when that bundle
 * is non-null, and stores it in the fragment field. onActivityResult therefore depends on initView
 * having run first.
 */
package com.zenvetra.driver.module.suggestion.activity

import android.content.Intent
import androidx.fragment.app.FragmentFactory
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenvetra.driver.common.base.BaseActivity
import com.zenvetra.driver.module.suggestion.R
import com.zenvetra.driver.module.suggestion.fragment.SuggestionFragment

//路由
@Route(path = "/suggestion/SuggestionActivity")
class SuggestionActivity : BaseActivity() {

    /**
     * Set only in initView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var fragment: SuggestionFragment

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        fragment.onActivityResult(requestCode, resultCode, data)

    }

    override fun layoutId() : Int{
        return R.layout.activity_frame;
    }

    override fun initView(){
        val fragment = FragmentFactory.loadFragmentClass(classLoader, SuggestionFragment::class.java.name).getConstructor().newInstance()
        bundle?.let {
            // Lets the bundle unparcel custom classes with the fragment's class loader.
            it.classLoader = fragment.javaClass.classLoader
            fragment.arguments = it
        }
        this.fragment = fragment as SuggestionFragment
        addFragment(R.id.frame,this.fragment)

    }
}
