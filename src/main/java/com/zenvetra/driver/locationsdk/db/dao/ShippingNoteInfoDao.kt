/*
 * Room DAO for the stored shipping-note table. Single and bulk inserts replace rows whose key
 * clashes. Deletes work either by entity key or by matching field values. All calls but one are
 * suspend functions.
 */
package com.zenvetra.driver.locationsdk.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RewriteQueriesToDropUnusedColumns
import androidx.room.Update

import com.zenvetra.driver.locationsdk.db.entity.ShippingNoteInfoDTO

@Dao
interface ShippingNoteInfoDao {

    @Query("delete from shippingNatoInfoTable")
    suspend fun deleteAll()

    @RewriteQueriesToDropUnusedColumns
    @Query("select * from shippingNatoInfoTable")
    suspend fun findAll(): List<ShippingNoteInfoDTO>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(shippingNoteInfoDTO: ShippingNoteInfoDTO)

    @Delete
    suspend fun delete(shippingNoteInfoDTO: ShippingNoteInfoDTO?)

    /**
     * Rows are matched by the entity's primary key. List items with no existing row are skipped,
     * not inserted.
     */
    @Update(entity = ShippingNoteInfoDTO::class, onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(shippingNoteInfoDTOList: List<ShippingNoteInfoDTO>?)

    @Query("select count(*) from shippingNatoInfoTable")
    suspend fun findCount(): Int?

    @Delete
    suspend fun delete(shippingNoteInfoDTOs: List<ShippingNoteInfoDTO>?)

    /**
     * Uses IS instead of = so that a null driverPhone, driverName or vehicleNumber matches rows
     * whose column is also null. With =, a null argument would match nothing.
     */
    @Query("delete from shippingNatoInfoTable where driverPhone is :driverPhone and driverName is :driverName and vehicleNumber is :vehicleNumber and shippingNoteNumber is :shippingNoteNumber and serialNumber is :serialNumber")
    suspend fun deleteByShippingNoteNumber(
        driverPhone: String?,
        driverName: String?,
        vehicleNumber: String?,
        shippingNoteNumber: String,
        serialNumber: String
    )

    /**
     * Not a suspend function, so it runs synchronously on the caller's thread.
     */
    @Query("select shippingNoteNumber from shippingNatoInfoTable")
    fun findAllShippingNoteNumber(): List<String>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(shippingNoteInfoDTOs: List<ShippingNoteInfoDTO>)
}
