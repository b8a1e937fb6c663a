/*
 * Gives access to the logged-in user's record, kept in MMKV under "user_login_data" as a
 * UserLoginData Parcelable, plus build info and some values held only in memory. Every read goes
 * through userData, which loads the record from MMKV again and logs it, so nothing is cached
 * between calls. Each refresh method reads the record, or a new empty UserLoginData when none is
 * stored, changes some fields and writes the whole object back. The getX() functions and their
 * @JvmName getters give Java callers both forms without a JVM signature clash.
 */
package com.zenvetra.khy.module.resource.utils

import android.os.Bundle

import com.zenvetra.driver.common.base.BaseApplication
import com.zenvetra.driver.common.enums.UserIdentityState
import com.zenvetra.driver.common.utils.LogcatUtils
import com.zenvetra.driver.common.utils.MMKVUtils
import com.zenvetra.driver.common.utils.SpUtils
import com.zenvetra.khy.module.resource.model.UserLoginData
import com.zenvetra.khy.module.resource.response.CodeLocation
import com.zenvetra.khy.module.resource.response.center.DriverBaseInfoVO

import java.util.concurrent.ConcurrentHashMap

@Suppress("unused")
object AppUtils {

    const val userInfo = "userInfo"

    /**
     * Kept in SpUtils under "firstEnterApp" and reads true until something stores false.
     */
    var firstEnter: Boolean
        get() {
            return SpUtils.get("firstEnterApp", true) as Boolean
        }
        set(firstEnter) {
            SpUtils.put("firstEnterApp", firstEnter)
        }

    @Volatile
    @get:JvmName("gaeaTokenValue")
    @set:JvmName("gaeaTokenValue")
    var gaeaToken: String = ""

    fun getGaeaToken() = gaeaToken

    fun setGaeaToken(token: String) {
        gaeaToken = token
    }

    @Volatile
    var codeLocationMap: ConcurrentHashMap<String, CodeLocation> = ConcurrentHashMap()

    fun getUserData() = userData

    @get:JvmName("userDataValue")
    val userData: UserLoginData?
        get() {
            val userData = MMKVUtils.getParcelable("user_login_data", UserLoginData::class.java)
            LogcatUtils.logJson(userInfo, userData)
            return userData
        }

    /**
     * Returns the first argument that is neither null nor blank. Example: (" ", null, "B", "D")
     * gives "B", and three blank values give defaultVal.
     */
    fun fetchCode(code1: String?, code2: String?, code3: String?, defaultVal: String): String {
        if (code1.isNullOrBlank()) {
            if (code2.isNullOrBlank()) {
                if (code3.isNullOrBlank()) {
                    return defaultVal
                }
                return code3
            }
            return code2
        }
        return code1
    }

    fun getAuthDriverId() = authDriverId

    /**
     * Written by refreshDriverInfo from the driver auth data; 0 when nothing is stored.
     */
    @get:JvmName("authDriverIdValue")
    val authDriverId: Long
        get() = MMKVUtils.getLong("auth_driver_id", 0L)

    fun getDriverId() = driverId

    @get:JvmName("driverIdValue")
    val driverId: Long
        get() {
            val userData = userData ?: return 0L
            // 0 when no user data is stored or the stored driverId is null.
            return userData.driverId ?: 0L
        }

    fun getDriverNum(): Int {
            val userData = userData ?: return 0
            return userData.driverCarNum ?: 0
        }

    fun getDriverPhone() = driverPhone

    @get:JvmName("driverPhoneValue")
    val driverPhone: String?
        get() {
            // "" when no record exists, but null when a record holds no phone.
            val userData = userData ?: return ""
            return userData.userPhone
        }

    fun getUserIdentity() = userIdentity

    @get:JvmName("userIdentityValue")
    val userIdentity: Int
        get() = userData?.userIdentity ?: 0

    /**
     * DRIVER maps to "DRIVER" and FLEET to "CARRIER"; any other value updates only the numeric
     * identity. With no stored record, a new one holding just the identity is saved.
     */
    fun refreshDriverIdentity(userIdentity: Int) {
        val userLoginData = userData ?: UserLoginData()
        userLoginData.userIdentity = userIdentity
        when (userIdentity) {
            UserIdentityState.DRIVER -> {
                userLoginData.identity = "DRIVER"
            }

            UserIdentityState.FLEET -> {
                userLoginData.identity = "CARRIER"
            }
        }
        MMKVUtils.put("user_login_data", userLoginData)
    }

    fun getUserQRCodeStr(): String {
            val userData = userData ?: return ""
            // Every identity other than DRIVER uses "fleet_result".
            val type = if (userData.userIdentity == UserIdentityState.DRIVER) "driver_result" else "fleet_result"
            return WebManager.getWebUrl(
                type,
                Bundle().apply {
                    putString("phone", userData.userPhone)
                    putString("identity", userData.identity)
                })
        }

    val idCard: String?
        get() = userData?.idCard

    /**
     * A null argument sets most of these fields to null while keeping the tokens, because each
     * assignment uses safe calls.
     */
    fun refreshDriverInfo(driverBaseInfoVO: DriverBaseInfoVO?) {
        val userLoginData = userData ?: UserLoginData()
        userLoginData.apply {
            userName = driverBaseInfoVO?.realNameAuthVO?.name
            userPhone = driverBaseInfoVO?.driverPhone
            authStatus = driverBaseInfoVO?.realNameAuthVO?.authStatus
            driverId = driverBaseInfoVO?.driverId
            // Reads the driverId assigned on the line above: null gives true, 0 gives false and 15
            // gives true. It is computed before the fallback below.
            driverAuth = driverId == null || driverId != 0L
            driverCarNum = driverBaseInfoVO?.truckNum
            fleetNum = driverBaseInfoVO?.fleetNum
            driverContract = driverBaseInfoVO?.driverContract
            driverBankCardNum = driverBaseInfoVO?.bankCardNum
            userId = driverBaseInfoVO?.driverAuthVO?.userId
            idCard = driverBaseInfoVO?.realNameAuthVO?.idCard
            // The auth driver id is also stored separately under "auth_driver_id" for
            // authDriverId.
            driverBaseInfoVO?.driverAuthVO?.let {
                driverAuthStatus = it.authStatus
                MMKVUtils.put("auth_driver_id", it.driverId)
            }
            fleetName = driverBaseInfoVO?.carrierInfoVO?.fleetInfoVO?.name
            platformAuditPostpositionState = driverBaseInfoVO?.platformAuditPostpositionState
            // 没有司机id时，平台后置审核状态为2则取认证信息中的司机id
            if (driverId == null || driverId == 0L) {
                if (platformAuditPostpositionState == 2) {
                    driverBaseInfoVO?.driverAuthVO?.let {
                        driverId = it.driverId
                    }
                }
            }
            // A null contract list keeps the previously stored contract data.
            driverBaseInfoVO?.driverContractList?.let {
                driverContractData = it
            }
        }
        MMKVUtils.put("user_login_data", userLoginData)
    }

    /**
     * Copies only the token fields and stamps time_stamp with the current time in ms. The phone is
     * replaced only when the new one is non-blank, and every other field is kept.
     */
    fun refreshTokenInfo(data: UserLoginData?) {
        if (data == null) {
            return
        }
        val userLoginData = userData ?: UserLoginData()
        userLoginData.access_token = data.access_token
        userLoginData.token_type = data.token_type
        userLoginData.refresh_token = data.refresh_token
        userLoginData.expires_in = data.expires_in
        userLoginData.scope = data.scope
        userLoginData.time_stamp = System.currentTimeMillis()
        data.userPhone?.let {
            if (it.isNotBlank()) {
                userLoginData.userPhone = data.userPhone
            }
        }
        MMKVUtils.put("user_login_data", userLoginData)
    }

    /**
     * Empty when no record is stored or the field is null; the same applies to tokenType and
     * refreshToken.
     */
    val accessToken: String
        get() = userData?.access_token ?: ""

    val tokenType: String
        get() = userData?.token_type ?: ""

    val refreshToken: String
        get() = userData?.refresh_token ?: ""

    fun getAppVersion(): String =
        BaseApplication.getBuildConfig().versionName

    fun getPackageName(): String? {
            return com.zenvetra.driver.common.utils.AppUtils.getPackageName()
        }

    fun getAppName() = appName

    @get:JvmName("appNameValue")
    val appName: String
        get() {
            return BaseApplication.getBuildConfig().appName
        }

    fun isDebug() = isDebug

    /**
     * 当前应用是否是debug版本
     */
    @get:JvmName("isDebugValue")
    val isDebug: Boolean
        get() = com.zenvetra.driver.common.utils.AppUtils.isDebug()

    fun isLogin() = isLogin

    @get:JvmName("isLoginValue")
    val isLogin: Boolean
        get() {
            // Reads MMKV directly; the user counts as logged in only when a record exists and its
            // access token is non-blank.
            val loginData = MMKVUtils.getParcelable("user_login_data", UserLoginData::class.java)
            if (loginData == null) {
                return false
            }
            return loginData.access_token.isNotBlank()
        }
}
