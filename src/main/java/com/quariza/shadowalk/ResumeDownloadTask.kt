/*
 * Same steps as RestartDownloadTask; startUpgradeJob uses it when the file exists but
 * downloadFinish is false.
 */
package com.quariza.shadowalk

import com.quariza.shadowalk.db.OsUpgradeDbDao
import com.quariza.shadowalk.db.entity.OTAUpdateEntity

class ResumeDownloadTask(private val entity: OTAUpdateEntity): () -> Unit {
    override fun invoke() {
        entity.downloadFinish = false
        OsUpgradeDbDao.update(entity)
        OsUpgradeManager.downOsUpgradePacket(entity)
    }
}
