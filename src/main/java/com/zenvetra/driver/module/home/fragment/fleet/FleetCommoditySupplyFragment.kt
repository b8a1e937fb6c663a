/*
 * Fleet commodity-supply list that turns off auto refresh and pull-to-refresh and replaces the
 * base initView with its own list setup, using a fleet-specific empty view.
 */
package com.zenvetra.driver.module.home.fragment.fleet

import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvetra.driver.common.ext.inflateView
import com.zenvetra.driver.module.home.R
import com.zenvetra.driver.module.home.fragment.CommoditySupplyFragment
import com.zenvetra.driver.module.home.viewmodel.fleet.FleetCommoditySupplyViewModel

class FleetCommoditySupplyFragment : CommoditySupplyFragment<FleetCommoditySupplyViewModel>() {

    override var autoRefreshData = false

    /**
     * super.initView is not called, so all list wiring must happen here.
     */
    override fun initView() {
        mDataBinding.refreshLayout.setEnableRefresh(false)
        mDataBinding.vm = mViewModel
        mDataBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            setHasFixedSize(true)
            // The qualifier picks the fragment's adapter, not the RecyclerView's own adapter
            // property inside apply.
            adapter = this@FleetCommoditySupplyFragment.adapter.apply {
                setEmptyView(
                    this@FleetCommoditySupplyFragment.inflateView(
                        R.layout.empty_fleet_commodity_supply)
                )
            }
        }
    }
}
