/*
 * Wraps LocationCollectDao for location records. Each method is @Synchronized on this object, so
 * calls through the manager run one at a time.
 */
package com.quariza.shadowalk.db

import com.quariza.shadowalk.db.dao.LocationCollectDao
import com.quariza.shadowalk.db.entity.LocationCollectEntity

object LocationCollectManager {

    val locationDao: LocationCollectDao? by lazy {
        AppDataBase.instance.locationCollectDao()
    }

    var lastMsgRecordList: List<LocationCollectEntity>? = null

    @Synchronized
    fun insert(location: LocationCollectEntity) {
        locationDao?.insert(location)
    }

    @Synchronized
    fun delete(msgRecord: LocationCollectEntity) {
        locationDao?.delete(msgRecord)
    }

    @Synchronized
    fun update(msgRecord: LocationCollectEntity) {
        locationDao?.update(msgRecord)
    }

    @Synchronized
    fun getLocationList(): List<LocationCollectEntity>? {
        // Any exception while reading becomes an empty list, so callers cannot tell a failed read
        // from an empty table.
        try {
            return locationDao?.findAll()
        } catch (e: Exception) {
            return arrayListOf()
        }
    }

    @Synchronized
    fun getLocationListByIsUpload(isUpload: Int): List<LocationCollectEntity>? {
        // Passes the name "isUpload" and the value to findByParams. Unlike getLocationList,
        // exceptions reach the caller here.
        return locationDao?.findByParams("isUpload", isUpload)
    }



}
