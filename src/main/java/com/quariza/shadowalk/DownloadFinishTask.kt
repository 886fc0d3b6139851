/*
 * Marks the entity downloaded and saves it, reports true through the shared result callback, then
 * asks OsUpgradeManager to check this upgrade id.
 */
package com.quariza.shadowalk

import com.quariza.shadowalk.db.OsUpgradeDbDao
import com.quariza.shadowalk.db.entity.OTAUpdateEntity

import kotlin.jvm.internal.Ref

class DownloadFinishTask(private val entity: OTAUpdateEntity,
                         private val downloadResultBlock: Ref.ObjectRef<(Boolean) -> Unit>): () -> Unit {
    override fun invoke() {
        entity.downloadFinish = true
        // Saved before the upgrade check, so later reads of this record, such as the one in
        // startUpgradeJob, see downloadFinish as true.
        OsUpgradeDbDao.update(entity)
        downloadResultBlock.element.invoke(true)
        OsUpgradeManager.checkOsUpgrade(entity.otaUpStateId)
    }
}
