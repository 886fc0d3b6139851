package com.quariza.shadowalk.service

import android.os.SystemClock
import android.text.TextUtils
import android.util.Base64
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.teldavex.base.base.BaseViewModel
import com.teldavex.base.ext.md5
import com.teldavex.base.ext.request
import com.teldavex.base.utils.CacheUtil
import com.quariza.shadowalk.BuildConfig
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
import com.gk.net.utils.toJson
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
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class ServiceViewModel : BaseViewModel() {
    val deviceInfoStatusLiveData =  MutableLiveData<Int>()
    val updateDeviceInfoResult =  MutableLiveData<Boolean>(false)
    val newRuleListLiveData =  MutableLiveData<List<NewRule>>()
    val newGroupIdLiveData =  MutableLiveData<String>()
    val moveDevResult =  MutableLiveData<Boolean>()
    val otaInfoLiveData = MutableLiveData<RspOtaLatestVersion>()
    val apkVersionLivedata = MutableLiveData<LatestVersionInfo>()
    fun checkAvailable(available: (Boolean) -> Unit) {
        // Boot time is recorded before the request goes out. A blank server time resets it to 0,
        // while a synced time is measured against this value.
        ServerTimeUtil.elapsedRealtime = SystemClock.elapsedRealtime()//记录同步时间时的系统启动时间
        request({ DomainApi.checkAvailable() }, true) {
            onSuccess = { data, _ ->
                if (data.serverTime.isBlank()){
                    ServerTimeUtil.elapsedRealtime = 0
                    available.invoke(true)
                }else{
                    // Only reached for a non-blank value, which must parse as a Long or toLong
                    // throws.
                    SyncServerTimeManager.syncOnceServerTime(data.serverTime.toLong())
                    available.invoke(true)
                }
            }
            onFailed = { errCode, errorMsg ->
                available.invoke(false)
            }
            // The caller gets false right away. After the domain is fetched again, one retry may
            // call the same callback a second time with true.
            onError = {
                available.invoke(false)
                DomainManager.retryGetDomainAgain(){
                    retryCheckAvailableAfterFailure(available)//请求失败的处理
                }
            }
        }
    }

    //请求失败的话，再次尝试请求，并且不走错误处理
    private fun retryCheckAvailableAfterFailure(available: (Boolean) -> Unit) {
        // This retry has no failure handlers, so if it fails again the callback is not called a
        // second time.
        request({ DomainApi.checkAvailable() }, true) {
            onSuccess = { data, _ ->
                if (data.serverTime.isBlank()){
                    available.invoke(true)
                }else{
                    SyncServerTimeManager.syncOnceServerTime(data.serverTime.toLong())
                    available.invoke(true)
                }
            }
        }
    }

    fun isPluginInstalled(): Boolean {
        return AppUtil.checkPackInfo(app, Constant.PLUGIN_SERVICE_PKG_NAME)
    }

    fun getDevice(result: (Int) -> Unit) {
        // Returns without calling result, so callers get no status when the plugin package is
        // absent.
        if (!isPluginInstalled()){//没有安装加密狗，不运行相关功能
            return
        }
        request({ DomainApi.getDevice() }, true) {
            onSuccess = { data, _ ->
                SyncMsgUtil.dongle = data
                result(DeviceEntity.DEVICE_STATUS_BIND_DEVICE)
            }
            onFailed = { errCode, msg ->
                result(DeviceEntity.DEVICE_STATUS_NOT_BIND_DEVICE)
            }
        }
    }

    fun getDevInfo(result: (Boolean) -> Unit = {}) {
        if (!isPluginInstalled()){//没有安装加密狗，不运行相关功能
            return
        }
        when {
            // A blank domain skips the request and posts status 0. result is not called on this
            // path.
            DomainManager.getDomain().isBlank() -> { //当前域名为空
                deviceInfoStatusLiveData.postValue(0)
            }
            else -> {
                // result is called only from the failure and error paths below.
                request({ AliyunOssV4Api.getDevInfo() }, true) {
                    onSuccess = { data, _ ->
                        SyncMsgUtil.devInfo = data
                        LogUtils.v("设备信息:${data.toJsonByGson()}")
                    }
                    onFailed = { errCode, msg ->
                        deviceInfoStatusLiveData.postValue(errCode)
                        result(false)
                    }
                    // A transport error is reported as COMMON_DATA_INVALID instead of an error
                    // code.
                    onError = {
                        val commonDataInvalid = DomainInfoFailedActivity.COMMON_DATA_INVALID
                        deviceInfoStatusLiveData.postValue(commonDataInvalid)
                        result(false)
                    }
                }
            }
        }
    }

    fun getDeviceAuthKey(dataId: String, deviceId: String, success: (Boolean) -> Unit) {
        request({ AliyunOssV4Api.getDeviceAuthKey(dataId, deviceId) }) {
            onSuccess = { data, _ ->
                SyncMsgUtil.devAuthInfo = data
            }
            onFinish = {
                success.invoke(it)
            }
        }
    }

    /**
     * The token is two md5 hashes of dataId + sn + a date, joined by a comma. The first hash uses
     * today's date and the second uses getDistanceDate with offset 1. Both dates come from the
     * synced server clock in the server time zone, not the device clock.
     */
    private fun generateToken(dataId: String, sn: String) {
        val current1 = SyncServerTimeManager.getCurrentSyncedTimeMillis()
        val timeZone = TimeZone.getTimeZone(ServerTimeUtil.timeZone())
        val sourceString1 = dataId + sn + getDate(current1, "yyyy-MM-dd", timeZone)

        val current2 = SyncServerTimeManager.getCurrentSyncedTimeMillis()
        val timeZone2 = TimeZone.getTimeZone(ServerTimeUtil.timeZone())
        val sourceString2 = dataId + sn + getDistanceDate(1, current2, timeZone2)

        val fullString = "${md5(sourceString1)},${md5(sourceString2)}"
        // NO_WRAP keeps the Base64 on one line, so the cached token has no line breaks.
        val encodeToString: String = Base64.encodeToString(fullString.toByteArray(), Base64.NO_WRAP)
        CacheUtil.save("TOKEN", encodeToString.trim())
    }

    fun updateDeviceInfo() {
        logan("修改->设备信息:${SyncMsgUtil.devInfo.toJsonByGson()}", LogType.BEHAVIOR)
        request({ AliyunOssV4Api.updateDevice(SyncMsgUtil.devInfo) }, true, "updating...") {
            onSuccess = { _, _ ->
                updateDeviceInfoResult.postValue(true)
            }
            onFailed = { errCode, errorMsg ->
                updateDeviceInfoResult.postValue(false)
            }
            onError = {
                updateDeviceInfoResult.postValue(false)
            }
        }
    }

    fun getQrCodeDicData(block: () -> Unit) {
        request({ AliyunOssV4Api.getQrCodeDicData() }, true) {
            onSuccess = { data, _ ->
                SyncMsgUtil.qrCodeTypeList = data
                block.invoke()
            }
        }
    }

    fun getGoogleMapDicData(block:() -> Unit){
        request({ AliyunOssV4Api.getGoogleMapDic() }, true) {
            onSuccess = { data, _ ->
                SyncMsgUtil.googleMapList = data
                block.invoke()
            }
        }
    }

    fun getBaiduMapDicData(block: () -> Unit) {
        request({ AliyunOssV4Api.getBaiduMapDic() }, true) {
            onSuccess = { data, _ ->
                SyncMsgUtil.baiduMapList = data
                block.invoke()
            }
        }
    }

    fun getMobileBackRightData(block:() -> Unit) {
        request({ AliyunOssV4Api.getMobileBackRight() }, true) {
            onSuccess = { data, _ ->
                SyncMsgUtil.mobileBackRightList = data
                block.invoke()
            }
        }
    }

    fun getDevInstallInfo(deviceId: String = MqParamsManager.clientId, pkgName: String = "", block: () -> Unit) {
        // An empty pkgName sends only devicesId in the query map.
        val params = if (pkgName == "") {
            mapOf("devicesId" to deviceId)
        }else {
            mapOf("devicesId" to deviceId, "packageName" to pkgName)
        }
        request({ AliyunOssV4Api.getDevAppListInstalled(pkgName, params) }) {
            onSuccess = { data, _ ->
                SyncMsgUtil.devInstallAppList.clear()
                SyncMsgUtil.devInstallAppList.addAll(data)
                LogUtils.v("安装应用的结构:${SyncMsgUtil.devInstallAppList.toJson()}")
                block.invoke()
            }
            onFailed = { errCode, msg ->

            }
            onError = {

            }
        }
    }

    fun updateDeviceAppList(packageName: String = "") {
        val uuidFileMap:MutableMap<String, AppListManager.AppInfo> = mutableMapOf()
        // 图标上传结束后同步应用列表
        val syncApp = {
            viewModelScope.launch {
                AliyunOssV4Api.updateDeviceAppList(packageName, uuidFileMap.values.toList())
            }
        }

        // Only apps whose icon PNG already exists in filesDir/logo are kept. If none exist, no
        // upload or app list sync is scheduled.
        AppListManager.getAppInfoList().forEachIndexed { index, appInfo ->
            if (FileUtil.fileIsExists("${app.filesDir}/logo/${appInfo.packageName}.png")) {
                uuidFileMap[appInfo.packageName] = appInfo
            }
        }
        if (uuidFileMap.isNotEmpty()) {
            // Upload and sync run later through the delay task with a 2000 delay, not inline.
            updateDeviceAppListDelayTask.addTask(FixedDelayTask({
                    batchUploadFile(uuidFileMap) {
                        syncApp()
                    }
            }, 2000))
        }
    }

    private fun batchUploadFile(uuidFileMap: Map<String, AppListManager.AppInfo>, finish:()-> Unit) {
        val partsArray = MultipartBody.Builder().setType(MultipartBody.FORM)
        // The map key is the package name, sent as the "uuid" field. A "type" part is appended for
        // every entry, even when its icon file is missing.
        for ((uuid, filePath) in uuidFileMap) {
            val file = File("${app.filesDir}/logo/${filePath.packageName}.png")
            if (FileUtil.fileIsExists(file.path)) {
                partsArray.addFormDataPart("file", file.name, file.asRequestBody("application/octet-stream".toMediaTypeOrNull()))
                partsArray.addFormDataPart("uuid", uuid)
            }
            partsArray.addFormDataPart("type", "0")
        }
        val requestBody = partsArray.build()
        request({ AliyunOssV4Api.batchFile(requestBody) }) {
            onSuccess = { data, _ ->
                val payloads = data.payloads
                payloads.forEachIndexed { index, payload ->
                    //修改上次logo的时间
                    if (!TextUtils.isEmpty(payload.uuid) && !TextUtils.isEmpty(payload.updateTime)){
                        // Server time is the fallback. It is kept when updateTime does not parse
                        // as a Long, and the result is stored under uuid + "logo".
                        var currentTimeMillis = ServerTimeUtil.getServerTime()
                        try {
                            currentTimeMillis = payload.updateTime.toLong()
                        }catch (e:Exception){}
                        SpUtils.putLong(payload.uuid+"logo", currentTimeMillis)
                    }
                }
                finish.invoke()
            }
            onError = {
                finish.invoke()
            }
            onFailed = { errCode, errMsg ->
                finish.invoke()
            }
        }
    }

    fun moveDevToTargetGroup(ruleId: String) {
        // Sends the current newGroupId, then overwrites it with the groupId the server returns.
        request({ AliyunOssV4Api.moveDevToTargetGroup(ruleId, mapOf(
                "group_id" to ClientMsgManager.newGroupId,
                "devices_id" to MqParamsManager.clientId)) }) {
            onSuccess = { data, _ ->
                ClientMsgManager.newGroupId = data.groupId
                moveDevResult.postValue(true)
            }
            onFailed = { errCode, errorMsg ->
            }
        }
    }



    fun getDevRuleList() {
        request({ AliyunOssV4Api.getNewRuleList() }) {
            onSuccess = { data, _ ->
                LocalRuleUtils.compareRuleFilePush(local = true, data, app)
            }
            onFailed = { errCode, errorMsg ->}
        }
    }

    fun callBackRulePushStatus(ruleId: String, pushStatus: CallBackRuleStatus, callbackTime: String,
                                    remark: String, result: (Boolean) -> Unit = {}) {
        val hashMapOf = mapOf<String, Any>(
                "ruleId" to ruleId,
                "devicesId" to MqParamsManager.clientId,
                "pushStatus" to pushStatus.toInt(),
                "callbackTime" to callbackTime,
                "remark" to remark
        )
        request({ AliyunOssV4Api.callBackRulePushStatus(ruleId, hashMapOf) }) {
            onSuccess = { _, _ ->
                result.invoke(true)
            }
            onFailed = { errCode, errorMsg ->
                result.invoke(false)
            }
            onError = {
                result.invoke(false)
            }
        }
    }

    fun callBackOTAStatus(dataId: String, type: Int = 0, callbackTime: String,
                               reason: String, uploadResult: (Boolean) -> Unit = {}){
        val hashMapOf = mapOf<String, Any>(
            "otaUpStateId" to dataId,
            "type" to type,
            "callbackTime" to callbackTime,
            "reason" to reason
        )
        request({ AliyunOssV4Api.callBackOtaStatus(hashMapOf) }) {
            onSuccess = { _, _ ->
                uploadResult.invoke(true)
            }
            onFailed = { errCode, errorMsg ->
                uploadResult.invoke(false)
            }
            onError = {
                uploadResult.invoke(false)
            }
        }
    }

    fun uninstallApp(deviceId: String, packageName: String, uninstallSuccess: () -> Unit = {}) {
        val params = mapOf("devicesId" to deviceId, "packageName" to packageName)
        request({ AliyunOssV4Api.uninstallDeviceApp(packageName, params) }) {
            onSuccess = { data, _ ->
                if (data) {
                    uninstallSuccess.invoke()
                }
            }
        }
    }

    /**
     * Falls back to an empty SN when DEV_MANAGER is null.
     */
    fun getOsLatestVersionBySN(sn: String = App.DEV_MANAGER?.deviceId ?: ""){
        request({ AliyunOssV4Api.getOsLatestVersionBySN(sn) }) {
            onSuccess = { data, _ ->
                otaInfoLiveData.postValue(data)
                CacheUtil.saveObj("latestOTAInfo", data)
            }
        }
    }

    private fun getOsVersionInfo(otaUpStateId: String, success: (RspOsVersionInfo, String) -> Unit) {
        request({ AliyunOssV4Api.getOsVersionInfo(otaUpStateId) }) {
            onSuccess = { data, _ ->
                success.invoke(data, otaUpStateId)
            }
            // Failure and error still call success, with a default RspOsVersionInfo, so the caller
            // always gets exactly one answer.
            onFailed = { errCode, errMsg ->
                success.invoke(RspOsVersionInfo(), otaUpStateId)
            }
            onError = {
                success.invoke(RspOsVersionInfo(), otaUpStateId)
            }
        }
    }


    /**
     * 注册下载OTA升级包的定时任务，duration 为执行间隔
     */
    private fun checkUpgradePackage(duration: Long = 600000L) {
        // Any task with this name is stopped before it is added again, so repeated calls do not
        // stack timers. If the service instance is null, nothing is scheduled. The default
        // interval of 600000 is ten minutes if taken as milliseconds.
        val downloadOtaUpgradePackage = "downloadOtaUpgradePackage"
        ShadowalkService.instance?.alarmTaskImpl?.let { task->
            task.stop(downloadOtaUpgradePackage)
            task.addTask(downloadOtaUpgradePackage){callback ->
                viewModelScope.launch {
                    val lastRule = CacheUtil.getObj(OtaUpstateCallbackActivity.CACHE_OTA_RULE, RspUpdateRuleInfo::class.java)
                    LogUtils.v("读取本地OTA升级信息：${lastRule?.toJsonByGson()}")
                    lastRule?.let {
                        EventBusUtil.sendEvent(Messenger(ReceiveNewOTAInfo::class.java, null))
                        callBackOTAStatus(it.id, it.type, System.currentTimeMillis().formatTimeWithTimeZone("yyyy-MM-dd HH:mm:ss"),"收到最新规则推送,准备升级OTA包"){}
                    }
                    // Reports true only when a cached OTA rule exists, after the event and status
                    // callback have been sent for it.
                    callback(lastRule != null)
                }
            }
            task.start(downloadOtaUpgradePackage, duration, true)
        }
    }

    fun showDevicePwd(pwd: String) {
        val hashMapOf = mapOf(
                "pwd" to pwd
        )
        request({ AliyunOssV4Api.devicePwd(hashMapOf) }) {
            onSuccess = { _, _ ->
            }
        }
    }

    fun getRuleRealPushTime(ruleIds: List<String>, block: (List<RspRulePushTime>) -> Unit) {
        // Blank ids add no comma after themselves. ["a","","b"] gives "a,b", ["a","b"] gives
        // "a,b", and ["a",""] gives "a,".
        val join = StringBuilder()
        ruleIds.forEachIndexed { index, s ->
            join.append(s)
            if (index < ruleIds.size - 1 && s.isNotBlank()) {
                join.append(",")
            }
        }
        request({ AliyunOssV4Api.getRuleRealPushTime(join.toString()) }) {
            onSuccess = { data, _ ->
                val suc = data.toList().isNotEmpty()
                if (suc) {
                    block.invoke(data.toList())
                }
            }
        }
    }

    fun getDeviceRuleInfo(ruleId: String, block: (RspUpdateRuleInfo) -> Unit) {
        request({ AliyunOssV4Api.getLockActonPush("2", ruleId) }) {
            onSuccess = { data, _ ->
                block.invoke(data)
            }
        }
    }

    fun uploadDeviceUnlockRecord(unloadRecord: List<DeviceUnlockEntity>, uploadResult: (Boolean) -> Unit) {
        request({ AliyunOssV4Api.unlockDeviceSN(unloadRecord) }) {
            onSuccess = { data, _ ->
                uploadResult.invoke(data)
            }
        }
    }

    fun getResetPwd(pwdResult: (String, Long) -> Unit) {
        request({ AliyunOssV4Api.getResetPwd() }) {
            onSuccess = { data, _ ->
                pwdResult.invoke(data.pwd, data.timestamp)
            }
        }
    }

    fun appLatestVersion(pkgName: String = "com.quariza.shadowalk", hasNew: (Boolean) -> Unit = {}) {
        request({ AliyunOssV4Api.latestVersion(pkgName) }, true) {
            onSuccess = { data, _ ->
                hasNew.invoke(data.versionCode > BuildConfig.VERSION_CODE)
            }
            onFailed = { errCode, errorMsg ->
            }
            onError = {
            }
        }
    }

    fun uploadNfcCardInfo(cardKeyCodeList: List<RuleFilePushEntity.CardKey>, type: String) {

    }
}
