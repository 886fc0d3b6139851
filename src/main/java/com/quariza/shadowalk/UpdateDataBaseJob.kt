/*
 * Stores server-sent OTA version info for an otaUpStateId in the local database, then either
 * reports the device's status or runs verification. It first finds the first installed package
 * from Constant.SYSTEM_UPDATE_PKG. If AppUtil.getAppEnableStatus or
 * DevicePolicyUtil.isPackageSuspended returns true for that package, it reports UPGRADE_FAILED and
 * stops. Otherwise it inserts a new OTAUpdateEntity, or overwrites the one stored for that id. A
 * newly inserted record goes straight to LatestVersionVerify. An existing one is first compared
 * with the device's own brand, model, hardware, custom name and OS version, and a match is
 * reported through OsUpgradeManager.callBackUpgradeStatus instead of being verified.
 */
package com.quariza.shadowalk

import android.os.Build
import com.teldavex.base.ext.getString
import com.teldavex.base.ext.logD
import com.quariza.shadowalk.OsUpgradeManager.LatestVersionStatusCallback
import com.quariza.shadowalk.OsUpgradeManager.LatestVersionVerify
import com.quariza.shadowalk.app.App
import com.quariza.shadowalk.app.app
import com.quariza.shadowalk.db.OsUpgradeDbDao
import com.quariza.shadowalk.db.entity.OTAUpdateEntity
import com.quariza.shadowalk.enum_.OsUpgradeStatus
import com.quariza.shadowalk.ext.isQuariza
import com.quariza.shadowalk.ext.isUrovo
import com.quariza.shadowalk.mq.bean.response.RspOtaLatestVersion
import com.quariza.shadowalk.utils.AppUtil
import com.quariza.shadowalk.utils.DevicePolicyUtil
import com.quariza.shadowalk.utils.OSUtil
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * 更新数据库数据
 * @param otaInfo 服务端下发的最新 OTA 版本信息
 * @param checkSuccess 校验通过时的回调
 */
fun updateDataBaseJob(
    otaInfo: RspOtaLatestVersion,
    checkSuccess: (OTAUpdateEntity) -> Unit
) {
    // firstOrNull keeps only the first record if several match and gives null when none do, which
    // selects the insert branch below.
    var latestEntity = OsUpgradeDbDao.query(LatestEntityQuery(otaInfo.otaUpStateId)).firstOrNull()

    var pkgName: String? = null
    // Checks packages in Constant.SYSTEM_UPDATE_PKG order and stops at the first one
    // AppUtil.checkPackInfo accepts; if none is found, pkgName stays null and the blocking check
    // is skipped.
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
            // This is reported before any database write, so a blocked update leaves the stored
            // record unchanged.
            OsUpgradeManager.callBackUpgradeStatus(
                otaInfo.otaUpStateId,
                OsUpgradeStatus.UPGRADE_FAILED,
                getString(R.string.ota_disable)
            )
            return
        }
    }

    // Marks a just-inserted record, which skips the device comparison and is always verified.
    var isCreateEntity = false
    if (latestEntity == null) {
        isCreateEntity = true
        // model and deviceType both take otaInfo.deviceType, and basicOsVersion is kept only when
        // updatePackageType is 2; any other type stores an empty string.
        latestEntity = OTAUpdateEntity(
            brand = otaInfo.brand,
            createTime = otaInfo.createTime,
            customType = otaInfo.customType,
            dataId = otaInfo.dataId,
            model = otaInfo.deviceType,
            hardware = otaInfo.hardwareConfiguration,
            md5 = otaInfo.md5,
            osVersion = otaInfo.osVersion,
            deviceType = otaInfo.deviceType,
            otaUpStateId = otaInfo.otaUpStateId,
            updatePackageType = otaInfo.updatePackageType,
            basicOsVersion = if (otaInfo.updatePackageType == 2) otaInfo.basicOsVersion else ""
        )
        OsUpgradeDbDao.insert(latestEntity)
    } else {
        // Every field is overwritten in place with the same mapping as the insert branch, so a
        // re-sent version replaces all earlier values.
        latestEntity.brand = otaInfo.brand
        latestEntity.createTime = otaInfo.createTime
        latestEntity.customType = otaInfo.customType
        latestEntity.dataId = otaInfo.dataId
        latestEntity.model = otaInfo.deviceType
        latestEntity.hardware = otaInfo.hardwareConfiguration
        latestEntity.md5 = otaInfo.md5
        latestEntity.osVersion = otaInfo.osVersion
        latestEntity.deviceType = otaInfo.deviceType
        latestEntity.otaUpStateId = otaInfo.otaUpStateId
        latestEntity.updatePackageType = otaInfo.updatePackageType
        latestEntity.basicOsVersion = if (otaInfo.updatePackageType == 2) otaInfo.basicOsVersion else ""
        OsUpgradeDbDao.update(latestEntity)
    }

    // The action is built here but runs only in the verification branches below; the holder wraps
    // the entity as it stands after the insert or update.
    val updateVerifyAction = LatestVersionVerify(
        latestEntity = Ref.ObjectRef<OTAUpdateEntity>().apply { element = latestEntity },
        otaInfo = otaInfo,
        checkSuccess = checkSuccess
    )

    // Stays empty on devices that are neither Urovo nor Quariza, so the comparison below can match
    // only a stored empty model.
    var model = ""
    var hardWare: String
    var system: String
    var custom: String

    // The platform brand is compared with the stored brand after both are uppercased with
    // Locale.ROOT, so letter case does not matter.
    val brand: String = Build.BRAND
    when {
        // On Urovo devices, hardware, system and custom names come from OSUtil.
        isUrovo() -> {
            model = App.DEV_MANAGER?.internalModel ?: ""
            hardWare = OSUtil.getHardWareVersion()
            system = OSUtil.getCurrentVersion()
            custom = OSUtil.getCustomName()
        }
        isQuariza() -> {
            val display = App.DEV_MANAGER?.getSettingProperty(
                "ro.build.display.id"
            ) ?: ""

            // 版本号格式：以 "_" 分隔，依次包含定制名、系统版本与硬件版本
            val osSplitArray = display.split("_")
            model = App.DEV_MANAGER?.internalModel ?: ""
            // For a display id a_b_c_d_e_f this gives custom c, system d and hardware e_f; missing
            // parts become empty, so an id with fewer than six parts gives hardware values such as
            // "_" or "e_".
            hardWare = osSplitArray.getOrElse(4) { "" } + "_" + osSplitArray.getOrElse(5) { "" }
            system = osSplitArray.getOrElse(3) { "" }
            custom = osSplitArray.getOrElse(2) { "" }
        }
        else -> {
            // On other brands, all device values stay empty.
            hardWare = ""
            system = ""
            custom = ""
        }
    }

    if (!isCreateEntity) {
        var isSame = false
        // The comparison record comes from LatestVersionStateIdQuery, not from the otaUpStateId
        // lookup above.
        val localLatestEntity = OsUpgradeDbDao.query(LatestVersionStateIdQuery(otaInfo)).firstOrNull()
        // When no record is found, neither a status callback nor verification runs.
        localLatestEntity?.let {
            // Urovo compares OS versions as numbers from OsUpgradeManager.getVersionLong, so two
            // strings that map to the same number count as equal.
            if (isUrovo()) {
                isSame = brand.uppercase(Locale.ROOT) == it.brand.uppercase(
                    Locale.ROOT
                )
                        && model == it.model
                        && hardWare == it.hardware
                        && custom == it.customType
                        && OsUpgradeManager.getVersionLong(system) == OsUpgradeManager.getVersionLong(
                    it.osVersion
                )
            } else {
                // Other devices re-read the whole display id and compare it as a string with the
                // stored osVersion.
                val display = App.DEV_MANAGER?.getSettingProperty(
                    "ro.build.display.id"
                ) ?: ""
                isSame = brand.uppercase(Locale.ROOT) == it.brand.uppercase(
                    Locale.ROOT
                )
                        && model == it.model
                        && hardWare == it.hardware
                        && custom == it.customType
                        && display == it.osVersion
            }

            // The versionLong values are logged on both paths, though only the Urovo comparison
            // uses them.
            logD(
                "model $model ${it.model}" +
                        "\nhardWare $hardWare ${it.hardware}" +
                        "\ncustom $custom ${it.customType}" +
                        "\nversionLong ${OsUpgradeManager.getVersionLong(system)} ${OsUpgradeManager.getVersionLong(
                            it.osVersion
                        )}"
            )

            if (isSame) {
                // Success is reported once per record, through LatestVersionStatusCallback. Later
                // matches report "already latest" as a failure.
                if (!it.callBackUpgradeSuccess) {
                    logD(
                        "更新升级状态1 ${it.callBackUpgradeSuccess}"
                    )
                    OsUpgradeManager.callBackUpgradeStatus(
                        otaInfo.otaUpStateId,
                        OsUpgradeStatus.UPGRADE_SUCCESS,
                        "",
                        LatestVersionStatusCallback(it)
                    )
                } else {
                    logD(
                        "更新升级状态2 ${it.callBackUpgradeSuccess}"
                    )
                    OsUpgradeManager.callBackUpgradeStatus(
                        otaInfo.otaUpStateId,
                        OsUpgradeStatus.UPGRADE_FAILED,
                        getString(R.string.curr_os_latest_version)
                    )
                }
            } else {
                // If any compared field differs, the record goes through LatestVersionVerify.
                updateVerifyAction()
            }
        }
    } else {
        // A newly inserted record is verified without any comparison against the device.
        updateVerifyAction()
    }
}
