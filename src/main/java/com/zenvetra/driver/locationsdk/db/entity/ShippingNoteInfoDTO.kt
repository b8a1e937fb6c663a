/*
 * Stores the location library's ShippingNoteInfo as a Room table row and converts it back.
 * fromShippingNoteInfo fills the row from a ShippingNoteInfo plus a phone number supplied
 * separately by the caller. toShippingNoteInfo builds a new ShippingNoteInfo from the row. The
 * class is Serializable, so a row can also be passed where Java serialization is used.
 */
package com.zenvetra.driver.locationsdk.db.entity

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity

import com.hdgq.locationlib.entity.ShippingNoteInfo

import java.io.Serializable

/**
 * The key is the pair of note number and serial number, so two notes that share a shipping note
 * number but differ in serial number are stored as separate rows; both key fields default to an
 * empty string until set.
 */
@Entity(
    tableName = "shippingNatoInfoTable",
    primaryKeys = ["shippingNoteNumber", "serialNumber"]
)
@Keep
class ShippingNoteInfoDTO : Serializable {

    @ColumnInfo(name = "driverPhone")
    var driverPhone: String? = null

    @ColumnInfo(name = "driverName")
    var driverName: String? = null

    @ColumnInfo(name = "interval")
    var interval: Long = 0

    @ColumnInfo(name = "serialNumber")
    var serialNumber: String = ""

    @ColumnInfo(name = "shippingNoteNumber")
    var shippingNoteNumber: String = ""

    @ColumnInfo(name = "vehicleNumber")
    var vehicleNumber: String = ""

    fun fromShippingNoteInfo(driverPhone: String?, shippingNoteInfo: ShippingNoteInfo) {
        this.driverPhone = driverPhone
        this.driverName = shippingNoteInfo.driverName
        this.interval = shippingNoteInfo.interval
        this.serialNumber = shippingNoteInfo.serialNumber
        this.shippingNoteNumber = shippingNoteInfo.shippingNoteNumber
        this.vehicleNumber = shippingNoteInfo.vehicleNumber
    }

    /**
     * driverPhone is not copied into the result, so the phone exists only in the stored row and is
     * lost on the way back.
     */
    fun toShippingNoteInfo(): ShippingNoteInfo {
        val shippingNoteInfo = ShippingNoteInfo()
        shippingNoteInfo.driverName = this.driverName
        shippingNoteInfo.interval = this.interval
        shippingNoteInfo.serialNumber = this.serialNumber
        shippingNoteInfo.shippingNoteNumber = this.shippingNoteNumber
        shippingNoteInfo.vehicleNumber = this.vehicleNumber
        return shippingNoteInfo
    }
}
