package com.quariza.shadowalk.remote

import android.content.Intent
import android.os.Environment
import androidx.lifecycle.lifecycleScope
import com.teldavex.base.ext.currentActivity
import com.teldavex.base.ext.logD
import com.quariza.shadowalk.OsUpgradeManager
import com.quariza.shadowalk.app.App
import com.quariza.shadowalk.app.app
import com.quariza.shadowalk.db.entity.RuleAppDeployEntity.AppStore
import com.quariza.shadowalk.download.DownloadUtil
import com.quariza.shadowalk.mq.RuleListHandler
import com.quariza.shadowalk.mq.bean.response.RspOtaUpdateInfo
import com.quariza.shadowalk.mq.bean.response.RspRemoteFile
import com.quariza.shadowalk.mq.bean.response.rule.NewRule
import com.quariza.shadowalk.mq.msg.MsgManager
import com.quariza.shadowalk.mq.msg.MsgPad2MqType
import com.quariza.shadowalk.rule.manager.RuleAppDeployManager
import com.quariza.shadowalk.service.RebootFloatWindow
import com.quariza.shadowalk.service.ShadowalkService
import com.quariza.shadowalk.service.downloadAndInstallBody
import com.quariza.shadowalk.service.uploadApiEventImage
import com.quariza.shadowalk.ui.alarm.AlarmActivity
import com.quariza.shadowalk.utils.BitmapUtil
import com.quariza.shadowalk.utils.MqttUtil
import com.quariza.shadowalk.utils.UploadFileUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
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

    /** Reboots after the 30 s countdown of the reboot window (RebootFloatWindow). */
    fun remoteReboot() {
        app.startService(Intent(app, RebootFloatWindow::class.java))
    }

    /**
     * The device is in another group now: newRuleList, the rule list of that group (empty for a
     * group without rules), replaces the rules it holds.
     */
    fun moveGroup(newRuleList: List<NewRule>) {
        RuleListHandler.handle(newRuleList)
    }

    /** Starts the app pkg (its launch activity). */
    fun runApp(pkg: String) {
        app.packageManager.getLaunchIntentForPackage(pkg)?.let {
            app.startActivity(it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    /** Stops the app pkg through the plugin. */
    fun stopApp(pkg: String) {
        ShadowalkService.instance?.callServiceMethod {
            runCmd("am force-stop $pkg", object : IExecuteCmdCallBack.Stub() {
                override fun onResult(isSuccess: Boolean, result: String?, errMsg: String?) {
                    "am force-stop $pkg $isSuccess $errMsg".logD()
                }
            })
        }
    }

    /** Uninstalls pkg through the device manager; once it is gone the server drops it from the app list. */
    fun uninstallApp(pkg: String) {
        App.DEV_MANAGER?.uninstallApplication(pkg) { removed ->
            if (removed) ShadowalkService.instance?.uninstallApk(pkg)
        }
    }

    /** Opens the alarm screen with msg; the flashlight flashes while it is open. */
    fun alarm(msg: String) {
        ShadowalkService.instance?.startAct(AlarmActivity::class.java, "msg" to msg)
    }

    /** The lock screen password becomes pwd; a blank one clears it. */
    fun resetLockPassword(pwd: String) {
        App.DEV_MANAGER?.run { if (pwd.isBlank()) clearLock() else saveLockPassword(pwd) }
    }

    /**
     * Saves a screenshot of the screen shown now and publishes its URL once uploaded
     * (REMOTE_CAPTURE to webTopic; cmdState 0 when there was no screen or the upload failed).
     */
    fun remoteCapture(webTopic: String) {
        val service = ShadowalkService.instance ?: return
        service.lifecycleScope.launch(Dispatchers.Main) {
            val dir = app.cacheDir.path + "/capture"
            val name = "${System.currentTimeMillis()}.png"
            var saved = false
            currentActivity?.let { BitmapUtil.takeScreenShot(it, dir, name) { ok -> saved = ok } }
            launch(Dispatchers.IO) { uploadApiEventImage(webTopic, if (saved) "$dir/$name" else null) }
        }
    }

    /** Lists the folder path (under external storage) to the server (REMOTE_FILE_MANAGER). */
    fun remoteFileList(path: String) {
        val files = externalFile(path).listFiles().orEmpty().map {
            RspRemoteFile.RemoteFile(it.name, "$path/${it.name}".replace("//", "/"), if (it.isDirectory) 1 else 0)
        }
        replyFiles(path, files)
    }

    /** Downloads url to path (under external storage); the server hears the file's state (1 done, 0 failed). */
    fun remoteDownload(url: String, path: String) {
        val file = externalFile(path)
        DownloadUtil.downloadFileAsync(url, file.parent ?: "", file.name,
            error = { replyFiles(path, listOf(RspRemoteFile.RemoteFile(file.name, path, 0))) }) {
            replyFiles(path, listOf(RspRemoteFile.RemoteFile(file.name, path, 1)))
        }
    }

    /** Uploads the file at path (under external storage); the server hears its state and URL. */
    fun remoteUpload(path: String) {
        val service = ShadowalkService.instance ?: return
        val file = externalFile(path)
        service.lifecycleScope.launch(Dispatchers.IO) {
            UploadFileUtil.uploadFile(type = 2, path = file.path) { ok, url, _, _ ->
                replyFiles(path, listOf(RspRemoteFile.RemoteFile(file.name, path, if (ok) 1 else 0)), url)
            }
        }
    }

    /** Downloads this app's new version from url and installs it. */
    fun appUpdate(name: String, url: String) {
        val service = ShadowalkService.instance ?: return
        downloadAndInstallBody(service.lifecycleScope, name, url, service)
    }

    private fun externalFile(path: String) = java.io.File(Environment.getExternalStorageDirectory(), path)

    private fun replyFiles(path: String, files: List<RspRemoteFile.RemoteFile>, url: String = "") {
        MqttUtil.publish(payload = MsgManager.getMsgBody(MsgPad2MqType.REMOTE_FILE_MANAGER,
            mapOf("path" to path, "url" to url, "fileList" to files)))
    }
}
