/*
 * Starts the OS package download only when battery is at least 50 percent; otherwise it reports
 * failure and schedules a retry. The failure, progress and finish callbacks share one Ref holder,
 * so ResultBlockRetry can later swap the result callback they report to.
 */
package com.quariza.shadowalk

import com.teldavex.base.ext.getString
import com.quariza.shadowalk.db.entity.OTAUpdateEntity
import com.quariza.shadowalk.download.DownloadUtil
import com.quariza.shadowalk.enum_.OsUpgradeStatus
import com.quariza.shadowalk.service.ShadowalkService
import com.quariza.shadowalk.utils.DeviceUtil
import com.quariza.shadowalk.utils.SDCardUtils

import kotlin.jvm.internal.Ref

class DownloadBlock(private val entity: OTAUpdateEntity,
                    private val downloadResultBlock: Ref.ObjectRef<(Boolean) -> Unit>): () -> Unit {
    override fun invoke() {
        // The threshold is inclusive: a reading of 50 starts the download, while 49 takes the else
        // branch.
        if (DeviceUtil.getBattery() >= 50) {
            OsUpgradeManager.callBackUpgradeStatus(entity.otaUpStateId, OsUpgradeStatus.DOWNLOADING,
                    "")
            DownloadUtil.downloadFileAsync(entity.osPath, SDCardUtils.getSDPath(), entity.osName,
                    DownloadFailedHandler(downloadResultBlock, entity), DownloadProgressLogger,
                    DownloadFinishStarter(entity, downloadResultBlock))
        } else {
            OsUpgradeManager.callBackUpgradeStatus(entity.otaUpStateId, OsUpgradeStatus.UPGRADE_FAILED,
                    getString(R.string.battery_level_below_50))
            // Without a running service instance there is nothing to schedule, so the retry is
            // silently dropped.
            val task = ShadowalkService.getInstance()?.alarmTaskImpl ?: return
            // Stopping the key first leaves a single pending retry, which fires after 60000 ms,
            // one minute.
            task.stop("ota_file_download")
            task.addTask("ota_file_download", ResultBlockRetry(entity, downloadResultBlock))
            task.start("ota_file_download", 60000L, false)
        }
    }
}
