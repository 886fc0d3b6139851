package com.quariza.shadowalk

import com.teldavex.base.ext.getString
import com.quariza.shadowalk.app.app
import com.quariza.shadowalk.db.OsUpgradeDbDao
import com.quariza.shadowalk.db.entity.OTAUpdateEntity
import com.quariza.shadowalk.enum_.OsUpgradeStatus
import com.quariza.shadowalk.mq.bean.response.RspOtaUpdateInfo
import com.quariza.shadowalk.utils.AppUtil
import com.quariza.shadowalk.utils.DevicePolicyUtil

internal suspend fun updateDataBase1(
    otaInfo: RspOtaUpdateInfo.DevicesOTAGoUp,
    checkSuccess : (OTAUpdateEntity) -> Unit
) {
    // Picks the first candidate system update package that AppUtil.checkPackInfo accepts. It is
    // null when none is accepted, and then the disabled check below is skipped.
    val pkg = Constant.SYSTEM_UPDATE_PKG.firstOrNull {
        AppUtil.checkPackInfo(app, it)
    }
    // Fail early when the installed system update package is disabled or suspended
    if (pkg.orEmpty().isNotBlank()
        && (AppUtil.getAppEnableStatus(pkg.orEmpty()) || DevicePolicyUtil.isPackageSuspended(
            pkg.orEmpty()
        ))
    ) {
        OsUpgradeManager.callBackUpgradeStatus(
            otaInfo.otaUpStateId,
            OsUpgradeStatus.UPGRADE_FAILED,
            getString(R.string.ota_disable)
        )
        // Returns before the database is touched, so no record is written for a task reported as
        // failed here.
        return
    }

    // Reuses the stored record with the same otaUpStateId, so a repeated push updates one row
    // instead of adding another. Only the first match is used.
    var entity = OsUpgradeDbDao.query(UpdateDataBase1LatestEntity(otaInfo)).firstOrNull()
    if (entity == null) {
        entity = OTAUpdateEntity(
            brand = otaInfo.brand,
            createTime = otaInfo.createTime,
            customType = otaInfo.customType,
            dataId = otaInfo.dataId,
            model = otaInfo.deviceType,
            executionTime = otaInfo.executionTime,
            fileSize = otaInfo.fileSize,
            hardware = otaInfo.hardwareConfiguration,
            md5 = otaInfo.md5,
            osName = otaInfo.osName,
            osPath = otaInfo.osPath,
            osVersion = otaInfo.osVersion,
            otaUpStateId = otaInfo.otaUpStateId,
            updatePackageType = otaInfo.updatePackageType,
            basicOsVersion = if (otaInfo.updatePackageType == 2) otaInfo.basicOsVersion else ""
        )
        OsUpgradeDbDao.insert(entity)
    } else {
        entity.brand = otaInfo.brand
        entity.createTime = otaInfo.createTime
        entity.customType = otaInfo.customType
        entity.dataId = otaInfo.dataId
        entity.model = otaInfo.deviceType
        entity.executionTime = otaInfo.executionTime
        entity.fileSize = otaInfo.fileSize
        entity.hardware = otaInfo.hardwareConfiguration
        entity.md5 = otaInfo.md5
        entity.osName = otaInfo.osName
        entity.osPath = otaInfo.osPath
        entity.osVersion = otaInfo.osVersion
        entity.otaUpStateId = otaInfo.otaUpStateId
        entity.updatePackageType = otaInfo.updatePackageType
        // basicOsVersion is kept only for package type 2. Every other type stores an empty string,
        // the same as on insert.
        entity.basicOsVersion = if (otaInfo.updatePackageType == 2) otaInfo.basicOsVersion else ""
        OsUpgradeDbDao.update(entity)
    }


    // The entity checked is the one just saved. A rejection reports failure with the base-version
    // message for type 2 and the OS-version message otherwise. checkSuccess runs only when isOYX
    // accepts.
    if (!OsUpgradeManager.isOYX(entity, true)) {
        if (otaInfo.updatePackageType == 2) {
            OsUpgradeManager.callBackUpgradeStatus(
                otaInfo.otaUpStateId,
                OsUpgradeStatus.UPGRADE_FAILED,
                getString(R.string.base_os_version_mismatch)
            )
        } else {
            println("""OTA 1""".trimIndent())
            OsUpgradeManager.callBackUpgradeStatus(
                otaInfo.otaUpStateId,
                OsUpgradeStatus.UPGRADE_FAILED,
                getString(R.string.os_version_mismatch)
            )

        }
    } else {
        checkSuccess(entity)
    }
}
