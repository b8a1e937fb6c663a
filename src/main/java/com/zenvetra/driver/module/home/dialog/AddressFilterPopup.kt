/*
 * Drives a bottom popup where the user picks a sender or receiver area in up to three tiers:
 * province, city and district. The chosen codes are written straight into the shared
 * CommoditySupplyPresenter. The `type` field (0 for sender, anything else for receiver in the tab
 * handlers) decides which set of codes the tab headers, the list and the click handlers work on.
 * The matching menu index decides which tier the adapter lists. Callers open it through
 * showStartPopup or showEndPopup, which set `type`, load the list, draw the tabs and then show the
 * window. Tapping a tab clears that tier and every tier below it; picking a list item stores its
 * code and either moves down a tier or reports the code to onEventListener.
 */
package com.zenvetra.driver.module.home.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvetra.driver.common.callback.OnSafeClickListener
import com.zenvetra.driver.module.home.R
import com.zenvetra.driver.module.home.adapter.AddressFilterAdapter
import com.zenvetra.driver.module.home.adapter.OnItemClickListener
import com.zenvetra.driver.module.home.presenter.CommoditySupplyPresenter
import razerdp.basepopup.BasePopupWindow

class AddressFilterPopup(context: Context, private val commoditySupplyPresenter: CommoditySupplyPresenter) : BasePopupWindow(context) {

    /**
     * The JVM getter of this property is named getContext_2, so Java callers must use that name
     * rather than getPopupContext.
     */
    @get:JvmName("getContext_2")
    val popupContext: Context
    lateinit var tvTitle: TextView
    lateinit var tvProvince: TextView
    lateinit var tvCity: TextView
    lateinit var tvDistrict: TextView
    lateinit var barProvince: View
    lateinit var barCity: View
    lateinit var barDistrict: View
    lateinit var recyclerView: RecyclerView
    lateinit var addressFilterAdapter: AddressFilterAdapter

    init {
        popupContext = context
        setContentView(R.layout.popup_address_filter)
        popupGravity = Gravity.BOTTOM
        tvTitle = findViewById(R.id.tv_title)
        tvProvince = findViewById(R.id.tv_province)
        tvCity = findViewById(R.id.tv_city)
        tvDistrict = findViewById(R.id.tv_district)
        barProvince = findViewById(R.id.bar_province)
        barCity = findViewById(R.id.bar_city)
        barDistrict = findViewById(R.id.bar_district)
        recyclerView =  findViewById(R.id.recycler_view)
        // This is a captured local, so only the cancel button's listener shares it. The abs check
        // also drops a click if the clock moves backwards. Example: clicks at 1000 and 1300 ms
        // differ by 300, which is under 500, so the second is ignored.
        var lastClickTime = 0L
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            // Ignore repeated clicks within 500 ms
            val currentTimeMillis = System.currentTimeMillis()
            if (Math.abs(currentTimeMillis - lastClickTime) < 500) {
                return@setOnClickListener
            }
            lastClickTime = currentTimeMillis
            dismiss()
        }
        // Reads the `type` field when clicked, not at construction. The fields declared after this
        // init block are only initialised once it finishes, so init must not read them directly.
        tvProvince.setOnClickListener(object : OnSafeClickListener() {
            override fun singleClick(id: Int) {
                // Re-choosing the province wipes all three codes of the active side and returns to
                // tier 0, so no stale city or district is left under a different province.
                if (type == 0) {
                    commoditySupplyPresenter.senderProvinceCode = ""
                    commoditySupplyPresenter.senderCityCode = ""
                    commoditySupplyPresenter.senderDistrictCode = ""
                    senderMenuIndex = 0
                    setSenderTab()
                    setSenderData()
                } else {
                    commoditySupplyPresenter.receiverProvinceCode = ""
                    commoditySupplyPresenter.receiverCityCode = ""
                    commoditySupplyPresenter.receiverDistrictCode = ""
                    receiverMenuIndex = 0
                    setReceiverTab()
                    setReceiverData()
                }
            }
        })
        // Keeps the province and clears city and district, then reopens tier 1 listing the cities
        // of the stored province.
        tvCity.setOnClickListener(object : OnSafeClickListener() {
            override fun singleClick(id: Int) {
                if (type == 0) {
                    commoditySupplyPresenter.senderCityCode = ""
                    commoditySupplyPresenter.senderDistrictCode = ""
                    senderMenuIndex = 1
                    setSenderTab()
                    setSenderData()
                } else {
                    commoditySupplyPresenter.receiverCityCode = ""
                    commoditySupplyPresenter.receiverDistrictCode = ""
                    receiverMenuIndex = 1
                    setReceiverTab()
                    setReceiverData()
                }
            }
        })
        // Clears only the district and reloads tier 2 from the stored city code.
        tvDistrict.setOnClickListener(object : OnSafeClickListener() {
            override fun singleClick(id: Int) {
                if (type == 0) {
                    commoditySupplyPresenter.senderDistrictCode = ""
                    senderMenuIndex = 2
                    setSenderTab()
                    setSenderData()
                } else {
                    commoditySupplyPresenter.receiverDistrictCode = ""
                    receiverMenuIndex = 2
                    setReceiverTab()
                    setReceiverData()
                }
            }
        })

        addressFilterAdapter = AddressFilterAdapter(commoditySupplyPresenter)
        // onChanged fires on whole-list refreshes such as setData switching tiers, so each new
        // tier starts scrolled to the top; item-range notifications do not trigger this scroll.
        addressFilterAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                recyclerView.scrollToPosition(0)
            }
        })
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = addressFilterAdapter
        addressFilterAdapter.onItemClickListener = object : OnItemClickListener {
            // The `type` parameter here shadows the popup's field and is the value the adapter was
            // last given through setData; `index` is the tier (0 province, 1 city, 2 district).
            override fun onClick(code: String, position: Int, type: Int, index: Int) {
                when (type) {
                    0 -> {
                        when (index) {
                            0 -> {
                                commoditySupplyPresenter.senderProvinceCode = code
                                setSenderTab()
                                // Position 0 ends the selection at this tier and reports the code.
                                // Any other position sets the menu index one tier deeper and
                                // reloads the list, so the user keeps drilling down.
                                if (position == 0) {
                                    onEventListener?.onResult(type, code)
                                } else {
                                    senderMenuIndex = 1
                                    setSenderData()
                                }
                            }
                            1 -> {
                                commoditySupplyPresenter.senderCityCode = code
                                setSenderTab()
                                if (position == 0) {
                                    onEventListener?.onResult(type, code)
                                } else {
                                    senderMenuIndex = 2
                                    setSenderData()
                                }
                            }
                            // The district is the last tier, so a pick here always reports the
                            // result.
                            2 -> {
                                commoditySupplyPresenter.senderDistrictCode = code
                                setSenderTab()
                                onEventListener?.onResult(type, code)
                            }
                        }
                    }
                    1 -> {
                        when (index) {
                            0 -> {
                                // Mirrors the sender branch above, but writes the receiver codes
                                // and menu index.
                                commoditySupplyPresenter.receiverProvinceCode = code
                                setReceiverTab()
                                if (position == 0) {
                                    onEventListener?.onResult(type, code)
                                } else {
                                    receiverMenuIndex = 1
                                    setReceiverData()
                                }
                            }
                            1 -> {
                                commoditySupplyPresenter.receiverCityCode = code
                                setReceiverTab()
                                if (position == 0) {
                                    onEventListener?.onResult(type, code)
                                } else {
                                    receiverMenuIndex = 2
                                    setReceiverData()
                                }
                            }
                            2 -> {
                                commoditySupplyPresenter.receiverDistrictCode = code
                                setReceiverTab()
                                onEventListener?.onResult(type, code)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Read at click time by every tab listener; the two show methods set it before loading data,
     * since setData also receives it.
     */
    var type = 0
    /**
     * Tier currently listed for the sender side: 0, 1 or 2. Any other value makes setSenderData
     * load nothing. It is never reset on show, so the popup reopens at the last tier viewed.
     */
    var senderMenuIndex = 0
    var receiverMenuIndex = 0
    /**
     * Called with the side and the final code when a selection ends. Nothing here dismisses the
     * popup afterwards.
     */
    var onEventListener : OnEventListener? = null

    /**
     * Each tier passes the adapter the child codes, the parent code, the label "全国", "全省" or "全市"
     * for that parent entry, and the current code so it can mark the selection. Tiers 1 and 2 need
     * the stored province or city code to be a key of its map; otherwise `!!` throws
     * NullPointerException.
     */
    private fun setSenderData() {
        when (senderMenuIndex) {
            0 -> {
                addressFilterAdapter.setData(type, senderMenuIndex, commoditySupplyPresenter.provinceCityMap.keys.toList(), "0", "全国", commoditySupplyPresenter.senderProvinceCode)
            }
            1 -> {
                addressFilterAdapter.setData(type, senderMenuIndex, commoditySupplyPresenter.provinceCityMap[commoditySupplyPresenter.senderProvinceCode]?.toList()!!, commoditySupplyPresenter.senderProvinceCode, "全省", commoditySupplyPresenter.senderCityCode)
            }
            2 -> {
                addressFilterAdapter.setData(type, senderMenuIndex, commoditySupplyPresenter.cityDistrictMap[commoditySupplyPresenter.senderCityCode]?.toList()!!, commoditySupplyPresenter.senderCityCode, "全市", commoditySupplyPresenter.senderDistrictCode)
            }
        }
    }

    /**
     * Same tier logic as setSenderData, fed from the receiver codes and receiverMenuIndex.
     */
    private fun setReceiverData() {
        when (receiverMenuIndex) {
            0 -> {
                addressFilterAdapter.setData(type, receiverMenuIndex, commoditySupplyPresenter.provinceCityMap.keys.toList(), "0", "全国", commoditySupplyPresenter.receiverProvinceCode)
            }
            1 -> {
                addressFilterAdapter.setData(type, receiverMenuIndex, commoditySupplyPresenter.provinceCityMap[commoditySupplyPresenter.receiverProvinceCode]?.toList()!!, commoditySupplyPresenter.receiverProvinceCode, "全省", commoditySupplyPresenter.receiverCityCode)
            }
            2 -> {
                addressFilterAdapter.setData(type, receiverMenuIndex, commoditySupplyPresenter.cityDistrictMap[commoditySupplyPresenter.receiverCityCode]?.toList()!!, commoditySupplyPresenter.receiverCityCode, "全市", commoditySupplyPresenter.receiverDistrictCode)
            }
        }
    }

    /**
     * `type` must be set before setSenderData runs, because the adapter is handed `type` and
     * echoes it back in item clicks.
     */
    fun showStartPopup() {
        tvTitle.text = "选择发货地"
        type = 0
        setSenderData()
        setSenderTab()
        showPopupWindow()
    }

    /**
     * Same order as showStartPopup, but for the receiver side with type 1.
     */
    fun showEndPopup() {
        tvTitle.text = "选择收货地"
        type = 1
        setReceiverData()
        setReceiverTab()
        showPopupWindow()
    }

    /**
     * Hides the city and district tabs first, then reveals them one tier at a time as each higher
     * code is set. An empty code shows "请选择". Province "0" shows "全国" with no city tab. A city
     * code equal to the province code shows "全省" and keeps the district tab hidden. Example:
     * province P with city P shows only two tabs, P's name and "全省".
     */
    fun setSenderTab() {
        tvCity.visibility = View.GONE
        barCity.visibility = View.GONE
        tvDistrict.visibility = View.GONE
        barDistrict.visibility = View.GONE
        when {
            commoditySupplyPresenter.senderProvinceCode == "" -> {
                tvProvince.text = "请选择"
            }
            commoditySupplyPresenter.senderProvinceCode == "0" -> {
                tvProvince.text = "全国"
            }
            else -> {
                tvCity.visibility = View.VISIBLE
                barCity.visibility = View.VISIBLE
                tvProvince.text = commoditySupplyPresenter.codeNameMap[commoditySupplyPresenter.senderProvinceCode]
                when {
                    commoditySupplyPresenter.senderCityCode == "" -> {
                        tvCity.text = "请选择"
                    }
                    commoditySupplyPresenter.senderCityCode == commoditySupplyPresenter.senderProvinceCode -> {
                        tvCity.text = "全省"
                    }
                    else -> {
                        tvDistrict.visibility = View.VISIBLE
                        barDistrict.visibility = View.VISIBLE
                        tvCity.text = commoditySupplyPresenter.codeNameMap[commoditySupplyPresenter.senderCityCode]
                        when {
                            commoditySupplyPresenter.senderDistrictCode == "" -> {
                                tvDistrict.text = "请选择"
                            }
                            commoditySupplyPresenter.senderDistrictCode == commoditySupplyPresenter.senderCityCode -> {
                                tvDistrict.text = "全市"
                            }
                            else -> {
                                tvDistrict.text = commoditySupplyPresenter.codeNameMap[commoditySupplyPresenter.senderDistrictCode]
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Mirrors setSenderTab using the receiver codes; a district code equal to the city code shows
     * "全市".
     */
    fun setReceiverTab() {
        tvCity.visibility = View.GONE
        barCity.visibility = View.GONE
        tvDistrict.visibility = View.GONE
        barDistrict.visibility = View.GONE
        when {
            commoditySupplyPresenter.receiverProvinceCode == "" -> {
                tvProvince.text = "请选择"
            }
            commoditySupplyPresenter.receiverProvinceCode == "0" -> {
                tvProvince.text = "全国"
            }
            else -> {
                tvCity.visibility = View.VISIBLE
                barCity.visibility = View.VISIBLE
                tvProvince.text = commoditySupplyPresenter.codeNameMap[commoditySupplyPresenter.receiverProvinceCode]
                when {
                    commoditySupplyPresenter.receiverCityCode == "" -> {
                        tvCity.text = "请选择"
                    }
                    commoditySupplyPresenter.receiverCityCode == commoditySupplyPresenter.receiverProvinceCode -> {
                        tvCity.text = "全省"
                    }
                    else -> {
                        tvDistrict.visibility = View.VISIBLE
                        barDistrict.visibility = View.VISIBLE
                        tvCity.text = commoditySupplyPresenter.codeNameMap[commoditySupplyPresenter.receiverCityCode]
                        when {
                            commoditySupplyPresenter.receiverDistrictCode == "" -> {
                                tvDistrict.text = "请选择"
                            }
                            commoditySupplyPresenter.receiverDistrictCode == commoditySupplyPresenter.receiverCityCode -> {
                                tvDistrict.text = "全市"
                            }
                            else -> {
                                tvDistrict.text = commoditySupplyPresenter.codeNameMap[commoditySupplyPresenter.receiverDistrictCode]
                            }
                        }
                    }
                }
            }
        }
    }
}
