/*
 * Debug ViewModel for editing the network endpoints and request header values at runtime. Each
 * field starts from the current HttpUrl value. Pressing btn_sure saves all six values to MMKV,
 * writes them back to HttpUrl and repoints Retrofit's global domain before going back.
 */
package com.zenvetra.driver.module.login.viewmodel

import com.zenvetra.driver.common.base.BaseViewModel
import com.zenvetra.driver.common.callback.databind.StringObservableField
import com.zenvetra.driver.common.utils.MMKVUtils
import com.zenvetra.driver.common.utils.toasty
import com.zenvetra.driver.module.login.R
import com.zenvetra.khy.module.resource.http.HttpUrl

import me.jessyan.retrofiturlmanager.RetrofitUrlManager

class DebugViewModel : BaseViewModel() {

    /** 租户id */
    val tenantId = StringObservableField(HttpUrl.tenant)

    /** 平台id */
    val platformId = StringObservableField(HttpUrl.platform)

    /** 用户类型 */
    val userType = StringObservableField(HttpUrl.usertype)

    /** 网络api版本号 */
    val apiVersion = StringObservableField(HttpUrl.apiVersion)

    /** 基础的网络地址 */
    val baseUrl = StringObservableField(HttpUrl.baseUrl)

    /** 服务端web地址 */
    val webUrl = StringObservableField(HttpUrl.webUrl)

    override val titleId: Int
        get() = R.string.fragment_debug

    override fun onClick(viewId: Int) {
        super.onClick(viewId)
        when (viewId) {
            R.id.btn_sure -> {
                // Values are saved exactly as typed, under fixed keys, one key per field.
                MMKVUtils.put("api_base_url", baseUrl.get())
                MMKVUtils.put("api_web_url", webUrl.get())
                MMKVUtils.put("api_head_tenant_id", tenantId.get())
                MMKVUtils.put("api_head_platform_id", platformId.get())
                MMKVUtils.put("api_head_user_type", userType.get())
                MMKVUtils.put("api_head_api_version", apiVersion.get())
                // HttpUrl is updated as well, so code that reads it from now on sees the new
                // values and not only what was saved.
                HttpUrl.baseUrl = baseUrl.get()
                HttpUrl.webUrl = webUrl.get()
                HttpUrl.tenant = tenantId.get()
                HttpUrl.platform = platformId.get()
                HttpUrl.usertype = userType.get()
                HttpUrl.apiVersion = apiVersion.get()
                toasty(getString(R.string.setting_success))
                // The global domain is taken from HttpUrl.baseUrl, so that value must be assigned
                // above before this call.
                RetrofitUrlManager.getInstance().setGlobalDomain(HttpUrl.baseUrl)
                goBack()
            }
        }
    }
}
