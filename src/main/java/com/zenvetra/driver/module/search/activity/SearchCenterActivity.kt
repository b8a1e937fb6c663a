/*
 * Shows one of two search screens in a single frame. The "search_type" route extra, injected into
 * searchType, decides whether a SearchWayBillFragment or a SearchCommoditySupplyFragment is
 * created. That fragment is handed the activity's bundle as arguments and added to R.id.frame
 * during initView. Any other type gives a blank Fragment.
 */
package com.zenvetra.driver.module.search.activity

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenvetra.driver.common.base.BaseActivity
import com.zenvetra.driver.module.search.R
import com.zenvetra.driver.module.search.fragment.SearchCommoditySupplyFragment
import com.zenvetra.driver.module.search.fragment.SearchWayBillFragment
import com.zenvetra.khy.module.resource.enums.SearchType
import kotlin.jvm.JvmField

@Route(path = "/search/SearchCenterActivity")
class SearchCenterActivity : BaseActivity() {

    //搜索来源标识
    @JvmField
    @Autowired(name = "search_type")
    var searchType: Int = SearchType.SEARCH_WAY_BILL //默认0 搜索运单

    override fun layoutId() = R.layout.layout_frame

    override fun initView() {
        addFragment(R.id.frame, getFragment())
    }

    private fun getFragment(): Fragment {
        return when (searchType) {
            SearchType.SEARCH_WAY_BILL -> {
                //搜索运单
                val fragment = FragmentFactory.loadFragmentClass(classLoader, SearchWayBillFragment::class.java.name)
                    .getConstructor().newInstance()
                bundle?.let {
                    // The bundle's class loader is set to the fragment's so Parcelable arguments
                    // can be unmarshalled by the fragment's classes. When bundle is null, the
                    // fragment gets no arguments.
                    it.classLoader = fragment.javaClass.classLoader
                    fragment.arguments = it
                }
                fragment as SearchWayBillFragment
            }
            SearchType.SEARCH_COMMODITY_SUPPLY -> {
                //搜索货源
                val fragment = FragmentFactory.loadFragmentClass(classLoader, SearchCommoditySupplyFragment::class.java.name)
                    .getConstructor().newInstance()
                bundle?.let {
                    it.classLoader = fragment.javaClass.classLoader
                    fragment.arguments = it
                }
                fragment as SearchCommoditySupplyFragment
            }
            else -> {
                // An unknown type shows an empty Fragment instead of throwing.
                Fragment()
            }
        }
    }

}
