/*
 * Forwards device-unlock records to DeviceUnlockDao from the shared database, with no locking of
 * its own.
 */
package com.quariza.shadowalk.db

import com.quariza.shadowalk.db.dao.DeviceUnlockDao
import com.quariza.shadowalk.db.entity.DeviceUnlockEntity

object DeviceUnlockManager {

    val dao: DeviceUnlockDao? by lazy {
        AppDataBase.instance.deviceUnlockDao()
    }


    fun insert(entity: DeviceUnlockEntity) {
        dao?.insert(entity)
    }


    fun delete(entity: DeviceUnlockEntity) {
        dao?.delete(entity)
    }


    fun update(entity: DeviceUnlockEntity) {
        dao?.update(entity)
    }

    /**
     * Passes true only when the DAO update returns 1. An entity whose key is not in the table
     * gives 0 and block(false). A call with just the entity resolves to the overload above, which
     * reports nothing.
     */
    fun update(entity: DeviceUnlockEntity, block: (Boolean) -> Unit = {}) {
        val row = dao?.update(entity)
        val success = row == 1
        block(success)
    }


    fun getList(): List<DeviceUnlockEntity>? {
        return dao?.getList()
    }


}
