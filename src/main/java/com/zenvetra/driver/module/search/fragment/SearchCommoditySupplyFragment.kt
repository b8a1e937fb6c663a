/*
 * Runs a keyword search for commodity supplies near the driver's position and lists the results. A
 * search can start from the search button, the keyboard's search action, pull-to-refresh, or
 * initData when autoRefresh is true. Each of these goes through refreshData, which asks for the
 * location permission group on its first call and then requests a one-off location. The location
 * callback passes the coordinates (none on failure), the bundle's projectId and keyword to the
 * view model. The view model's data fills the adapter, and its popupContent opens an
 * authentication popup.
 */
package com.zenvetra.driver.module.search.fragment

import android.text.TextUtils
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.amap.api.location.AMapLocation
import com.zenvetra.driver.common.base.BaseFragment
import com.zenvetra.driver.common.callback.LocationCallback
import com.zenvetra.driver.common.constant.PERMISSION_LOCATION_GROUP
import com.zenvetra.driver.common.ext.hideSoftKeyboard
import com.zenvetra.driver.common.ext.showSoftKeyboard
import com.zenvetra.driver.common.utils.LocationHelper
import com.zenvetra.driver.common.utils.toasty
import com.zenvetra.driver.module.adapter.CommoditySupplyAdapter
import com.zenvetra.driver.module.search.R
import com.zenvetra.driver.module.search.databinding.FragmentSearchCommoditySupplyBinding
import com.zenvetra.driver.module.search.viewmodel.SearchCommoditySupplyViewModel
import com.zenvetra.khy.module.resource.callback.DialogClickListener
import com.zenvetra.khy.module.resource.callback.OnSafeEditorListener
import com.zenvetra.khy.module.resource.dialog.AuthenticationPopup
import com.zenvetra.khy.module.resource.utils.WebManager
import kotlin.jvm.JvmField

class SearchCommoditySupplyFragment : BaseFragment<SearchCommoditySupplyViewModel, FragmentSearchCommoditySupplyBinding>() {

    //搜索关键字
    var keyword: String = ""

    //项目ID
    @JvmField
    @Autowired(name = "projectId")
    var projectId: Long = 0

    /**
     * Read only in initData; when true, the list loads without the user pressing search.
     */
    @JvmField
    @Autowired(name = "search_auto_refresh")
    var autoRefresh = false     //是否自动刷新

    /**
     * Created on first use in initView; item and child clicks are routed to the view model's
     * listeners.
     */
    private val adapter by lazy {
        CommoditySupplyAdapter().apply {
            setOnItemClickListener(mViewModel.itemListener)
            setOnItemChildClickListener(mViewModel.itemChildClickListener)
        }
    }

    override fun layoutId() = R.layout.fragment_search_commodity_supply

    override fun initView() {
        mDataBinding.viewModel = mViewModel
        mDataBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(requireContext())
            setHasFixedSize(true)
            adapter = this@SearchCommoditySupplyFragment.adapter
        }

        mDataBinding.ivBack.setOnClickListener { activity?.finish() }
        mDataBinding.etSearch.setOnEditorActionListener(editorListener)
        mDataBinding.tvSearch.setOnClickListener {
            // The button trims the text and searches even when it is empty, unlike the keyboard
            // action below.
            keyword = mDataBinding.etSearch.text.toString().trim()
            refreshData()
        }
    }

    override fun initData() {
        if (autoRefresh) {
            refreshData()
        }
    }

    override fun onResume() {
        super.onResume()
        val text = mDataBinding.etSearch.text
        // Only an empty box gets focus and the soft keyboard, so coming back to a typed keyword
        // leaves the keyboard hidden.
        if (TextUtils.isEmpty(text?.trim())) {
            mDataBinding.etSearch.requestFocus()
            activity.showSoftKeyboard()
        }
    }

    override fun isImmersionBarEnable(): Boolean = false

    override fun createObserver() {
        mViewModel.data.observe(this, Observer {
            activity.hideSoftKeyboard()
            adapter.setList(it)
            // The empty-search layout is set only for an empty result; a non-empty list just
            // replaces the rows.
            if (it.isEmpty()) {
                adapter.setEmptyView(R.layout.empty_search_msg)
            }
        })
        mDataBinding.smartRefreshLayout.setOnRefreshListener {
            refreshData()
        }
        mViewModel.popupContent.observe(this, Observer {
            val authenticationPopup = AuthenticationPopup(requireContext(), it)
            // The popup is shown only when isShowing is false. Confirming opens the content's
            // webUrl and then dismisses the popup.
            if (!authenticationPopup.isShowing) {
                authenticationPopup.setDialogListener(object : DialogClickListener {
                    override fun sureClick() {
                        WebManager.jumpWebPage(it.webUrl)
                        authenticationPopup.dismiss()
                    }

                    override fun cancelClick() {
                        authenticationPopup.dismiss()
                        authenticationPopup.dismiss()
                    }
                })
                authenticationPopup.showPopupWindow()
            }
        })
    }

    private fun refreshData() {
        // checkPermission makes the permission request happen once per fragment, and later calls
        // go straight to locating. Locating still starts when permission is refused, after a
        // toast.
        if (!checkPermission) {
            checkPermission = true
            launcher(PERMISSION_LOCATION_GROUP) { allGranted, _, _ ->
                if (!allGranted) {
                    toasty(getString(R.string.please_open_location_grant))
                }
                LocationHelper.INSTANCE.startOnceLocation(locationCallback)
            }
        } else {
            LocationHelper.INSTANCE.startOnceLocation(locationCallback)
        }
    }

    var checkPermission = false

    private val locationCallback = object : LocationCallback {
        override fun onSuccess(result: AMapLocation) {
            // projectId is read from bundle here and is null when bundle is null.
            mViewModel.refreshData(result.latitude, result.longitude, bundle?.getLong("projectId"), keyword)
        }

        override fun onFail(errorCode: Int, errorInfo: String, errorDetail: String) {
            //定位失败时经纬度使用默认值
            mViewModel.refreshData(projectId = bundle?.getLong("projectId"), keyword = keyword)
        }
    }

    private val editorListener = object : OnSafeEditorListener() {
        override fun onAction(actionId: Int, text: String): Boolean {
            // Only the search action with non-blank text starts a search and consumes the event;
            // other actions return false for default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH && !text.isBlank()) {
                keyword = text
                refreshData()
                return true
            }
            return false
        }
    }

}
