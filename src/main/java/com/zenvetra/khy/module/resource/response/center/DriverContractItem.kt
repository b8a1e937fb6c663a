/*
 * Identifies one parcelable contract entry by its id, which defaults to 0 when absent.
 */
package com.zenvetra.khy.module.resource.response.center

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DriverContractItem(
    val id: Long = 0,
) : Parcelable
