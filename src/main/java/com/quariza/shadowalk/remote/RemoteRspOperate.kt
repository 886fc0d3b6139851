package com.quariza.shadowalk.remote

import com.teldavex.base.ext.logD
import com.quariza.shadowalk.OsUpgradeManager
import com.quariza.shadowalk.app.App
import com.quariza.shadowalk.db.entity.RuleAppDeployEntity.AppStore
import com.quariza.shadowalk.download.DownloadUtil
import com.quariza.shadowalk.mq.bean.response.RspOtaUpdateInfo
import com.quariza.shadowalk.rule.manager.RuleAppDeployManager
import com.quariza.shadowalk.service.ShadowalkService
import com.quariza.shadowalk.utils.ServerTimeUtil
import com.quariza.shadowalk.utils.SyncServerTimeManager
import com.quariza.swsipc.IExecuteCmdCallBack
import java.io.File

/**
 * Carries out what the server asks of the device.
 */
object RemoteRspOperate {

    /**
     * Keeps the server's clock and time zone for the app's server-time stamps (ServerTimeUtil,
     * SyncServerTimeManager). time is the same instant as timestamp, written in timeZoneId.
     * With setDeviceTime the device's own clock is set to timestamp as well, through the vendor
     * device manager.
     */
    fun syncTime(time: String, timestamp: Long, timeZoneId: String, setDeviceTime: Boolean) {
        "syncTime $time ($timeZoneId) $timestamp, setDeviceTime:$setDeviceTime".logD()
        ServerTimeUtil.setTimeZoneId(timeZoneId)
        SyncServerTimeManager.setSyncedServerTime(timestamp)
        if (setDeviceTime) {
            App.DEV_MANAGER?.setCurrentTime(timestamp)
        }
    }

    /**
     * Downloads a deployed app's APK from its appUrl to its apkPath (keyed by appUrl, so a cancelled
     * rule stops it), then installs it.
     */
    fun appDeployDownload(appStore: AppStore) {
        val apk = File(appStore.apkPath)
        DownloadUtil.downloadFileAsync(appStore.appUrl, apk.parent ?: "", apk.name,
            error = { "appDeployDownload ${appStore.packageName}: $it".logD() }) {
            appDownloadCompleted(appStore, appStore.dataId, true)
        }
    }

    /**
     * The APK of the app dataId is at its apkPath. With install it is installed through the plugin
     * (pm install), and once installed its deploy status becomes 4; without, it is left downloaded.
     */
    fun appDownloadCompleted(appStore: AppStore, dataId: String, install: Boolean) {
        if (!install) return
        ShadowalkService.instance?.callServiceMethod {
            runCmd("pm install -r ${appStore.apkPath}", object : IExecuteCmdCallBack.Stub() {
                override fun onResult(isSuccess: Boolean, result: String?, errMsg: String?) {
                    "pm install ${appStore.packageName} $isSuccess $errMsg".logD()
                    if (isSuccess) changeDeployStatus(4, appStore.ruleId, dataId)
                }
            })
        }
    }

    /**
     * Keeps the deploy status of the app dataId in the app-deploy rule ruleId (AppStore.state, as
     * RuleAppDeployManager.getAppDeployStatus counts it: 0 to download, 2 downloaded, 4 installed).
     */
    fun changeDeployStatus(status: Int, ruleId: String, dataId: String) {
        RuleAppDeployManager.getRule(ruleId)?.run {
            listAppStore.find { it.dataId == dataId }?.state = status
            RuleAppDeployManager.update(this)
        }
    }

    /**
     * Keeps the OS upgrade the server pushed (OsUpgradeManager's row for its otaUpStateId); with
     * execute, its package is then checked and, when missing or wrong, downloaded, then installed.
     */
    fun otaUpdate(execute: Boolean, otaInfo: RspOtaUpdateInfo.DevicesOTAGoUp) {
        OsUpgradeManager.updateDataBase(otaInfo) {
            if (execute) OsUpgradeManager.checkOsUpgrade(it.otaUpStateId)
        }
    }
}
