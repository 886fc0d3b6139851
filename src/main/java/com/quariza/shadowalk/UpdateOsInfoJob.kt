/*
 * Applies server OS package details to the OTAUpdateEntity stored for an otaUpStateId and hands it
 * to a background task. It reports UPGRADE_FAILED and stops if osInfo.upState is false. It does
 * the same if the first installed package from Constant.SYSTEM_UPDATE_PKG is flagged by
 * AppUtil.getAppEnableStatus or DevicePolicyUtil.isPackageSuspended. Otherwise it sets the fields
 * on the entity and runs UpdateEntityThreadTask with checkSuccess on a new thread; this function
 * does not write the entity through OsUpgradeDbDao itself.
 */
package com.quariza.shadowalk

import com.teldavex.base.ext.getString
import com.teldavex.base.ext.logE
import com.quariza.shadowalk.OsUpgradeManager.UpdateEntityThreadTask
import com.quariza.shadowalk.app.app
import com.quariza.shadowalk.db.OsUpgradeDbDao
import com.quariza.shadowalk.db.entity.OTAUpdateEntity
import com.quariza.shadowalk.enum_.OsUpgradeStatus
import com.quariza.shadowalk.ext.toJsonByGson
import com.quariza.shadowalk.mq.bean.response.rule.RspOsVersionInfo
import com.quariza.shadowalk.utils.AppUtil
import com.quariza.shadowalk.utils.DevicePolicyUtil
import kotlin.concurrent.thread

/**
 * 更新数据库数据
 */
fun updateOsInfoJob(
    osInfo: RspOsVersionInfo,
    otaUpStateId: String,
    checkSuccess: (OTAUpdateEntity) -> Unit
) {

    // This check comes before the package check, so a server-disabled update fails even when no
    // update package is installed.
    if (!osInfo.upState) {
        OsUpgradeManager.callBackUpgradeStatus(
            otaUpStateId,
            OsUpgradeStatus.UPGRADE_FAILED,
            getString(R.string.ota_disable)
        )
        return
    }

    var pkgName: String? = null
    for (packName in Constant.SYSTEM_UPDATE_PKG) {
        if (AppUtil.checkPackInfo(app, packName)) {
            pkgName = packName
            break
        }
    }
    if (!pkgName.isNullOrBlank()) {
        if (AppUtil.getAppEnableStatus(pkgName)
            || DevicePolicyUtil.isPackageSuspended(pkgName)
        ) {
            OsUpgradeManager.callBackUpgradeStatus(
                otaUpStateId,
                OsUpgradeStatus.UPGRADE_FAILED,
                getString(R.string.ota_disable)
            )
            return
        }
    }

    val entity = OsUpgradeDbDao.query(LatestEntityQuery(otaUpStateId))
        .firstOrNull()
    // If no record exists for this id, nothing is reported and no thread starts, so a record such
    // as one inserted by updateDataBaseJob has to exist already.
    if (entity != null) {
        entity.fileSize = osInfo.oS.fileSize
        entity.osName = osInfo.oS.osName
        entity.osPath = osInfo.oS.osPath
        entity.updatePackageType = osInfo.oS.updatePackageType
        // basicOsVersion is kept only for updatePackageType 2; otherwise it is cleared to an empty
        // string.
        entity.basicOsVersion = if (osInfo.oS.updatePackageType == 2) osInfo.oS.basicOsVersion else ""
        logE("entity -> \n ${entity.toJsonByGson()}")
        // The same entity instance is passed both as the first argument and as latestEntity.
        thread(block = UpdateEntityThreadTask(
            entity, latestEntity = entity, checkSuccess = checkSuccess
        ))
    }
}
