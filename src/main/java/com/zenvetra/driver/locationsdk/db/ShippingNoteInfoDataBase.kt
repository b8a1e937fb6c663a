/*
 * Room database with the single ShippingNoteInfoDTO table, exposing its DAO. Any change to the
 * entity's columns requires raising version above 3.
 */
package com.zenvetra.driver.locationsdk.db

import androidx.room.Database
import androidx.room.RoomDatabase

import com.zenvetra.driver.locationsdk.db.dao.ShippingNoteInfoDao
import com.zenvetra.driver.locationsdk.db.entity.ShippingNoteInfoDTO

@Database(entities = [ShippingNoteInfoDTO::class], version = 3, exportSchema = false)
abstract class ShippingNoteInfoDataBase : RoomDatabase() {
    abstract fun shippingNoteInfoDao(): ShippingNoteInfoDao?
}
