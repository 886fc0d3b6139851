/*
 * Completion callback that runs DownloadFinishTask on a new thread instead of the downloader's
 * callback thread, so its database work happens there.
 */
package com.quariza.shadowalk

import com.quariza.shadowalk.db.entity.OTAUpdateEntity

import kotlin.concurrent.thread
import kotlin.jvm.internal.Ref

class DownloadFinishStarter(private val entity: OTAUpdateEntity,
                            private val downloadResultBlock: Ref.ObjectRef<(Boolean) -> Unit>): () -> Unit {
    override fun invoke() {
        thread(block = DownloadFinishTask(entity, downloadResultBlock))
    }
}
