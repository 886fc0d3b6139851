/*
 * Alarm task scheduled by DownloadBlock when the battery is too low to download.
 */
package com.quariza.shadowalk

import com.quariza.shadowalk.db.entity.OTAUpdateEntity

import kotlin.jvm.internal.Ref

class ResultBlockRetry(private val entity: OTAUpdateEntity,
                       private val downloadResultBlock: Ref.ObjectRef<(Boolean) -> Unit>): ((Boolean) -> Unit) -> Unit {
    override fun invoke(resultBlock: (Boolean) -> Unit) {
        // Downloads again only when executionTime is positive; in either case the alarm's callback
        // replaces the Ref's value, so later download outcomes are reported to it.
        if (entity.executionTime > 0) OsUpgradeManager.downOsUpgradePacket(entity)
        downloadResultBlock.element = resultBlock
    }
}
