/*
 * Keeps shipping-note records in a Room database that is built lazily, and wraps its DAO with
 * insert, update, query and delete operations. start turns incoming ShippingNoteInfo items into
 * ShippingNoteInfoDTO rows and stores them. stop removes the rows that match the driver, the
 * vehicle and each listed note. updateInterval rewrites the stored interval of each row from a map
 * of keys. start and stop block the calling thread with runBlocking, while the other operations
 * are suspend functions that switch to Dispatchers.IO.
 */
package com.zenvetra.driver.locationsdk.db

import androidx.room.Room
import androidx.room.RoomDatabase
import com.hdgq.locationlib.entity.ShippingNoteInfo
import com.zenvetra.driver.common.base.BaseApplication
import com.zenvetra.driver.locationsdk.db.entity.ShippingNoteInfoDTO
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

object ShippingNoteInfoHelper {
    /**
     * The database is built on first access. Multi-instance invalidation lets writes from another
     * instance of this database invalidate this one. fallbackToDestructiveMigration drops and
     * recreates the tables when no migration path exists, so stored notes are lost.
     */
    private val shippingNoteInfoDataBase by lazy {
        Room.databaseBuilder(
            BaseApplication.getInstance().applicationContext,
            ShippingNoteInfoDataBase::class.java, "shippingNoteDB"
        )
            .enableMultiInstanceInvalidation()
            .setQueryCallback(object : RoomDatabase.QueryCallback {
                val TAG = "shippingNoteDB"
                override fun onQuery(sqlQuery: String, bindArgs: MutableList<Any>) {
                    "sqlQuery = $sqlQuery"
                    "bindArgs = $bindArgs"
                }

            }, Executors.newSingleThreadExecutor())
            .fallbackToDestructiveMigration()
            .build()
    }

    /**
     * 开始运输
     */
    fun start(driverPhone: String?, list: List<ShippingNoteInfo>?) =
        runBlocking(Dispatchers.IO) {
            // A null list does nothing, while an empty list still calls insertAll with an empty
            // list.
            list?.run {
                val shippingNoteInfoDTOList = ArrayList<ShippingNoteInfoDTO>()
                forEach {
                    val shippingNoteInfoDTO = ShippingNoteInfoDTO()
                    // Each DTO is filled from the driver phone and one note, so three notes give
                    // three rows that all carry the same phone.
                    shippingNoteInfoDTO.fromShippingNoteInfo(driverPhone, it)
                    shippingNoteInfoDTOList.add(shippingNoteInfoDTO)
                }
                insertAll(shippingNoteInfoDTOList)
            }
        }

    /**
     * The result is whatever the DAO's insertAll returns, or null when shippingNoteInfoDao()
     * returns null.
     */
    suspend fun insertAll(list: List<ShippingNoteInfoDTO>) =
        withContext(Dispatchers.IO) {
            shippingNoteInfoDataBase.shippingNoteInfoDao()?.insertAll(list)
        }

    suspend fun insert(shippingNoteInfoDTO: ShippingNoteInfoDTO) {
        withContext(Dispatchers.IO) {
            shippingNoteInfoDataBase.shippingNoteInfoDao()?.insert(shippingNoteInfoDTO)
        }
    }

    suspend fun insert(shippingNoteInfoDTOList: List<ShippingNoteInfoDTO>) {
        withContext(Dispatchers.IO) {
            shippingNoteInfoDataBase.shippingNoteInfoDao()?.insertAll(shippingNoteInfoDTOList)
        }
    }

    /**
     * 停止运输
     */
    fun stop(
        driverPhone: String?,
        driverName: String?,
        vehicleNumber: String?,
        list: List<ShippingNoteInfo>?
    ) {
        runBlocking(Dispatchers.IO) {
            list?.run {
                // Deletion runs one call per note, and each call matches on driver phone, driver
                // name, vehicle number, shipping note number and serial number.
                if (isNotEmpty()) {
                    val dao = shippingNoteInfoDataBase.shippingNoteInfoDao()
                    forEach {
                        dao!!.deleteByShippingNoteNumber(
                            driverPhone,
                            driverName,
                            vehicleNumber,
                            it.shippingNoteNumber,
                            it.serialNumber
                        )

                    }
                }
            }
        }
    }

    /**
     * 运输过程更新定位上传时间
     */
    suspend fun updateInterval(map: Map<String, Long>) {
        withContext(Dispatchers.IO) {
            val dao = shippingNoteInfoDataBase.shippingNoteInfoDao()
            dao?.findAll()?.run {
                if (isNotEmpty()) {
                    forEach {
                        // The key joins the three fields with no separator, so "Li", "A1" and "N9"
                        // give "LiA1N9". Callers must build the map keys the same way.
                        val key = "${it.driverName}${it.vehicleNumber}${it.shippingNoteNumber}"
                        if (map.containsKey(key)) {
                            it.interval = map[key]!!
                        }
                    }
                    // Every fetched row is written back, including rows whose interval the map
                    // left unchanged.
                    dao.update(this)
                }

            }
        }
    }

    /**
     * 查询所有运输单号
     */
    suspend fun fetchShippingNoteNumberList() =
        withContext(Dispatchers.IO) {
            shippingNoteInfoDataBase.shippingNoteInfoDao()?.findAllShippingNoteNumber()
                ?: ArrayList()
        }

    /**
     * The count is 0 when the DAO is null.
     */
    suspend fun findCount(): Int = withContext(Dispatchers.IO) {
        shippingNoteInfoDataBase.shippingNoteInfoDao()?.findCount() ?: 0
    }

    /**
     * Returns every stored row without removing any of them.
     */
    suspend fun send(): List<ShippingNoteInfoDTO> {
        return withContext(Dispatchers.IO) {
            shippingNoteInfoDataBase.shippingNoteInfoDao()?.findAll() ?: ArrayList()
        }
    }

    suspend fun delete(data: List<ShippingNoteInfoDTO>?): Boolean {
        return withContext(Dispatchers.IO) {
            // A null or empty list returns false without touching the database. Otherwise the
            // result is true, whether or not any rows matched.
            if (!data.isNullOrEmpty()) {
                shippingNoteInfoDataBase.shippingNoteInfoDao()?.delete(data)
                true
            } else {
                false
            }
        }
    }

    /**
     * 清空运输单
     */
    suspend fun deleteAll() {
        withContext(Dispatchers.IO) {
            shippingNoteInfoDataBase.shippingNoteInfoDao()?.deleteAll()
        }

    }
}
