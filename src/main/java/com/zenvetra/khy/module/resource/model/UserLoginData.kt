package com.zenvetra.khy.module.resource.model

import android.os.Parcelable
import com.zenvetra.khy.module.resource.response.center.DriverContractDTO
import kotlinx.parcelize.Parcelize

/**
 * 登录信息：token 与司机信息，保存在 MMKV "user_login_data"
 */
@Parcelize
data class UserLoginData(
    var access_token: String = "",
    var refresh_token: String = "",
    var token_type: String? = null,
    var expires_in: Long = 0,
    var time_stamp: Long = 0,
    var scope: String? = null,
    var userPhone: String? = null,
    var userName: String? = null,
    var authStatus: Int? = null,
    var driverId: Long? = null,
    var driverAuth: Boolean? = null,
    var driverCarNum: Int? = null,
    var fleetNum: Int? = null,
    var driverContract: Boolean? = null,
    var driverBankCardNum: Int? = null,
    var userId: Long? = null,
    var idCard: String? = null,
    var driverAuthStatus: Int? = null,
    var fleetName: String? = null,
    var platformAuditPostpositionState: Int? = null,
    var driverContractData: DriverContractDTO? = null,
    var userIdentity: Int = 0,
    var identity: String = ""
) : Parcelable
