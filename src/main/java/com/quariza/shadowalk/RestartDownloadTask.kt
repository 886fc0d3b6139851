/*
 * Clears the downloaded flag, saves it, and downloads the package again; startUpgradeJob uses this
 * when the package file is missing.
 */
package com.quariza.shadowalk

import com.quariza.shadowalk.db.OsUpgradeDbDao
import com.quariza.shadowalk.db.entity.OTAUpdateEntity

class RestartDownloadTask(private val entity: OTAUpdateEntity): () -> Unit {
    override fun invoke() {
        entity.downloadFinish = false
        OsUpgradeDbDao.update(entity)
        OsUpgradeManager.downOsUpgradePacket(entity)
    }
}
