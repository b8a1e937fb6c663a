/*
 * Flattens a province, city and district region tree into lookups: codes to names, province codes
 * to their city code sets, and city codes to their district code sets. It also keeps the sender
 * and receiver region codes, which stay empty until assigned. initNameCodeMap must run before the
 * maps are read, and it only adds or overwrites entries.
 */
package com.zenvetra.driver.module.home.presenter

import com.zenvetra.driver.common.base.BasePresenter
import com.zenvetra.khy.module.resource.response.RegionData

class CommoditySupplyPresenter : BasePresenter() {

    val codeNameMap = HashMap<String, String>()

    // 0不限针对全国
    val provinceCityMap = HashMap<String, HashSet<String>>()
    val cityDistrictMap = HashMap<String, HashSet<String>>()

    // 0不限
    var senderProvinceCode: String  = ""
    var senderCityCode: String  = ""
    var senderDistrictCode: String  = ""
    var receiverProvinceCode: String  = ""
    var receiverCityCode: String  = ""
    var receiverDistrictCode: String  = ""

    init {
       codeNameMap["0"] = "全国"
    }

    /**
     * Each id's name goes into codeNameMap whatever its level; a repeated id overwrites the
     * earlier name and set.
     */
    fun initNameCodeMap(list: List<RegionData>) {
        list.forEach {
            codeNameMap[it.id] = it.name
            val citySet = HashSet<String>()
            it.children.forEach {
                codeNameMap[it.id] = it.name
                citySet.add(it.id)
                val districtSet = HashSet<String>()
                it.children.forEach {
                    codeNameMap[it.id] = it.name
                    districtSet.add(it.id)
                }
                // Here it is the city again, because the district lambda has closed, so districts
                // are keyed by city id.
                cityDistrictMap[it.id] = districtSet
            }
            provinceCityMap[it.id] = citySet
        }
    }
}
