/*
 * Holds a user's QR code with identity, team, name and phone; only userIdentity can be reassigned
 * after construction.
 */
package com.zenvetra.driver.module.home.model

import com.zenvetra.driver.common.base.BaseData

data class UserQRCodeData(
    val identity: String? = "",
    var userIdentity: Int = 0,
    val teamName: String? = "",
    val userName: String? = "",
    val phone: String? = "",
    val qrCode: String = ""
) : BaseData
