/*
 * A view model that sends the device's server requests through the base request helper and reports
 * outcomes to its LiveData fields or to callbacks from callers. Each public method builds its
 * parameters, then passes a request lambda and a handler to request: either a builder object or a
 * set of onSuccess, onFailed and onError handlers. Results arrive later through those handlers,
 * and several handlers receive this view model so they can post to its LiveData or call its
 * methods again. The two device-info lookups stop early when the plugin package is missing. The
 * app-list sync has a fixed order: icons found on disk are uploaded first, after a delay, and the
 * list is synced in the upload's finish step.
 */
package com.quariza.shadowalk.service

import android.os.SystemClock
import android.util.Base64
import androidx.lifecycle.MutableLiveData
import com.teldavex.base.base.BaseViewModel
import com.teldavex.base.ext.md5
import com.teldavex.base.ext.request
import com.teldavex.base.utils.CacheUtil
import com.quariza.shadowalk.Constant
import com.quariza.shadowalk.app.App
import com.quariza.shadowalk.app.app
import com.quariza.shadowalk.bean.enum_.CallBackRuleStatus
import com.quariza.shadowalk.db.entity.DeviceUnlockEntity
import com.quariza.shadowalk.db.entity.RuleFilePushEntity
import com.quariza.shadowalk.ext.LogType
import com.quariza.shadowalk.ext.getDate
import com.quariza.shadowalk.ext.getDistanceDate
import com.quariza.shadowalk.ext.logan
import com.quariza.shadowalk.ext.toJsonByGson
import com.quariza.shadowalk.mq.MqParamsManager
import com.quariza.shadowalk.mq.bean.response.LatestVersionInfo
import com.quariza.shadowalk.mq.bean.response.RspOtaLatestVersion
import com.quariza.shadowalk.mq.bean.response.RspUpdateRuleInfo
import com.quariza.shadowalk.mq.bean.response.rule.NewRule
import com.quariza.shadowalk.mq.bean.response.rule.RspOsVersionInfo
import com.quariza.shadowalk.mq.bean.response.rule.RspRulePushTime
import com.quariza.shadowalk.net.DomainManager
import com.quariza.shadowalk.task.FixedDelayTask
import com.quariza.shadowalk.task.updateDeviceAppListDelayTask
import com.quariza.shadowalk.utils.AppListManager
import com.quariza.shadowalk.utils.AppUtil
import com.quariza.shadowalk.utils.FileUtil
import com.quariza.shadowalk.utils.ServerTimeUtil
import com.quariza.shadowalk.utils.SyncMsgUtil
import com.quariza.shadowalk.utils.SyncServerTimeManager
import java.io.File
import java.util.TimeZone
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class ServiceViewModel : BaseViewModel() {
    /**
     * getDevInfo posts 0 here when no domain is set, and in that case it sends no request.
     */
    val deviceInfoStatusLiveData =  MutableLiveData<Int>()
    /**
     * Starts at false, so an observer sees a value before any update has finished.
     */
    val updateDeviceInfoResult =  MutableLiveData<Boolean>(false)
    val newRuleListLiveData =  MutableLiveData<List<NewRule>>()
    val newGroupIdLiveData =  MutableLiveData<String>()
    val moveDevResult =  MutableLiveData<Boolean>()
    val otaInfoLiveData = MutableLiveData<RspOtaLatestVersion>()
    val apkVersionLivedata = MutableLiveData<LatestVersionInfo>()
    fun checkAvailable(available: (Boolean) -> Unit) {
        // Read before the request is sent, so the stored boot time marks when the sync started,
        // not when the reply arrived.
        ServerTimeUtil.elapsedRealtime = SystemClock.elapsedRealtime()//记录同步时间时的系统启动时间
        // Success syncs the clock and reports true; a failure or an error asks once more through
        // retryCheckAvailableAfterFailure, whose answer is passed on.
        request({ getServerTimeRequest() }, true, builder = CheckAvailableResult(available, this))
    }

    //请求失败的话，再次尝试请求，并且不走错误处理
    fun retryCheckAvailableAfterFailure(available: (Boolean) -> Unit) {
        request({ retryCheckAvailableRequest() }, true, builder = RetryAvailableBuilder(available))
    }

    /**
     * getDevice and getDevInfo both check this first and do nothing when it is false.
     */
    fun isPluginInstalled(): Boolean {
        return AppUtil.checkPackInfo(app, Constant.PLUGIN_SERVICE_PKG_NAME)
    }

    /**
     * result gets 1 when the server knows this device, 0 when it answers 500 (not registered) and
     * -1 for any other failure or error.
     */
    fun getDevice(result: (Int) -> Unit) {
        // Returning here means result is never called, so a caller waiting on it gets no answer at
        // all.
        if (!isPluginInstalled()){//没有安装加密狗，不运行相关功能
            return
        }
        request({ fetchDevice() }, true, builder = DeviceInfoRequest(result))
    }

    fun getDevInfo(result: (Boolean) -> Unit = GetDevInfoEmptyCallback) {
        if (!isPluginInstalled()){//没有安装加密狗，不运行相关功能
            return
        }
        when {
            // A blank domain, whether empty or only whitespace, posts status 0 and sends no
            // request, so result is not called on this branch.
            DomainManager.getDomain().isBlank() -> { //当前域名为空
                deviceInfoStatusLiveData.postValue(0)
            }
            else -> {
                // The success handler gets only the view model; the failed and error handlers also
                // get result, so result is only called from those two paths.
                request({ requestDevInfo() }, true) {
                    onSuccess = DeviceInfoHandler(this@ServiceViewModel)
                    onFailed = DeviceInfoErrorHandler(result, this@ServiceViewModel)
                    onError = DeviceInfoFailureHandler(result, this@ServiceViewModel)
                }
            }
        }
    }

    /**
     * The success callback goes to DeviceAuthKeyRequest; dataId and deviceId are used only to
     * build the request.
     */
    fun getDeviceAuthKey(dataId: String, deviceId: String, success: (Boolean) -> Unit) {
        request({ fetchDeviceAuthKey(dataId, deviceId) }, builder = DeviceAuthKeyRequest(success))
    }

    /**
     * Builds the cached TOKEN from two MD5 hashes of dataId + sn + a date string; both dates are
     * formatted in the server's time zone from the synced clock. The saved value is Base64 of
     * "md5(first),md5(second)".
     */
    fun generateToken(dataId: String, sn: String) {
        val current1 = SyncServerTimeManager.getCurrentSyncedTimeMillis()
        val timeZone = TimeZone.getTimeZone(ServerTimeUtil.timeZone())
        val sourceString1 = dataId + sn + getDate(current1, "yyyy-MM-dd", timeZone)

        // The clock and time zone are read a second time, so the second half uses its own reading,
        // and getDistanceDate is given an offset of 1.
        val current2 = SyncServerTimeManager.getCurrentSyncedTimeMillis()
        val timeZone2 = TimeZone.getTimeZone(ServerTimeUtil.timeZone())
        val sourceString2 = dataId + sn + getDistanceDate(1, current2, timeZone2)

        val fullString = "${md5(sourceString1)},${md5(sourceString2)}"
        // NO_WRAP keeps line breaks out of the encoded token.
        val encodeToString: String = Base64.encodeToString(fullString.toByteArray(), Base64.NO_WRAP)
        CacheUtil.save("TOKEN", encodeToString.trim())
    }

    fun updateDeviceInfo() {
        // The current devInfo is logged as JSON before it is sent, which keeps a record of what
        // each update tried to write.
        logan("修改->设备信息:${SyncMsgUtil.devInfo.toJsonByGson()}", LogType.BEHAVIOR)
        request({ updateDeviceInfoRequest() }, true, "updating...") {
            onSuccess = UpdateDeviceInfoSuccessCallback(this@ServiceViewModel)
            onFailed = UpdateDeviceInfoFailureCallback(this@ServiceViewModel)
            onError = UpdateDeviceInfoErrorCallback(this@ServiceViewModel)
        }
    }

    /**
     * This fetch and the three map and right-data fetches below follow the same pattern: block
     * goes to the builder for that request and runs when that builder calls it.
     */
    fun getQrCodeDicData(block: () -> Unit) {
        request({ fetchQrCodeDict() }, true, builder = QrCodeDicDataBuilder(block))
    }

    fun getGoogleMapDicData(block:() -> Unit){
        request({ fetchGoogleMapDicData() }, true, builder = GoogleMapDicRequest(block))
    }

    fun getBaiduMapDicData(block: () -> Unit) {
        request({ getBaiduMapDicDataRequest() }, true, builder = BaiduMapDictResult(block))
    }

    fun getMobileBackRightData(block:() -> Unit) {
        request({ fetchMobileBackRightData() }, true, builder = MobileBackRightRequest(block))
    }

    fun getDevInstallInfo(deviceId: String = MqParamsManager.clientId, pkgName: String = "", callback: () -> Unit) {
        // An empty pkgName sends only devicesId; any other value also sends packageName.
        val params = if (pkgName == "") {
            mutableMapOf("devicesId" to deviceId)
        }else {
            mutableMapOf("devicesId" to deviceId, "packageName" to pkgName)
        }
        request({ requestDevInstallInfo(params, pkgName) }) {
            // callback is handed only to the success handler; the failed and error handlers are
            // objects that do not receive it.
            onSuccess = DevInstallListHandler(this@ServiceViewModel, callback)
            onFailed = DevInstallErrorLogger
            onError = DevInstallFailureLogger
        }
    }

    fun updateDeviceAppList(packageName: String = "") {
        // Keyed by package name, and holds only the apps whose logo PNG exists under
        // filesDir/logo.
        val uuidFileMap:MutableMap<String, AppListManager.AppInfo> = mutableMapOf()
        // 图标上传结束后同步应用列表
        val syncApp = SyncAppAction(packageName, this, uuidFileMap)

        AppListManager.getAppInfoList().forEachIndexed { index, appInfo ->
            if (FileUtil.fileIsExists("${app.filesDir}/logo/${appInfo.packageName}.png")) {
                uuidFileMap[appInfo.packageName] = appInfo
            }
        }
        // With no icons on disk, nothing is scheduled, so syncApp does not run and the app list is
        // not sent on this call.
        if (uuidFileMap.isNotEmpty()) {
            // Upload and sync run later through the delay task with a 2000 delay, not inline. The
            // icons are deleted once uploaded, then the list is sent.
            updateDeviceAppListDelayTask.addTask(FixedDelayTask({
                    batchUploadFile(uuidFileMap, UpdateAppListClearLogo(syncApp))
            }, 2000))
        }
    }

    /**
     * Builds one multipart form from the map. For each entry whose icon file still exists, it adds
     * a "file" part and a "uuid" part; the "uuid" value is the map key. A "type" part of "0" is
     * added for every entry, even when the file is gone. Example: two entries with one file
     * missing produce file, uuid, type, type.
     */
    private fun batchUploadFile(uuidFileMap: Map<String, AppListManager.AppInfo>, finish:()-> Unit) {
        val partsArray = MultipartBody.Builder().setType(MultipartBody.FORM)
        for ((uuid, filePath) in uuidFileMap) {
            val file = File("${app.filesDir}/logo/${filePath.packageName}.png")
            if (FileUtil.fileIsExists(file.path)) {
                partsArray.addFormDataPart("file", file.name, file.asRequestBody("application/octet-stream".toMediaTypeOrNull()))
                partsArray.addFormDataPart("uuid", uuid)
            }
            partsArray.addFormDataPart("type", "0")
        }
        val requestBody = partsArray.build()
        // The reply's URLs become the apps' logoRemotePath before finish runs.
        request({ batchUploadFileRequest(requestBody) }, builder = BatchUploadBuilder(finish, uuidFileMap))
    }

    fun moveDevToTargetGroup(ruleId: String) {
        // No onError is set here, so only success and failure are handled; getDevRuleList below is
        // set up the same way.
        request({ fetchMoveDevToTargetGroup(ruleId) }) {
            onSuccess = MoveDevToGroupSuccessHandler(this@ServiceViewModel)
            onFailed = MoveDevToGroupErrorHandler
        }
    }



    fun getDevRuleList() {
        request({ fetchDevRuleList() }) {
            onSuccess = DevRuleListSuccess(this@ServiceViewModel)
            onFailed = DevRuleListFailed
        }
    }

    fun callBackRulePushStatus(ruleId: String, pushStatus: CallBackRuleStatus, callbackTime: String,
                                    remark: String?, result: (Boolean) -> Unit = CallBackRulePushStatusNoOpBoolean) {
        // remark may be null and goes into the map as null; pushStatus is sent as its toInt value.
        val hashMapOf = mapOf<String, Any?>(
                "ruleId" to ruleId,
                "devicesId" to MqParamsManager.clientId,
                "pushStatus" to pushStatus.toInt(),
                "callbackTime" to callbackTime,
                "remark" to remark
        )
        request({ callBackRulePushStatusRequest(ruleId, hashMapOf) }, builder = CallbackRulePushResult(result))
    }

    fun callBackOTAStatus(dataId: String, type: Int = 0, callbackTime: String,
                               reason: String, uploadResult: (Boolean) -> Unit = CallBackOTAStatusNoOpBoolean){
        // type defaults to 0 when the caller leaves it out.
        val hashMapOf = mapOf<String, Any>(
            "otaUpStateId" to dataId,
            "type" to type,
            "callbackTime" to callbackTime,
            "reason" to reason
        )
        request({ callBackOTAStatusRequest(hashMapOf) }, builder = CallBackOTAStatusBuilder(uploadResult))
    }

    /**
     * uninstallSuccess runs whatever the server answers, so the caller's chain goes on.
     */
    fun uninstallApp(deviceId: String, packageName: String, uninstallSuccess: () -> Unit = UninstallAppDefaultCallback) {
        val params = mapOf("devicesId" to deviceId, "packageName" to packageName)
        request({ uninstallAppRequest(params, packageName) }, builder = UninstallAppBuilder(uninstallSuccess))
    }

    /**
     * sn falls back to an empty string when DEV_MANAGER is null. Only a success handler is set.
     */
    fun getOsLatestVersionBySN(sn: String = App.DEV_MANAGER?.deviceId ?: ""){
        request({ fetchOsLatestVersionBySN(sn) }) {
            onSuccess = OsLatestVersionResultHandler(this@ServiceViewModel)
        }
    }

    /**
     * success gets the package info when the upgrade is on; otherwise, and on the server's 603 (no
     * package), the upgrade package check is scheduled again.
     */
    fun getOsVersionInfo(otaUpStateId: String, success: (RspOsVersionInfo, String) -> Unit) {
        request({ fetchOsVersionInfo(otaUpStateId) }, builder = OsVersionInfoBuilder(success, otaUpStateId, this))
    }


    /**
     * 注册下载OTA升级包的定时任务，duration 为执行间隔
     */
    fun checkUpgradePackage(duration: Long = 600000L) {
        val downloadOtaUpgradePackage = "downloadOtaUpgradePackage"
        // If ShadowalkService.instance or alarmTaskImpl is null, nothing is scheduled.
        ShadowalkService.instance?.alarmTaskImpl?.let { task->
            task.stop(downloadOtaUpgradePackage)
            task.addTask(downloadOtaUpgradePackage){callback ->
                checkUpgradePackageTask(this, callback)
            }
            task.start(downloadOtaUpgradePackage, duration, true)
        }
    }

    fun showDevicePwd(pwd: String) {
        // The password is sent as a one-key map, and ShowDevicePwdBuilder is a shared object, so
        // no callback reaches the caller.
        val hashMapOf = mapOf(
                "pwd" to pwd
        )
        request({ showDevicePwdRequest(hashMapOf) }, builder = ShowDevicePwdBuilder)
    }

    fun getRuleRealPushTime(ruleIds: List<String>, block: (List<RspRulePushTime>) -> Unit) {
        // Joins the ids with commas. A comma follows each id except the last and except a blank
        // one. Example: ["a", "", "b"] gives "a," then "" without a comma, then "b", so the result
        // is "a,b".
        val join = StringBuilder()
        ruleIds.forEachIndexed { index, s ->
            join.append(s)
            if (index < ruleIds.size - 1 && s.isNotBlank()) {
                join.append(",")
            }
        }
        request({ fetchRuleRealPushTime(join) }, builder = RuleRealPushTimeBuilder(block))
    }

    fun getDeviceRuleInfo(ruleId: String, block: (RspUpdateRuleInfo) -> Unit) {
        request({ fetchDeviceRuleInfo(ruleId) }, builder = RuleInfoRequest(block))
    }

    fun uploadDeviceUnlockRecord(unloadRecord: List<DeviceUnlockEntity>, uploadResult: (Boolean) -> Unit) {
        // The list of unlock records is passed to the request without copying or filtering it
        // here.
        request({ uploadDeviceUnlockRecordRequest(unloadRecord) }, builder = UploadUnlockRecordCallback(uploadResult))
    }

    /**
     * pwdResult gets the password and the time it expires (ms).
     */
    fun getResetPwd(pwdResult: (String, Long) -> Unit) {
        request({ fetchResetPwd() }, builder = ResetPwdBuilder(pwdResult))
    }

    /**
     * pkgName defaults to a fixed package name. hasNew goes only to the success handler; the
     * failed and error handlers are shared objects that do not receive it.
     */
    fun appLatestVersion(pkgName: String = "com.quariza.shadowalk", hasNew: (Boolean) -> Unit = AppLatestVersionNoOpBoolean) {
        request({ appLatestVersionRequest(pkgName) }, true) {
            onSuccess = AppLatestVersionResultHandler(this@ServiceViewModel, hasNew)
            onFailed = AppLatestVersionFailed
            onError = AppLatestVersionError
        }
    }

    fun uploadNfcCardInfo(cardKeyCodeList: List<RuleFilePushEntity.CardKey>, type: String) {

    }
}
