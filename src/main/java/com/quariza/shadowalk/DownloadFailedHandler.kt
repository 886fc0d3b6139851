/*
 * Handles a download failure by first passing false to the result callback currently held in the
 * shared Ref, then reporting DOWNLOAD_FAILED with the downloader's reason.
 */
package com.quariza.shadowalk

import com.quariza.shadowalk.db.entity.OTAUpdateEntity
import com.quariza.shadowalk.enum_.OsUpgradeStatus

import kotlin.jvm.internal.Ref

class DownloadFailedHandler(private val downloadResultBlock: Ref.ObjectRef<(Boolean) -> Unit>,
                            private val entity: OTAUpdateEntity): (String) -> Unit {
    override fun invoke(reason: String) {
        downloadResultBlock.element.invoke(false)
        OsUpgradeManager.callBackUpgradeStatus(entity.otaUpStateId, OsUpgradeStatus.DOWNLOAD_FAILED, reason)
    }
}
