package com.quariza.shadowalk.db

import com.quariza.shadowalk.db.entity.OTAUpdateEntity

/**
 * The OS-update records as utils/OTAUpdateUtil reads and writes them, kept in [OsUpgradeDbDao].
 */
object OsUpgradeDbManager {

    val list: List<OTAUpdateEntity>?
        get() = OsUpgradeDbDao.queryAll()

    fun insert(entity: OTAUpdateEntity) {
        OsUpgradeDbDao.insert(entity)
    }

    fun update(entity: OTAUpdateEntity) {
        OsUpgradeDbDao.update(entity)
    }

    fun delete(entity: OTAUpdateEntity) {
        OsUpgradeDbDao.delete(entity)
    }
}
