/*
 * Works out, once, the server base URL, the web URL and the tenant, platform, user-type and
 * API-version header values that the request interceptors read. Each value comes from a private
 * getter. In debug builds the getter first looks for an override stored in MMKV. Otherwise it uses
 * the build config or a constant, chosen by MODE. Because the init block fills the public vars
 * only once, later MMKV edits are not seen until the vars are reassigned or the process restarts.
 */
package com.zenvetra.khy.module.resource.http

import com.zenvetra.driver.common.base.BaseApplication
import com.zenvetra.driver.common.utils.AppUtils
import com.zenvetra.driver.common.utils.MMKVUtils

object HttpUrl {

     const val SERVICE_URL_PRODUCE: String = "https://api.example/"

    private const val TEST_URL: String = "http://192.168.4.255:3600/"

    private const val WEB_URL_TEST: String = "http://192.168.7.225:3600/"

     const val SERVICE_URL_TEST: String = "https://api-test.example/"

    const val serviceUrl: String = "https://api.example/"


    private const val user_type: String = "3"

    private const val api_version: String = ""

    private const val platform_id: String = "1"

    private const val tenant_id: String = "1"


    private val PRODUCE_URL : String

    private val WEB_URL_PRODUCE : String

    var baseUrl : String

    var webUrl : String

    var tenant : String

    var platform : String

    var usertype : String

    var apiVersion : String

    /**
     * 0 selects the build-config URLs, and any other value selects the test constants; every
     * getter uses this as its default mode.
     */
    private const val MODE : Int = 0

    private fun getServiceUrl(mode: Int = MODE):String {
        return when(mode) {
            0 -> SERVICE_URL_PRODUCE
            else -> SERVICE_URL_TEST
        }
    }

    /**
     * In debug builds a non-blank override stored in MMKV wins over the configured URL.
     */
    private fun getWebUrl(mode: Int = MODE):String {
        if(AppUtils.isDebug()) {

            // The empty default makes a missing key fail the isNotBlank check, so the value falls
            // back to the mode-based URL below.
            val result = MMKVUtils.getString("api_web_url", "")

            if (result.isNotBlank()) {
                return result
            }
        }
        return when (mode) {
            0 -> BaseApplication.buildConfig.httpWebUrl
            else -> WEB_URL_TEST
        }
    }
    
    private fun getDefaultBaseUrl(mode: Int = MODE):String {
        if(AppUtils.isDebug()) {

            val result = MMKVUtils.getString("api_base_url", "")

            if (result.isNotBlank()) {
                return result
            }
        }
        return when (mode) {
            0 -> BaseApplication.buildConfig.httpUrl
            else -> TEST_URL
        }
    }

    /**
     * Unlike the URL getters, this does no blank check on what MMKVUtils returns; the constant is
     * only the fallback passed to it.
     */
    private fun getTenantId(): String {
        return if(AppUtils.isDebug()) {
            MMKVUtils.getString("api_head_tenant_id", tenant_id)
        } else tenant_id
    }

    private fun getUserType(): String {
        return if(AppUtils.isDebug()) {
            MMKVUtils.getString("api_head_user_type", user_type)
        } else user_type
    }

    private fun getPlatformId(): String {
        return if(AppUtils.isDebug()) {
            MMKVUtils.getString("api_head_platform_id", platform_id)
        } else platform_id
    }

    private fun getAPIVersion(): String {
        return if(AppUtils.isDebug()) {
            MMKVUtils.getString("api_head_api_version", api_version)
        } else api_version
    }

    /**
     * BaseApplication.buildConfig must already be set up before anything first touches HttpUrl,
     * since this block reads it immediately.
     */
    init {
        PRODUCE_URL = BaseApplication.buildConfig.httpUrl

        WEB_URL_PRODUCE = BaseApplication.buildConfig.httpWebUrl
        
        baseUrl = getDefaultBaseUrl()

        webUrl = getWebUrl()

        tenant = getTenantId()

        platform = getPlatformId()

        usertype = getUserType()

        apiVersion = getAPIVersion() 
    }

}
