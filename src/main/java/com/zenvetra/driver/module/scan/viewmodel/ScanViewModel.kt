/*
 * Routes the text read from a scanned code. onResultSuccess stores it in resultUrl, then either
 * checks it for a waiting caller through scanForResult or dispatches it in scanResult, depending
 * on scanQRCodeResult. scanResult unwraps a redirect parameter and compares the URL with known
 * detail pages. Non-drivers get a certification popup through popupContent. Drivers opening a
 * supply detail raise getLocation so the screen can pass coordinates to shippingBillDetail, and
 * other URLs open as web pages. Most paths close the screen with finish after navigating or
 * showing a message.
 */
package com.zenvetra.driver.module.scan.viewmodel

import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.zenvetra.driver.common.ext.jump
import com.zenvetra.driver.common.model.CustomTitleData
import com.zenvetra.driver.common.utils.GsonUtils
import com.zenvetra.driver.common.utils.LogcatUtils
import com.zenvetra.driver.common.utils.toasty
import com.zenvetra.driver.module.scan.R
import com.zenvetra.driver.module.scan.data.repository.ScanRepository
import com.zenvetra.khy.module.resource.enums.SearchType
import com.zenvetra.khy.module.resource.ext.request
import com.zenvetra.khy.module.resource.model.BasePopupData
import com.zenvetra.khy.module.resource.model.JSBridgeData
import com.zenvetra.khy.module.resource.utils.AppUtils
import com.zenvetra.khy.module.resource.utils.LiveEventManager
import com.zenvetra.khy.module.resource.utils.WebManager
import com.zenvetra.khy.module.resource.viewmodel.CommonViewModel
import com.zenvetra.khy.module.resource.http.HttpUrl

class ScanViewModel : CommonViewModel() {
  override val repo by lazy { ScanRepository() }
  /**
   * When true, the checked result is posted as JSON on LiveEventManager.SCAN_FOR_RESULT instead of
   * being navigated to.
   */
  var scanQRCodeResult: Boolean = false


  /**
   * Holds the last scanned text, replaced by the redirect target in scanResult; shippingBillDetail
   * later reads its query string.
   */
  private var resultUrl = ""
  private val ERROR = "-1"
  private val SUCCESS_CODE = "00000"

  val getLocation = MutableLiveData<Boolean>()
  /**
   * URLs containing either of these pages need a driver id before they can be opened.
   */
  private val blackListUrl = arrayOf(
      WebManager.getWayBillDetailUrl()//运单详情
      , WebManager.getCommoditySupplyDetailUrl(), //货源详情
  )

  override fun getCustomTitleData(): CustomTitleData {
    return CustomTitleData(
        R.color.scarlet, R.mipmap.icon_back_white2,
        titleField, 0, null, 0, R.mipmap.icon_open_album,
        0, null, false
    )
  }


  fun onResultSuccess(result: String) {
    this.resultUrl = result
    LogcatUtils.d("scan_result", "result=$result")
    if (scanQRCodeResult) {
      scanForResult(result)
    } else {
      scanResult(result)
    }
  }


  private fun scanResult(result: String) {
    if (result.isBlank()) {
      toasty(getString(R.string.please_try_again_for_can_not_identify))
      return
    }
    var value = result
    if (value.contains("redirect=")) {
      // getQueryParameter returns the decoded redirect value; if parsing throws or the parameter
      // is absent, the original text is kept.
      value = runCatching { Uri.parse(result).getQueryParameter("redirect") }.getOrNull() ?: value
    }
    this.resultUrl = value
    var isAcceptOrder = false
    for (it in blackListUrl) {
      if (resultUrl.contains(it)) {
        // A driver id of zero or less means no driver account. authStatus 2 or 3 gives the
        // "driver_auth_result" popup and any other status gives "driver_auth". With no user data
        // nothing is shown, and the screen stays open.
        if (AppUtils.getDriverId() <= 0) {
          //不是司机
          val userData = AppUtils.getUserData()
          if (userData != null) {
            val authStatus = userData.authStatus
            if (authStatus != 2
                && authStatus != 3
            ) {
              popupContent.value = BasePopupData(
                  getString(R.string.driver_certification_fail_accept_order), "driver_auth"
              )
            } else {
              popupContent.value = BasePopupData(
                  getString(R.string.driver_certification_fail_accept_order), "driver_auth_result"
              )
            }
          }
          return
        } else {
          //是司机
          if (resultUrl.contains(WebManager.getCommoditySupplyDetailUrl())) {
            //货源详情页面
            checkCommoditySupplyDetail(value)
            return
          }
          return jumpNext(value)
        }
      }
    }
    // Result pages are checked before source_way, and anything unmatched is opened as a web page.
    if (resultUrl.contains(WebManager.getRealUrl("driver_result")) || resultUrl.contains(WebManager.getRealUrl("fleet_result"))) {
      scanForResult(resultUrl)
    } else if (resultUrl.contains(WebManager.getRealUrl("source_way"))) {
      jumpSearchCommoditySupply(resultUrl)
    } else {
      if (!isAcceptOrder) {
        jumpNext(resultUrl)
      }
    }
  }

  private fun checkCommoditySupplyDetail(result: String) {
    // Needs an id parameter after ? or &, so "?id=5" matches but "?pid=5" does not.
    if (Regex("[?&]id=").containsMatchIn(result)) {
      getLocation.postValue(true)
    } else {
      toasty("id为空")
      finish()
    }
  }


  /**
   * Runs after getLocation asks for coordinates. It splits the query of resultUrl into pairs, so
   * "id=12&x=3" gives id 12. A missing or non-numeric id is sent as null.
   */
  fun shippingBillDetail(userLat: Double? = 0.0, userLng: Double? = 0.0) {
    val data = mutableMapOf<String, String>()
    if (resultUrl.isNotBlank() && resultUrl.contains("?") && resultUrl.indexOf("?") != resultUrl.length - 1) {
      resultUrl.substring(resultUrl.indexOf("?") + 1)?.split("&")?.forEach {
        if (it.contains("=")) {
          val list = it.split("=")
          // Only the text between the first and second "=" is kept, so "a=b=c" stores "b".
          data[list[0]] = list[1]
        }
      }
    }
    val id = data["id"]?.toLongOrNull()
    request({
      repo.shippingBillDetail(userLat, userLng, id)
    }, success = {
      jumpNext(resultUrl)
    }, error = {
      toasty(it.errorMsg)
      finish()
    }, isShowDialog = true)
  }


  /**
   * Adds the source tag with & or ?, so "page?id=1" becomes
   * "page?id=1&transportBillOperateSource=6".
   */
  private fun jumpNext(url: String) {
    val newResult = if (url.contains("?")) {
      "$url&transportBillOperateSource=6"
    } else {
      "$url?transportBillOperateSource=6"
    }
    WebManager.jumpWebPage(newResult)
    finish()
  }


  private fun jumpSearchCommoditySupply(result: String) {
    //跳转货品列表
    if (result.contains("projectId")) {
      val data = mutableMapOf<String, String>()
      if (result.isNotBlank() && result.contains("?") && result.indexOf("?") != result.length - 1) {
        result.substring(result.indexOf("?") + 1)?.split("&")?.forEach {
          if (it.contains("=")) {
            val list = it.split("=")
            data[list[0]] = list[1]
          }
        }
      }
      // A missing or non-numeric projectId is sent as 0, because the contains check above tests
      // the whole URL, not just its keys.
      val projectId = data["projectId"] ?: "0"
      jump("/search/SearchCenterActivity", Bundle().apply {
        putInt("search_type", SearchType.SEARCH_COMMODITY_SUPPLY)
        putLong("projectId", projectId.toLongOrNull() ?: 0L)
        putBoolean("search_auto_refresh", true)
      })
    } else {
      toasty("projectId为空")
    }
    // Closes the screen whether or not the search was opened.
    finish()
  }


  private fun scanForResult(result: String) {
    val data = if (result.isNotBlank()) {
      // The result must start with HttpUrl.webUrl. Identity 1 also needs fleet_result and identity
      // 2 needs driver_result, while other identities pass with the URL as data.
      if (!result.startsWith(HttpUrl.webUrl)) {
        //不同平台，不能扫码
        JSBridgeData(
            ERROR, "",
            getString(R.string.different_platform_can_not_scan)
        )
      } else {
        val userIdentity = AppUtils.getUserIdentity()
        if (userIdentity == 1//身份是车队
            && !result.contains(WebManager.getRealUrl("fleet_result"))) {
          JSBridgeData(ERROR, "", getString(R.string.find_not_fleet_info))
        } else if (userIdentity == 2//身份是司机
            && !result.contains(WebManager.getRealUrl("driver_result"))) {
          JSBridgeData(ERROR, "", getString(R.string.find_not_driver_info))
        } else {
          JSBridgeData(data = result)
        }
      }
    } else {
      JSBridgeData(ERROR, "", getString(R.string.scan_fail))
    }
    // In scan mode the caller gets the JSON; otherwise the page opens only when the code equals
    // SUCCESS_CODE, and any other code shows its message.
    if (scanQRCodeResult) {
      LiveEventManager.post(LiveEventManager.SCAN_FOR_RESULT, String::class.java, GsonUtils.gsonString(data))
      finish()
    } else {
      if (data.code == SUCCESS_CODE) {
        WebManager.jumpWebPage(result)
        finish()
      } else {
        toasty(data.message)
        finish()
      }
    }

  }



  /**
   * Set by scanResult with the tag "driver_auth" or "driver_auth_result" so the observer can tell
   * the two popups apart.
   */
  val popupContent = MutableLiveData<BasePopupData>()

}
