/*
 * Picks the next OTA step from the stored entity and the package file on external storage. A
 * present, fully downloaded file leads to running the update, or to a one-minute retry when
 * battery is below 50. A present but unfinished file is resumed, and a missing file is downloaded
 * again. Both download paths run on new threads.
 */
package com.quariza.shadowalk

import com.teldavex.base.ext.getString
import com.teldavex.base.ext.logD
import com.quariza.shadowalk.db.OsUpgradeDbDao
import com.quariza.shadowalk.enum_.OsUpgradeStatus
import com.quariza.shadowalk.service.ShadowalkService
import com.quariza.shadowalk.utils.DeviceUtil
import com.quariza.shadowalk.utils.FileUtil
import com.quariza.shadowalk.utils.SDCardUtils

import kotlin.concurrent.thread

/**
 * Returns without action when no entity matches the id; only the first match is used.
 */
internal suspend fun startUpgradeJob(otaUpdateId: String) {
    val entity = OsUpgradeDbDao.query(OtaEntityQuery(otaUpdateId))
            .firstOrNull() ?: return
    // SD root plus osName, the same location DownloadBlock downloads the file to.
    val osFilePath = SDCardUtils.getSDPath() + "/" + entity.osName
    val executeUpdateAction = ExecuteUpdateTask(osFilePath, entity)
    logD("os path=$osFilePath,是否存在=${FileUtil.fileIsExists(osFilePath)}")
    if (FileUtil.fileIsExists(osFilePath)) {
        //文件下载完成执行升级步骤
        if (entity.downloadFinish) {
            if (DeviceUtil.getBattery() < 50) {
                val task = ShadowalkService.getInstance()?.alarmTaskImpl
                if (task != null) {
                    task.stop("ota_update")
                    // The alarm runs the same update action once the minute passes.
                    task.addTask("ota_update", ExecuteUpdateOnResult(executeUpdateAction))
                    task.start("ota_update", 60000L, false)
                }
                // The failure is reported even when no alarm task could be scheduled.
                OsUpgradeManager.callBackUpgradeStatus(entity.otaUpStateId, OsUpgradeStatus.UPGRADE_FAILED,
                        getString(R.string.battery_level_below_50))
            } else {
                executeUpdateAction.invoke()
            }
        } else {
            //文件未下载完成,重新下载
            thread { ResumeDownloadTask(entity).invoke() }
        }
    } else {
        //文件不存在,重新下载
        thread { RestartDownloadTask(entity).invoke() }
    }
}
