/*
 * Runs the system OTA upgrade flow: pushed upgrade info is saved as OTAUpdateEntity rows, checked
 * against the running device, and then the package on the SD card is verified, downloaded or
 * installed. The public entry points launch their work on one shared IO coroutine scope and return
 * at once. checkOsUpgrade finds a stored row by its state id and checks the file at the SD path
 * plus osName: it starts the upgrade, deletes and downloads again, or reports failure. isOYX is
 * the applicability test every path uses, and outcomes go to the server through
 * callBackUpgradeStatus on the running ShadowalkService.
 */
package com.quariza.shadowalk

import android.os.Build
import android.util.Log
import com.teldavex.base.ext.getString
import com.teldavex.base.ext.logD
import com.teldavex.base.ext.logE
import com.quariza.shadowalk.app.App
import com.quariza.shadowalk.app.app
import com.quariza.shadowalk.db.OsUpgradeDbDao
import com.quariza.shadowalk.db.entity.OTAUpdateEntity
import com.quariza.shadowalk.db.entity.OTAUpdateEntity_
import com.quariza.shadowalk.enum_.OsUpgradeStatus
import com.quariza.shadowalk.ext.isQuariza
import com.quariza.shadowalk.ext.isUrovo
import com.quariza.shadowalk.mq.bean.response.RspOtaLatestVersion
import com.quariza.shadowalk.mq.bean.response.RspOtaUpdateInfo
import com.quariza.shadowalk.mq.bean.response.rule.RspOsVersionInfo
import com.quariza.shadowalk.service.ShadowalkService
import com.quariza.shadowalk.utils.AppUtil
import com.quariza.shadowalk.utils.DevicePolicyUtil
import com.quariza.shadowalk.utils.FileUtil
import com.quariza.shadowalk.utils.OSUtil
import com.quariza.shadowalk.utils.SDCardUtils
import io.objectbox.query.QueryBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/** 系统版本升级逻辑 */
object OsUpgradeManager {
    /**
     * Every launch in this object uses this scope without keeping the Job, so callers never wait
     * for the work and several checks can run at the same time.
     */
    private var coroutineScope = CoroutineScope(Dispatchers.IO)

    /** 系统升级包路径 */
    private var mOsUpgradePacketPath = ""

    /**检查是否存在升级包*/
    fun checkOsUpgrade(otaUpdateId: String) {
        logE("checkOsUpgrade")
        coroutineScope.launch {
            // The otaUpStateId match is case-sensitive. With no matching row, the let below is
            // skipped and nothing is downloaded or reported.
            val otaInfo =
                OsUpgradeDbDao.query { equal(OTAUpdateEntity_.otaUpStateId, otaUpdateId, QueryBuilder.StringOrder.CASE_SENSITIVE) }
                    .firstOrNull()
            otaInfo?.let { info ->
                mOsUpgradePacketPath = SDCardUtils.getSDPath() + "/" + info.osName
                if (!mOsUpgradePacketPath.isNullOrBlank() && FileUtil.fileIsExists(mOsUpgradePacketPath)) { //存在升级包
                    logE("local Md5=>${FileUtil.md5sum(mOsUpgradePacketPath)} remote=>${info.md5}")
                    val resultOfOYX = isOYX(info,true) //升级包是否可用
                    // Both sides are uppercased, so the MD5 comparison ignores case. If md5sum
                    // returns null, the safe call yields null, which never equals the stored md5,
                    // so it counts as a mismatch.
                    val resultOfMd5Check = FileUtil.md5sum(mOsUpgradePacketPath)?.uppercase() == info.md5.uppercase() //升级包md5
                    logE("存在升级包 验证结果=>$resultOfOYX,MD5=>$resultOfMd5Check  md5 =>线上${info.md5.uppercase()} 线下${FileUtil.md5sum(mOsUpgradePacketPath)?.uppercase()}")
                    // Upgrade starts only when the package both fits this device and matches the
                    // MD5. Otherwise the local file is removed first, so the download starts
                    // clean; a finished download with the wrong MD5 is reported failed instead.
                    if (isOYX(info,true)) {//可升级
                        if (FileUtil.md5sum(mOsUpgradePacketPath)?.uppercase() == info.md5.uppercase()){
                            // The id passed in equals info.otaUpStateId, because the row was
                            // looked up by it.
                            startUpgrade(otaUpdateId)
                        } else {
                            FileUtil.delFile(mOsUpgradePacketPath)
                            // A package just downloaded that fails the MD5 is refused, not fetched again.
                            if (info.downloadFinish) callBackUpgradeStatus(otaUpdateId, OsUpgradeStatus.DOWNLOAD_FAILED, getString(R.string.verification_failed))
                            else downOsUpgradePacket(info)
                        }
                    } else {//升级包不可用
                        FileUtil.delFile(mOsUpgradePacketPath) //删除错误的升级文件
                        downOsUpgradePacket(info)
                    }
                } else {  // 下载升级包
                    // No file at the path means the package is fetched, immediately or on its
                    // schedule.
                    downOsUpgradePacket(info)
                }
            }
        }
    }

    /** 更新OTA状态对应的版本信息*/
    fun updateDataBase(otaInfo: RspOtaUpdateInfo.DevicesOTAGoUp, checkSuccess: (OTAUpdateEntity) -> Unit) {
        // The overloads of updateDataBase return before the work is done, and checkSuccess later
        // runs on the IO scope, not on the caller's thread.
        coroutineScope.launch {
            updatePushedOtaDataBase(otaInfo, checkSuccess)
        }
    }

    /**
     * Inserts or updates the pushed OTA info, then calls checkSuccess only if the stored row
     * passes isOYX. Otherwise it reports UPGRADE_FAILED with a message chosen by package type.
     */
    internal suspend fun updatePushedOtaDataBase(
        otaInfo: RspOtaUpdateInfo.DevicesOTAGoUp,
        checkSuccess : (OTAUpdateEntity) -> Unit
    ) {
        // Picks the first name in Constant.SYSTEM_UPDATE_PKG for which AppUtil.checkPackInfo
        // returns true. When none matches, pkg is null and the disable check below is skipped.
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
            // Returning here also skips the database write, so no row is stored for this push.
            return
        }

        // An existing row is updated in place, so its id and the fields not copied below, such as
        // downloadFinish and upgradeStatus, keep their values.
        var entity = OsUpgradeDbDao.query(OtaPushStateIdQuery(otaInfo)).firstOrNull()
        if (entity == null) {
            // basicOsVersion is kept only for type 2 packages, because isOYX compares it only for
            // that type; for other types it is cleared.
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
            entity.basicOsVersion = if (otaInfo.updatePackageType == 2) otaInfo.basicOsVersion else ""
            OsUpgradeDbDao.update(entity)
        }


        // The check runs on the entity just written, so it always sees the pushed values.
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

    /** 更新OTA状态对应的版本信息*/
    fun updateDataBase(otaInfo: RspOtaLatestVersion, checkSuccess: (OTAUpdateEntity) -> Unit) {
        coroutineScope.launch {
            updateDataBaseJob(otaInfo, checkSuccess)
        }
    }

    /**
     * Deferred applicability check for a latest-version entity. Holding the entity in an ObjectRef
     * lets the creator replace it after construction, and invoke checks whichever entity the ref
     * holds when it runs.
     */
    internal class LatestVersionVerify(
        private val latestEntity: Ref.ObjectRef<OTAUpdateEntity>,
        private val otaInfo: RspOtaLatestVersion,
        private val checkSuccess: (OTAUpdateEntity) -> Unit,
    ) : () -> Unit {
        override fun invoke() {
            if (!OsUpgradeManager.isOYX(latestEntity.element, true)) {
                // The failure message depends only on the package type, not on which comparison in
                // isOYX failed.
                if (otaInfo.updatePackageType == 2) {
                    OsUpgradeManager.callBackUpgradeStatus(
                        otaInfo.otaUpStateId,
                        OsUpgradeStatus.UPGRADE_FAILED,
                        getString(R.string.base_os_version_mismatch)
                    )
                } else {
                    Log.e("OTA", "2")
                    OsUpgradeManager.callBackUpgradeStatus(
                        otaInfo.otaUpStateId,
                        OsUpgradeStatus.UPGRADE_FAILED,
                        getString(R.string.os_version_mismatch)
                    )

                }
            } else {
                checkSuccess(latestEntity.element)
            }
        }
    }

    /**
     * Stores a report outcome in both upgradeStatus and callBackUpgradeSuccess. The database write
     * is launched on the shared scope, so it runs off the calling thread.
     */
    internal class LatestVersionStatusCallback(private val entity: OTAUpdateEntity) : (Boolean) -> Unit {
        override fun invoke(isSuccess: Boolean) {
            logD("更新升级状态2 $isSuccess")
            OsUpgradeManager.coroutineScope.launch {
                entity.upgradeStatus = isSuccess
                entity.callBackUpgradeSuccess = isSuccess
                logD("更新升级状态 ${entity.callBackUpgradeSuccess}")
                OsUpgradeDbDao.update(entity)
            }
        }
    }

    /** 更新OTA状态对应的版本信息*/
    fun updateDataBase(
        osInfo: RspOsVersionInfo,
        otaUpStateId: String,
        checkSuccess: (OTAUpdateEntity) -> Unit,
    ) {
        coroutineScope.launch {
            updateOsInfoJob(osInfo, otaUpStateId, checkSuccess)
        }
    }

    /**
     * Writes entity and then judges latestEntity, which can be a different object. The check and
     * the callback use latestEntity's fields, not those of the row just written.
     */
    class UpdateEntityThreadTask(
        private val entity: OTAUpdateEntity,
        private val latestEntity: OTAUpdateEntity,
        private val checkSuccess: (OTAUpdateEntity) -> Unit
    ) : () -> Unit {

        override fun invoke() {
            // The write happens before the check, so the row is saved whether or not the package
            // turns out to be applicable.
            OsUpgradeDbDao.update(entity)
            if (OsUpgradeManager.isOYX(
                    latestEntity,
                    true
                )
            ) {
                checkSuccess(latestEntity)
            } else {
                if (latestEntity.updatePackageType == 2) {
                    OsUpgradeManager.callBackUpgradeStatus(
                        latestEntity.otaUpStateId,
                        OsUpgradeStatus.UPGRADE_FAILED,
                        getString(R.string.base_os_version_mismatch)
                    )
                } else {
                    Log.e("OTA", "3")

                    OsUpgradeManager.callBackUpgradeStatus(
                        latestEntity.otaUpStateId,
                        OsUpgradeStatus.UPGRADE_FAILED,
                        getString(R.string.os_version_mismatch)
                    )
                }

            }
        }
    }

    /**下载升级包*/
    fun downOsUpgradePacket(entity: OTAUpdateEntity) {
        // Starts as DownloadResultIgnorer; only the delayed path below replaces it, so an
        // immediate download keeps the ignorer.
        val downloadResultBlock = Ref.ObjectRef<(Boolean) -> Unit>().apply { element = DownloadResultIgnorer }
        val osFilePath =  SDCardUtils.getSDPath() + "/" + entity.osName
        logD("osFilePath $osFilePath")
        // DownloadBlock reads downloadResultBlock when a result arrives, so it sees the callback
        // assigned later in the alarm task.
        val downloadBlock = DownloadBlock(entity, downloadResultBlock)
        // An executionTime of 0 means download now. Any other value is multiplied by 1000 before
        // it goes to the alarm's start, so 600 becomes 600000.
        if (entity.executionTime == 0L) {//立即下载
            downloadBlock.invoke()
        } else {//延时下载
            // With no running service instance, nothing is scheduled and no failure is reported.
            val service = ShadowalkService.instance
            service?.alarmTaskImpl?.apply {
                // Stopping the named task first means a new schedule replaces a pending one under
                // the same name instead of running beside it.
                stop("ota_file_download")
                addTask("ota_file_download") {
                    downloadBlock.invoke()
                    downloadResultBlock.element = it
                }
                start(
                    "ota_file_download",
                    entity.executionTime * 1000L,
                    false
                )
            }
        }
    }

    /**开启系统升级*/
    private fun startUpgrade(otaUpdateId: String) {
        logD("start update")
        // The upgrade job runs on the shared IO scope, so startUpgrade returns at once.
        coroutineScope.launch {
            startUpgradeJob(otaUpdateId)
        }
    }

    private fun isLessThan(currVersion: String) {

    }

    /**校验升级包是否适用于当前设备*/
    private fun isOYX(otaInfo: OTAUpdateEntity,checkFileSize:Boolean): Boolean {
        val osBrand = Build.BRAND
        // Urovo path. Brand is compared ignoring case, while model, hardware and custom name must
        // match exactly, and the package version must be strictly newer after getVersionLong. For
        // example, a current "1.1.6" (1001006) and a package "1.2.0" (1002000) pass.
        if (isUrovo()) {
            // A null DEV_MANAGER leaves modeName empty instead of throwing.
            val modeName = App.DEV_MANAGER?.internalModel ?: ""
            val hardWare = OSUtil.getHardWareVersion()
            val softWare = OSUtil.getCurrentVersion()
            val customName = OSUtil.getCustomName()
            Log.e(
                "isOYX",
                "当前版本->${getVersionLong(OSUtil.getCurrentVersion())},brand:$osBrand,Mode:$modeName,hardWare:$hardWare,softWare:$softWare,customName:$customName"
            )
            Log.e(
                "isOYX",
                "线上版本->${getVersionLong(otaInfo.osVersion)},brand:${otaInfo.brand},Mode:${otaInfo.model},hardWare:${otaInfo.hardware},softWare:${otaInfo.osVersion},customName:${otaInfo.customType}"
            )
            logE(
                "当前版本->${getVersionLong(OSUtil.getCurrentVersion())},brand:$osBrand,Mode:$modeName,hardWare:$hardWare,softWare:$softWare,customName:$customName"
            )
            logE(
                "线上版本->${getVersionLong(otaInfo.osVersion)},brand:${otaInfo.brand},Mode:${otaInfo.model},hardWare:${otaInfo.hardware},softWare:${otaInfo.osVersion},customName:${otaInfo.customType}"
            )
            val brandResult = osBrand.uppercase() == otaInfo.brand.uppercase()
            val modeResult = modeName ==otaInfo.model
            val hardResult = hardWare == otaInfo.hardware
            val customType = customName == otaInfo.customType
            // Strictly less than, so a package of the same version as the running one is judged
            // not applicable.
            val softWareResult = getVersionLong(softWare) < getVersionLong(otaInfo.osVersion)
            val finalResult =
                brandResult && modeResult && hardResult && customType && softWareResult
            val result = finalResult &&
                    ( if (otaInfo.updatePackageType == 2) getVersionLong(softWare) == getVersionLong(otaInfo.basicOsVersion) else true)
            return result
        }

        if (isQuariza()) {
            // Quariza path. The running version comes from the ro.build.display.id property, not
            // from OSUtil.
            var currSystemVersion = App.DEV_MANAGER?.getSettingProperty("ro.build.display.id") ?: ""

            val currVersionTemp = currSystemVersion.split("_")
            val nextVersionTemp = otaInfo.osVersion.split("_")
            // The display id is split on "_". Index 2 is the custom name, 3 the software major
            // with one leading character, 4 and 5 the hardware, and 6 the revision. A different
            // segment count from the package version, or fewer than seven, means not applicable.
            if (currVersionTemp.size == nextVersionTemp.size && currVersionTemp.size >= 7) {
                val modeName = App.DEV_MANAGER?.internalModel ?: ""
                val hardWareMajor = currVersionTemp[4]
                val hardWareMinor = currVersionTemp[5]
                val softWareMajor = currVersionTemp[3]
                val nextSoftWareMajor = nextVersionTemp[3]
                val customName = currVersionTemp[2]
                val softWareRevision = currVersionTemp[6]
                val nextRevision = nextVersionTemp[6]
                // One leading character is dropped and the rest is parsed, so "V12" gives 12. A
                // segment that is not numeric throws NumberFormatException, which this method does
                // not catch.
                val softWareMajorNum = softWareMajor.substring(1, softWareMajor.length).toInt()
                val nextSoftWareMajorNum = nextSoftWareMajor.substring(1, nextSoftWareMajor.length).toInt()
                // Compares the major first and then the revision. A running 12 at revision 3
                // against 12 at revision 5 is newer, while 13 against 12 fails whatever the
                // revisions are.
                val softWareResult =
                    softWareMajorNum < nextSoftWareMajorNum || (softWareMajorNum == nextSoftWareMajorNum && softWareRevision.toInt() < nextRevision.toInt())

                val brandResult = osBrand.uppercase() == otaInfo.brand.uppercase()
                val modeResult = modeName ==otaInfo.model
                // Segments 4 and 5 are joined with "_" again to compare against the stored
                // hardware string.
                val hardResult = ("${hardWareMajor}_$hardWareMinor") == otaInfo.hardware
                val customType = customName == otaInfo.customType
                val finalResult =
                    brandResult && modeResult && hardResult && customType && softWareResult
                // For type 2 packages, the whole display id must equal basicOsVersion exactly: the
                // comparison is case-sensitive and done on text, not on numbers.
                val newResult =(if (otaInfo.updatePackageType == 2) otaInfo.basicOsVersion == currSystemVersion else true)

                logE("当前版本->brand:$osBrand,Mode:$modeName,hardWare:${hardWareMajor}_$hardWareMinor,softWare:${softWareMajor},customName:$customName")
                logE(
                    "线上版本->brand:${otaInfo.brand},Mode:${otaInfo.model},hardWare:${otaInfo.hardware},softWare:${nextVersionTemp[3]},customName:${otaInfo.customType}"
                )
                return finalResult && newResult
            }
            return false
        }
        // On a device that is neither Urovo nor Quariza, every package is rejected, so callers
        // report a version mismatch.
        return false
    }

    /**上报升级状态*/
    fun callBackUpgradeStatus(otaUpStateId : String , status: OsUpgradeStatus, reason: String,
    uploadResult: (Boolean) -> Unit = {}
    ) {
        // With no service instance, the report is dropped and uploadResult is never called.
        val service = ShadowalkService.instance
        // The status goes out as its toInt() code together with the reason text.
        service?.callBackOTAState(otaUpStateId,status.toInt(), reason, uploadResult)
    }

    /**
     * 转码让版本号可以比较 1.1.6 --> 001001006 (each part three digits, so 3.2.10.1 < 3.3.0.1)
     * */
    fun getVersionLong(softWare: String): Long {
        val versionInt = try {
            softWare.split(".").joinToString(
                prefix = "",
                separator = "",
                postfix = "",
            ) { it.padStart(3, '0') }.takeIf { it.isNotEmpty() }
                ?.toLong() ?: 0
        } catch (e: Exception) {
            // Text that is not numeric, or a joined value too large for a Long, lands here as 0.
            0
        }
        return versionInt
    }
}
