/*
 * Debug screen that lets a tester pick the API base address and the web base address from two
 * fixed lists. Each spinner first shows the address currently held in HttpUrl, then offers its
 * list. Picking an entry writes that string into the matching observable field on DebugViewModel,
 * which the layout binds through its viewModel variable. Nothing in this class writes back to
 * HttpUrl.
 */
package com.zenvetra.driver.module.login.fragment

import com.zenvetra.driver.common.base.BaseFragment
import com.zenvetra.driver.module.login.R
import com.zenvetra.driver.module.login.databinding.FragmentDebugBinding
import com.zenvetra.driver.module.login.viewmodel.DebugViewModel
import com.zenvetra.khy.module.resource.http.HttpUrl

class DebugFragment : BaseFragment<DebugViewModel, FragmentDebugBinding>() {

    override fun layoutId(): Int {
        return R.layout.fragment_debug
    }

    override fun isImmersionBarEnable(): Boolean {
        return true
    }

    override fun initData() {
        mDataBinding.viewModel = mViewModel
        val urlList = mutableListOf(
            "https://gateway.dev.example/",//dev
            "http://p41.test.example/api/",
            "http://p40.test.example/api/",
            "http://p31.test.example/api/",
            "http://p30.test.example/api/",
            "https://p1.prod.example/api/"
        )
        val webUrlList = mutableListOf(
            "http://192.168.7.225:3600/",
            "http://192.168.5.221:3600/",
            "http://192.168.7.246:3600/",
            "http://192.168.4.190:3600/",
            "https://p1.dev.example/",
            "https://p9.dev.example/",
            "http://p41.test.example/",
            "http://p40.test.example/",
            "http://p31.test.example/",
            "http://p30.test.example/",
            "https://p1.prod.example/"


        )
        mDataBinding.urlSpinner.setText(HttpUrl.baseUrl)
        mDataBinding.urlSpinner.setItemData(urlList)
        // The spinner index i indexes urlList directly, so this list must be the same one, in the
        // same order, as the list given to setItemData.
        mDataBinding.urlSpinner.setOnItemClickListener { _, _, i, _ ->
            mViewModel.baseUrl.set(urlList[i])
        }

        mDataBinding.webUrlSpinner.setText(HttpUrl.webUrl)
        mDataBinding.webUrlSpinner.setItemData(webUrlList)
        // This works the same way for the web list: index i selects from webUrlList, and the
        // result goes into webUrl.
        mDataBinding.webUrlSpinner.setOnItemClickListener { _, _, i, _ ->
            mViewModel.webUrl.set(webUrlList[i])
        }
    }
}
