/*
 * Runs an over-the-air system update in stages. It checks a server's latest-version reply against
 * this device and stores it as the single upgrade row. It then downloads and MD5-checks the
 * package, and after a countdown broadcasts an install request to the system update app.
 * updateDataBase passes its stored entity to its callback, which can pass it to download. A
 * passing check calls startUpgrade, which rereads the database and falls back to download when the
 * file is missing or not flagged as finished. Stages share OsUpgradeDbManager rows and alarm tasks
 * keyed "ota_file_download" and "ota_update", and run on plain threads or the service's lifecycle
 * scope on Dispatchers.IO.
 */
package com.quariza.shadowalk.utils

import android.content.Intent
import android.os.Build
import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.teldavex.base.ext.getString
import com.teldavex.base.ext.logD
import com.teldavex.base.utils.CacheUtil
import com.quariza.shadowalk.Constant
import com.quariza.shadowalk.R
import com.quariza.shadowalk.app.App
import com.quariza.shadowalk.app.app
import com.quariza.shadowalk.db.OsUpgradeDbManager
import com.quariza.shadowalk.db.entity.OTAUpdateEntity
import com.quariza.shadowalk.download.DownloadUtil
import com.quariza.shadowalk.enum_.OsUpgradeStatus
import com.quariza.shadowalk.ext.LogType
import com.quariza.shadowalk.ext.logan
import com.quariza.shadowalk.ext.toJsonByGson
import com.quariza.shadowalk.mq.bean.response.RspOtaLatestVersion
import com.quariza.shadowalk.service.ShadowalkService
import com.quariza.shadowalkservice.ICountdownCallBack
import kotlin.concurrent.thread
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object OTAUpdateUtil {



    private fun verifyOTAUpdateInfo(otaInfo: RspOtaLatestVersion) = run {
        val phoneBrand = Build.BRAND
        val deviceTypeAndProductCode =  App.DEV_MANAGER?.getSettingProperty("ro.vendor.build.id") ?: "" //获取到的设备型号和产品代号
        // Only the part before the first underscore is compared; a value without an underscore is
        // used whole, and split always yields at least one element, so firstOrNull is never null
        // here.
        val deviceType = deviceTypeAndProductCode.split("_").firstOrNull()//获取到的设备型号和产品代号的设备型号

        val hardWareVersion = OSUtil.getHardWareVersion()//硬件配置（例如：1-2）
        val currentOsVersion = OSUtil.getCurrentVersion()//当前版本（不带后缀的版本号，例如：3.2.1.1）
        val customName = OSUtil.getCustomName()
        return@run if (otaInfo.updatePackageType == 2) {
            phoneBrand == otaInfo.brand &&
                    deviceType == otaInfo.deviceType &&
                    hardWareVersion == otaInfo.hardwareConfiguration &&
                    customName == otaInfo.customType &&
                    compareVersion(currentOsVersion, otaInfo.osVersion) < 0 &&
                            compareVersion(currentOsVersion, otaInfo.basicOsVersion) == 0

        } else {
            phoneBrand == otaInfo.brand &&
                    deviceType == otaInfo.deviceType &&
                    hardWareVersion == otaInfo.hardwareConfiguration &&
                    customName == otaInfo.customType &&
                    compareVersion(currentOsVersion, otaInfo.osVersion) < 0
        }

    }

   /**
    * Reports UPGRADE_FAILED and returns when the update app checks or the device verification
    * fail. Otherwise, on a new thread, it replaces the stored rows with one entity and calls
    * checkSuccess on that same worker thread.
    */
   fun updateDataBase(otaInfo: RspOtaLatestVersion, checkSuccess:(dbModel: OTAUpdateEntity)-> Unit) {
        // Takes the first installed package from SYSTEM_UPDATE_PKG; with none installed, an empty
        // name goes to the checks below and to nothing else.
        val phoneApp = Constant.SYSTEM_UPDATE_PKG.firstOrNull { AppUtil.checkPackInfo(app, it) } ?: ""

        // A true result from either check stops the flow with the ota_disable message.
        if(AppUtil.getAppEnableStatus(phoneApp)
            || DevicePolicyUtil.isPackageSuspended(phoneApp)){
            ShadowalkService.instance?.callBackOTAState(
                otaInfo.otaUpStateId,
                OsUpgradeStatus.UPGRADE_FAILED.toInt(),
                System.currentTimeMillis(),
                getString(R.string.ota_disable)
            )
            return
        }
        //手机型号，系统配置，硬件平台同服务器返回一致和有更新
        if(verifyOTAUpdateInfo(otaInfo).not()){
            // The message is chosen by package type alone, not by which of the compared fields
            // failed.
            if(otaInfo.updatePackageType == 2){
                ShadowalkService.instance?.callBackOTAState(
                    otaInfo.otaUpStateId,
                    OsUpgradeStatus.UPGRADE_FAILED.toInt(),
                    System.currentTimeMillis(),
                    getString(R.string.base_os_version_mismatch)
                )
            }else{
                ShadowalkService.instance?.callBackOTAState(
                    otaInfo.otaUpStateId,
                    OsUpgradeStatus.UPGRADE_FAILED.toInt(),
                    System.currentTimeMillis(),
                    getString(R.string.curr_os_latest_version)
                )
            }

            return
        }
        thread {
            //记录写入数据库
            OsUpgradeDbManager.list?.forEach { OsUpgradeDbManager.delete(it) }
            val dbModel = OTAUpdateEntity(
                baseOsVersion = if(otaInfo.updatePackageType == 2) otaInfo.basicOsVersion else "",
                brand = otaInfo.brand,
                createTime = otaInfo.createTime,
                customType = otaInfo.customType,
                dataId = otaInfo.dataId,
                deviceType = otaInfo.deviceType,
                hardwareConfiguration = otaInfo.hardwareConfiguration,
                md5 = otaInfo.md5,
                osVersion = otaInfo.osVersion,
                otaUpStateId = otaInfo.otaUpStateId,
                updatePackageType = otaInfo.updatePackageType
            )
            OsUpgradeDbManager.insert(dbModel)
            checkSuccess(dbModel)
        }

    }

   /**
    * executionTime is a delay in seconds: 0 runs the download at once on the caller's thread,
    * while 300 schedules it through the alarm task with a 300,000 ms delay.
    */
   fun download(entity: OTAUpdateEntity) {
        // Starts as a no-op and is replaced by the alarm task's callback; the lambdas read the
        // variable when called, so any call after the assignment reaches the alarm task.
        var completion = {_:Boolean->}
       // Full path of the file written by the download, built from the same directory and osName,
       // used for the MD5 check.
       val fileName = SDCardUtils.getSDPath() + "/${entity.osName}"
        val block:()-> Unit = {
            if (DeviceUtil.getBattery() < 50) {
                ShadowalkService.instance?.otaUpdate(
                    entity.otaUpStateId,
                    false,
                    true,
                    getString(R.string.battery_level_below_50)
                )
                ShadowalkService.instance?.alarmTaskImpl?.apply {
                    stop("ota_file_download")
                    addTask("ota_file_download") {
                        if (entity.executionTime > 0) {
                            download(entity)
                        }
                        completion = it
                    }
                    start("ota_file_download", 60 * 1000L, false)
                }

            } else {
                // DOWNLOADING is reported before the transfer starts.
                ShadowalkService.instance?.callBackOTAState(entity.otaUpStateId, OsUpgradeStatus.DOWNLOADING.toInt(), System.currentTimeMillis(), "")
                DownloadUtil.downloadFileAsync(
                    url = entity.osPath,
                    directory = SDCardUtils.getSDPath(),
                    fileName = entity.osName,
                    onFailure = {
                        completion(false)
                        ShadowalkService.instance?.otaUpdate(
                            entity.otaUpStateId,
                            false,
                            true,
                            it
                        )
                    },
                    onProgress = {
                        Log.d("os download progress", it.toString())
                    }
                ) {
                    // Hashing runs on a separate thread, off the download-finished callback.
                    thread {
                        // downloadFinish is saved and completion(true) is reported only after the
                        // MD5 check passes.
                        val fileMD5 = FileUtil.md5sum(fileName)
                        if(fileMD5 == entity.md5){
                            entity.downloadFinish = true
                            OsUpgradeDbManager.update(entity)
                            completion(true)
                            Log.d("OTA校验","OTA校验成功")
                            "OTA校验成功".logan(LogType.NORMAL)
                            // startUpgrade does not take this entity; it rereads the database and
                            // uses the last row with updateFinish false.
                            startUpgrade()
                        }else{
                            // On a mismatch downloadFinish stays as stored, the file stays on
                            // disk, and no retry is scheduled here.
                            completion(false)
                            Log.d("OTA校验","OTA校验失败")
                            "OTA校验失败".logan(LogType.NORMAL)
                        }
                    }


                }
            }
        }
       if(entity.executionTime == 0L){
           block()
       }else{
           ShadowalkService.instance?.apply {
               alarmTaskImpl?.apply {
                   stop("ota_file_download")
                   addTask("ota_file_download") {
                       block()
                       completion = it
                   }
                   start("ota_file_download", entity.executionTime * 1000, false)
               }
           }
       }
    }


    /**
     * 上传升级结果
     */
   fun uploadUpgradeResult(execute:()-> Unit = {}) {
        // Reports UPGRADE_SUCCESS for the last stored row whose osVersion equals the running
        // version. execute runs at once when there is no such row, and otherwise only after the
        // server confirms and the row is deleted; an unconfirmed report never calls it.
        ShadowalkService.instance?.lifecycleScope?.launch(Dispatchers.IO){
            val list = OsUpgradeDbManager.list
            "上传OTA升级结果:${list?.toJsonByGson()}".logD()
            if(list.isNullOrEmpty()){ execute();return@launch }
            val entity = list.lastOrNull { it.osVersion == OSUtil.getCurrentVersion() }
            if(entity == null){ execute();return@launch }
            ShadowalkService.instance?.callBackOTAState(
                entity.otaUpStateId,
                OsUpgradeStatus.UPGRADE_SUCCESS.toInt(),
                System.currentTimeMillis(),
                "",
            ){isSuccess->
                if(isSuccess){
                    thread {
                        OsUpgradeDbManager.delete(entity)
                        execute()
                    }
                }
            }

        }

    }




    /**
     * 开始升级
     */
    fun startUpgrade() {
        "start update".logD()
        // Works on the last stored row not yet marked updateFinish; an empty table or only
        // finished rows end the coroutine with no effect.
        ShadowalkService.instance?.lifecycleScope?.launch(Dispatchers.IO){

            val list = OsUpgradeDbManager.list
            if(list.isNullOrEmpty()){return@launch}
            val entity = list.lastOrNull { it.updateFinish.not() } ?: return@launch
            val osPath = SDCardUtils.getSDPath() + "/${entity.osName}"
            // Shows a 30-count dialog tagged "update_count_down"; the install steps run only when
            // that dialog's countdown finishes.
            val block = {
                ShadowalkService.instance?.serverInterface?.let { serverInterface ->
                    serverInterface.showCountdownDialog(
                        "update_count_down",
                        30,
                        getString(R.string.system_update),
                        getString(R.string.system_update_countdown_tips),
                        false,
                        getString(R.string.confirm),
                        "",
                        object : ICountdownCallBack.Stub() {

                            override fun onCountdown(tag: String?, isFinish: Boolean, count: Int) {
                                "tag is $tag isFinish=$isFinish,count=$count".logD()
                                // onCountdown is also called on ticks and for other tags; both
                                // conditions must hold before installing.
                                if(isFinish && tag == "update_count_down"){
                                    // UPGRADING is reported and the server interface notified
                                    // before the install broadcast is sent.
                                    ShadowalkService.instance?.callBackOTAState(
                                        entity.otaUpStateId,
                                        OsUpgradeStatus.UPGRADING.toInt(),
                                        System.currentTimeMillis(),
                                        ""
                                    ){}
                                    serverInterface.otaUpdating()
                                    val phoneApp = Constant.SYSTEM_UPDATE_PKG.firstOrNull { AppUtil.checkPackInfo(app, it) } ?: ""
                                    val intent = Intent("com.android.suc.startupdate")
                                    // setPackage limits delivery of the broadcast to the update
                                    // app found on the device.
                                    intent.setPackage(phoneApp)
                                    intent.putExtra("filePath", osPath)
                                    //isSilence
                                    intent.putExtra("isSilence", true)
                                    app.sendBroadcast(intent)
                                    "发送了OTA升级广播".logan(LogType.BEHAVIOR)
                                    "发送了OTA升级广播".logD()
                                    // Saves the version running when the install is requested,
                                    // before any reboot changes it.
                                    CacheUtil.save("DEV_OS_SOFTWARE_VERSION", OSUtil.getCurrentVersion())
                                }

                            }
                        })
                }
            }
            "os path=${osPath},是否存在=${FileUtil.fileIsExists(osPath)}".logD()
            // A present file flagged downloadFinish is installed. A present unflagged file or a
            // missing file causes the flag to be cleared, saved, and the file downloaded again.
            if(FileUtil.fileIsExists(osPath)){
                if(entity.downloadFinish){

                    if (DeviceUtil.getBattery() < 50) {
                        // With battery below 50 percent, the dialog is shown one minute later by
                        // the "ota_update" task.
                        ShadowalkService.instance?.alarmTaskImpl?.apply {
                            stop("ota_update")
                            addTask("ota_update") {
                                block()
                            }
                            start("ota_update", 60 * 1000L, false)
                        }
                    } else {
                        block()
                    }
                }else{
                    // download is called on a new thread, so with executionTime 0 the download is
                    // started from that thread.
                    thread {
                        entity.downloadFinish = false
                        OsUpgradeDbManager.update(entity)
                        download(entity)
                    }
                }

            }else{
                thread {
                    entity.downloadFinish = false
                    OsUpgradeDbManager.update(entity)
                    download(entity)
                }
            }

        }

    }



    /**
     * Compares dot-separated parts numerically, treating missing or non-numeric parts as 0:
     * "3.2.10" is above "3.2.9", and "3.2" equals "3.2.0".
     */
    private fun compareVersion(a: String, b: String): Int {
        val x = a.split(".").map { it.toLongOrNull() ?: 0L }
        val y = b.split(".").map { it.toLongOrNull() ?: 0L }
        for (i in 0 until maxOf(x.size, y.size)) {
            val c = x.getOrElse(i) { 0L }.compareTo(y.getOrElse(i) { 0L })
            if (c != 0) return c
        }
        return 0
    }

    fun getAndroidVersion(softWare: String): Int{
        val splitArray: List<String> = softWare.split(".")
        return if(splitArray.size == 4){
            splitArray[0].toInt()
        } else{
            0
        }
    }

    fun getVersionLong(softWare: String): Long{

        val splitArray: List<String> = softWare.split(".")
        var softWareLong = 0L
        try{
            val v =  StringBuilder()
            splitArray.forEach {
                v.append(it)
            }
            // v 内容 可能 为 空
            if(v.isNotEmpty()) {
                softWareLong = v.toString().toLong()
            }
        }catch (e: Exception){
        }

        return softWareLong
    }
}
