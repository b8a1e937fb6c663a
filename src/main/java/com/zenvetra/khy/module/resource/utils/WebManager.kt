/*
 * Turns a page key or a raw address into a full H5 address and opens it in WebActivity. A key is
 * looked up in map and replaced by its relative path; anything not in map is used as given.
 * Relative paths get HttpUrl.webUrl prepended. Addresses under that base get native, location and
 * device query parameters, and caller extras are appended last. The jump methods then store the
 * result under "web_url" in the same Bundle and route to WebActivity, with or without a request
 * code.
 */
package com.zenvetra.khy.module.resource.utils

import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.collection.ArrayMap
import androidx.collection.arrayMapOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.zenvetra.driver.common.base.BaseApplication
import com.zenvetra.driver.common.ext.defaultNavigationCallback
import com.zenvetra.driver.common.ext.jump
import com.zenvetra.driver.common.utils.GsonUtils
import com.zenvetra.driver.common.utils.LocationHelper
import com.zenvetra.driver.common.utils.LogcatUtils
import com.zenvetra.driver.common.utils.toasty
import com.zenvetra.khy.module.resource.http.HttpUrl

object WebManager {
    private const val tag = "web_url"


    /**
     * 我的银行
     */
    // H5路径
    private const val WEB_MINE_BANK_URL = "bank"

    /**
     * 车辆认证
     */
    // H5路径
    private const val WEB_MINE_CARL_URL = "mine/car"

    /**
     * 我的合同
     */
    // H5路径
    private const val WEB_MINE_CONTRACT_URL = "mine/contract"

    /**
     * 我的合同
     */
    // H5路径
    private const val WEB_MINE_CONTRACT_ONLINE_URL = "mine/contract/online"

    /**
     * 联系经纪人
     */
    // H5路径
    private const val WEB_MINE_BROKER_URL = "mine/broker"

    /**
     * 我的余额
     */
    // H5路径
    private const val WEB_MY_BALANCE_URL = "balance"


    // 接口路径
    const val MY_BANK = "my_bank"
    const val MY_CAR = "my_car"
    const val MY_CONTRACT = "my_contract"
    const val MINE_CONTRACT_ONLINE = "mine_contract_online"
    const val MINE_BROKER = "mine_broker"
    const val MY_BALANCE = "my_balance"

    /**
     * 运单详情
     */
    // H5路径
    private const val WEB_WAY_BILL_URL = "driver/waybill/detail"

    // 接口路径
    const val WAY_BILL = "way_bill_detail"

    /**
     * 运单详情 货主详情（电话，地址）
     */
    // H5路径
    private const val WEB_WAY_BILL_GOODS_INFO_URL = "driver/waybill/goodsInfo"

    // 接口路径
    const val WAY_BILL_GOODS_INFO = "way_bill_goods_info"

    /**
     * 司机认证
     */
    // H5路径
    private const val WEB_DRIVER_AUTH_URL = "driver/driververfied"

    // 接口路径
    const val DRIVER_AUTH = "driver_auth"

    /**
     * 司机认证结果
     */
    // H5路径
    private const val WEB_DRIVER_AUTH_RESULT = "driver/driververfied/result"

    // 接口路径
    const val DRIVER_AUTH_RESULT = "driver_auth_result"

    /**
     * 实名认证详细信息中心
     */
    // H5路径
    private const val WEB_VERIFIED_DETAIL_INFO = "autonym/detail"

    // 接口路径
    const val VERIFIED_DETAIL_INFO = "verified_detail_info"

    /**
     * 兼职车队H5
     */
    // H5路径
    private const val WEB_DRIVER_FLEET = "driver/fleet"

    // 接口路径
    const val DRIVER_FLEET = "driver_fleet"

    /**
     * 承运人车队H5
     */
    // H5路径
    private const val WEB_FLEETER_FLEET = "carrier/fleet"

    // 接口路径
    const val FLEETER_FLEET = "fleeter_fleet"

    /**
     * 司机邀请结果H5
     */
    // H5路径
    private const val WEB_DRIVER_INVITE_RESULT = "carrier/fleet/invite/result"

    // 接口路径
    const val DRIVER_INVITE_RESULT = "driver_result"

    /**
     * 车队邀请司机结果H5
     */
    // H5路径
    private const val WEB_FLEET_INVITE_RESULT = "driver/fleet/result"

    // 接口路径
    const val FLEET_INVITE_RESULT = "fleet_result"

    /**
     * 资源详情
     */
    // H5路径
    private const val WEB_COMMODITY_SUPPLY_URL = "driver/source/detail"

    // 接口路径
    const val COMMODITY_SUPPLY = "commodity_supply_detail"

    /**
     * 客服中心
     */
    // H5路径
    private const val WEB_CUSTOMER_SERVICE_CENTER_URL = "customer"

    // 接口路径
    const val CUSTOMER_SERVICE_CENTER = "customer_service_center"

    /**
     * 实名认证
     */
    // H5路径
    private const val WEB_REAL_NAME_VERIFIED_URL = "autonym"

    // 接口路径
    const val REAL_NAME_VERIFIED = "real_name_verified"

    /**
     * 资源详情
     */
    // H5路径
    private const val WEB_COMMODITY_SUPPLY_INFO_URL = "driver/source/information"

    // 接口路径
    const val COMMODITY_SUPPLY_INFO = "commodity_supply_info"

    /**
     * 用户协议
     */
    // H5路径
    private const val WEB_PRIVACY_USER_URL = "agreement.html"

    // 接口路径
    const val PRIVACY_USER = "privacy_user"

    /**
     * 隐私政策
     */
    // H5路径
    private const val WEB_PRIVACY_PRIVATE_URL = "privacy.html"

    // 接口路径
    const val PRIVACY_PRIVATE = "privacy_private"

    // 运费流水
    private const val WEB_STATEMENT_URL = "statement"
    /**
     * This key and its path are the same string.
     */
    const val STATEMENT = "statement"


    //来源方式
    private const val WEB_SOURCE_WAY = "driver/sourceway"
    const val SOURCE_WAY = "source_way"

    private const val WEB_SIGN_OUT_URL = "logout.html"
    const val SIGN_OUT = "sign_out"


    /**
     * Callers pass the public keys, and each maps to a private relative path. A key missing here
     * is not an error, because getWebUrl then treats the key itself as the path or address.
     */
    private val map:ArrayMap<String,String> = arrayMapOf(
        WAY_BILL to WEB_WAY_BILL_URL,
        DRIVER_FLEET to WEB_DRIVER_FLEET,
        FLEETER_FLEET to WEB_FLEETER_FLEET,
        DRIVER_AUTH to WEB_DRIVER_AUTH_URL,
        MY_CAR to  WEB_MINE_CARL_URL,
        MY_CONTRACT to WEB_MINE_CONTRACT_URL,
        MY_BANK to WEB_MINE_BANK_URL,
        CUSTOMER_SERVICE_CENTER to WEB_CUSTOMER_SERVICE_CENTER_URL,
        REAL_NAME_VERIFIED to WEB_REAL_NAME_VERIFIED_URL,
        COMMODITY_SUPPLY_INFO to WEB_COMMODITY_SUPPLY_INFO_URL,
        PRIVACY_USER to WEB_PRIVACY_USER_URL,
        PRIVACY_PRIVATE to WEB_PRIVACY_PRIVATE_URL,
        MY_BALANCE to WEB_MY_BALANCE_URL,
        MINE_CONTRACT_ONLINE to WEB_MINE_CONTRACT_ONLINE_URL,
        MINE_BROKER to WEB_MINE_BROKER_URL,
        WAY_BILL_GOODS_INFO to WEB_WAY_BILL_GOODS_INFO_URL,
        DRIVER_AUTH_RESULT to WEB_DRIVER_AUTH_RESULT,
        VERIFIED_DETAIL_INFO to WEB_VERIFIED_DETAIL_INFO,
        COMMODITY_SUPPLY to WEB_COMMODITY_SUPPLY_URL,
        DRIVER_INVITE_RESULT to WEB_DRIVER_INVITE_RESULT,
        FLEET_INVITE_RESULT to WEB_FLEET_INVITE_RESULT,
        SOURCE_WAY to WEB_SOURCE_WAY,
        SIGN_OUT to WEB_SIGN_OUT_URL,
        STATEMENT to WEB_STATEMENT_URL
    )

    /**
     * Only shows a toast for a null or blank value and does not stop the caller, so a blank
     * non-null url still goes on to be built.
     */
    private fun checkNotNullUrl(url:String?){
        if(url.isNullOrBlank()){
            toasty("URL不能为空")
        }
    }
    /**
     * Unlike getWebUrl, this returns only the relative path, and gives an empty string for a null
     * or unknown key instead of passing the key through.
     */
    fun getRealUrl(url:String?):String{
        return map[url] ?: ""
    }
    fun getWebUrl(url: String?,extras: Bundle? = Bundle()): String {
        checkNotNullUrl(url)
        LogcatUtils.d(tag, "getWebUrl::start:web_url $url")
        // A null url returns an empty string after the toast, and extras are never read.
        if(url==null)return ""

        LogcatUtils.d(tag, "getWebUrl::web_url:map=${GsonUtils.gsonString(map)}")
        // Lookup by key: "my_bank" resolves to "bank", while an unmapped value such as a full
        // https address stays as it is.
        var web_url = map[url]
        LogcatUtils.d(tag, "getWebUrl::web_url:map url start=${map[url]},weburl = $web_url")
        if (web_url==null){
            LogcatUtils.d(tag, "getWebUrl::web_url:null  1111111")
            web_url=url
        }
        LogcatUtils.d(tag, "getWebUrl::web_url:map url=$web_url")
        // Any address starting with "http", which includes https, gets no prefix. A relative path
        // gets HttpUrl.webUrl prepended unless it already starts with it.
        val prefix = if(web_url.startsWith("http")||web_url.startsWith("https")){
            LogcatUtils.d(tag, "Don't add web url header")
            ""
        }else{
            if(web_url.startsWith(HttpUrl.webUrl)) "" else HttpUrl.webUrl
        }
        // Example: "bank" becomes HttpUrl.webUrl followed directly by "bank"; no separator is
        // added here.
        web_url = prefix+web_url
        // Only addresses under HttpUrl.webUrl get the native, location and device parameters. An
        // absolute address on another host skips this block but still receives the extras.
        if (web_url.startsWith(HttpUrl.webUrl)) {
            val buildUpon = Uri.parse(web_url).buildUpon()
            buildUpon.appendQueryParameter("environment", "native")
                .appendQueryParameter("platform", "android")

            // Coordinates come from the shared LocationHelper instance as read at call time, and
            // version is versionName from BaseApplication's build config.
            buildUpon
                .appendQueryParameter("userLat",  LocationHelper.INSTANCE.latitude.toString())
                .appendQueryParameter("userLng",  LocationHelper.INSTANCE.longitude.toString())
                .appendQueryParameter("brand", Build.BRAND)
                .appendQueryParameter("model", Build.MODEL)
                .appendQueryParameter("version", BaseApplication.getBuildConfig().versionName)
                .appendQueryParameter("sdk_int", Build.VERSION.SDK_INT.toString())
                .appendQueryParameter("version_release", Build.VERSION.RELEASE)
            web_url = buildUpon.toString()
        }
        // Each extra is added as an encoded "key=value" query parameter; the value is its
        // toString(). Extras are appended after the query parameters above.
        val pathParams = Uri.parse(web_url).buildUpon()
        // The default empty Bundle and a null extras both add nothing. An extra whose key was
        // already set above, such as platform, appears twice, because appending does not replace.
        extras?.let { data ->
            for (key in data.keySet()) {
                pathParams.appendQueryParameter(key, "${data.get(key)}")
            }
        }
        web_url = pathParams.toString()

        LogcatUtils.d(tag, "getWebUrl::end:web_url $web_url")
        return web_url
    }

    /**
     * Like getWayBillDetailUrl, returns only the relative path, with no base address or query
     * parameters.
     */
    fun getCommoditySupplyDetailUrl(): String {
        return WEB_COMMODITY_SUPPLY_URL
    }

    fun getWayBillDetailUrl(): String {
        return WEB_WAY_BILL_URL
    }

    /**
     * The address is built before it is stored under "web_url", so that entry is not itself
     * appended as a query parameter. The caller's Bundle is modified in place, and each call
     * without extras gets a fresh empty Bundle from the default argument.
     */
    fun jumpWebPage(url: String?, extras: Bundle? = Bundle()) {
        LogcatUtils.d(tag, "jumpWebPage::url=$url")
        var webUrl = getWebUrl(url, extras)
        LogcatUtils.d(tag, "jumpWebPage::end:web_url $webUrl")
        extras?.putString("web_url", webUrl)
        jump("/web/WebActivity", extras)
    }

    /**
     * requireActivity throws IllegalStateException when the fragment is not attached. The request
     * is then started from the hosting activity through the overload below.
     */
    fun jumpWebPageWithRequestCode(fragment: Fragment, url: String?, requestCode: Int, extras: Bundle? = Bundle()) {
        jumpWebPageWithRequestCode(fragment.requireActivity(),url, requestCode, extras)
    }

    /**
     * Uses the same build-and-store steps as jumpWebPage, but starts the route with requestCode
     * and defaultNavigationCallback.
     */
    fun jumpWebPageWithRequestCode(activity: FragmentActivity, url: String?, requestCode: Int, extras: Bundle? = Bundle()) {
        LogcatUtils.d(tag, "jumpWebPageWithRequestCode::url=$url requestCode=$requestCode")
        var webUrl = getWebUrl(url, extras)
        LogcatUtils.d(tag, "jumpWebPageWithRequestCode::end:web_url $webUrl requestCode=$requestCode")
        extras?.putString("web_url", webUrl)
        jump("/web/WebActivity", extras, activity, requestCode, defaultNavigationCallback)
    }
}
