/*
 * Driver home screen that supplies a DriverHomePresenter and, once the container has run its
 * posted work, asks it to build the main tabs.
 */
package com.zenvetra.driver.module.home.fragment.driver

import com.zenvetra.driver.module.home.fragment.HomeFragment
import com.zenvetra.driver.module.home.presenter.driver.DriverHomePresenter
import com.zenvetra.driver.module.home.viewmodel.HomeViewModel

class DriverHomeFragment : HomeFragment<HomeViewModel>() {

    override val homePresenter by lazy { DriverHomePresenter() }

    override fun initData() {
        val binding = mDataBinding
        // A missing bundle or key gives tab 0 and sub-tab 0.
        val index = bundle?.getInt("main_smooth_index") ?: 0
        val subIndex = bundle?.getInt("main_smooth_sub_index") ?: 0
        // Posting runs initMain after the current UI work, once the container is attached.
        binding.homeContainer.post {
            homePresenter.initMain(
                tabManager(),
                requireActivity(),
                binding.bottomMain,
                index,
                subIndex,
                mViewModel
            )
        }
    }
}
