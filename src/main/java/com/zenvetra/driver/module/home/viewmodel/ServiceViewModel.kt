/*
 * Builds the service tab's list by pairing each icon in iconArr with the name at the same index in
 * the service_tab_names string array, and publishes the result through data once initData is
 * called. It also sets up the title bar, which has no end logo or search box, and an item listener
 * that opens the same service home route for every item.
 */
package com.zenvetra.driver.module.home.viewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.zenvetra.driver.common.base.BaseViewModel
import com.zenvetra.driver.common.callback.OnSafeClickListener
import com.zenvetra.driver.common.ext.jump
import com.zenvetra.driver.common.utils.toasty
import com.zenvetra.driver.module.home.R
import com.zenvetra.driver.module.home.model.ServiceData
import com.zenvetra.khy.module.resource.callback.OnSafeItemClickListener
import com.zenvetra.khy.module.resource.model.MainTitleData

class ServiceViewModel : BaseViewModel() {
    /**
     * The length of this array sets how many service items initData creates, so nameArr must have
     * at least as many entries.
     */
    private val iconArr = arrayOf(R.mipmap.icon_refuel)
    private val nameArr = context.resources.getStringArray(R.array.service_tab_names)
    val data = MutableLiveData<List<ServiceData>>()
    val mainTitle = MainTitleData(
        getString(R.string.title_service),
        showLogoEnd = View.GONE,
        showSearch = View.GONE,
        onSafeClickListener = object : OnSafeClickListener() {
            // Only the two logo ids react here; any other clicked id is ignored.
            override fun singleClick(id: Int) {
                when (id) {
                    R.id.img_logo_start -> toasty("img_logo_start")
                    R.id.img_logo_end -> toasty("img_logo_end")
                }
            }
        })
    val itemClickListener = object : OnSafeItemClickListener<ServiceData>() {
        override fun onItemClick(list: MutableList<ServiceData>, position: Int) {
            // Neither list nor position is read, so every item opens the same route.
            jump("/serve/ServiceHomeActivity")
        }

    }

    fun initData() {
        val list = mutableListOf<ServiceData>()
        // With the single icon here the loop runs once and builds one item with id 0, that icon
        // and nameArr[0]; a shorter nameArr would throw here.
        for (index: Int in 0..iconArr.lastIndex) {
            list.add(ServiceData(index.toLong(), iconArr[index], nameArr[index]))
        }
        // Setting value directly rather than posting means initData has to run on the main thread.
        data.value = list
    }
}
