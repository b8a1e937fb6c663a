package com.zenvetra.driver.module.suggestion.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import com.zenvetra.driver.arouter.ARouterBundle
import com.zenvetra.driver.common.base.BaseFragment
import com.zenvetra.driver.common.callback.OnSafeClickListener
import com.zenvetra.driver.common.ext.jump
import com.zenvetra.driver.module.suggestion.R
import com.zenvetra.driver.module.suggestion.adapter.SuggestionTabAdapter
import com.zenvetra.driver.module.suggestion.databinding.FragmentSuggestionBinding
import com.zenvetra.driver.module.suggestion.interfaces.OnSuggestionTabCallback
import com.zenvetra.driver.module.suggestion.viewmodel.SuggestionViewModel

class SuggestionFragment : BaseFragment<SuggestionViewModel, FragmentSuggestionBinding>() {

    private val suggestionTabCallback = object : OnSuggestionTabCallback {
        override fun onMsgDotCallback(msgNumber: Int) {
            showUnreadMsgDot(msgNumber)
        }
    }

    private val pageAdapter : SuggestionTabAdapter by lazy {
        SuggestionTabAdapter(childFragmentManager, suggestionTabCallback)
    }

    override fun initData() {
        mDataBinding.viewModel = mViewModel
    }

    override fun initView() {
        mDataBinding.viewPager.run {
            adapter = pageAdapter
            offscreenPageLimit = 2
        }
        mDataBinding.slidingTabLayout.setViewPager(mDataBinding.viewPager)

        mDataBinding.submitButton.setOnClickListener(object : OnSafeClickListener(){
            override fun singleClick(id: Int) {
                jump("/suggestion/SuggestionAddActivity", Bundle(), requireActivity(), requestCode = ARouterBundle.REQ_CODE_NEED_REFRESH)
            }
        })
    }

    private fun showUnreadMsgDot(number: Int = 0) {
        if(isDataBindingInitialized()){
            if(number>0) {
                mDataBinding.slidingTabLayout.showMsg(1, number)
                mDataBinding.slidingTabLayout.setMsgMargin(1,54f, 8f)
                val view = mDataBinding.slidingTabLayout.getMsgView(1)
                view?.setBackgroundColor(Color.parseColor("#e72832"))
            }else{
                mDataBinding.slidingTabLayout.hideMsg(1)
            }
        }

    }

    override fun layoutId() = R.layout.fragment_suggestion

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(requestCode == ARouterBundle.REQ_CODE_NEED_REFRESH && resultCode == Activity.RESULT_OK){
            if(pageAdapter != null){
                pageAdapter.refresh()
            }
        }
        if(requestCode == ARouterBundle.REQ_CODE_UPDATE_READ_STATUS){
            if(pageAdapter != null){
                pageAdapter.refreshReadStatus()
            }
        }
    }

    override fun isImmersionBarEnable() = true
}
