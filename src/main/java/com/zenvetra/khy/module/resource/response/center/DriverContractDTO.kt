/*
 * Splits a driver's contract items into two nullable lists, UNSIGN and NORMAL, that can be passed
 * as a Parcelable.
 */
package com.zenvetra.khy.module.resource.response.center

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DriverContractDTO(
    val UNSIGN: MutableList<DriverContractItem?>?,
    val NORMAL: MutableList<DriverContractItem?>?
) : Parcelable
