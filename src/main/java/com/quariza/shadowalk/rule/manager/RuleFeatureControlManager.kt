/*
 * Stores feature-control rules and applies their settings to the device: Bluetooth, Wi-Fi, mobile
 * data, camera, USB, factory reset, SD card, ADB, developer options, rotation, the system update
 * package, volume, screen timeout, brightness and lock-screen text. Each rule has a feature row in
 * this DAO and a status row in RuleManager, linked by ruleId and pRuleId. An incoming rule goes
 * from setFeatureControl to getRulePushTime, which asks ShadowalkService for real push times and
 * hands both lists to RulePushTimeSync. execute stores an entity and then calls featureControl,
 * which reports SET_SUCCESS or SET_FAILED back through the service. executeRule, cancelRule and
 * disableRule launch their coroutine classes in coroutineScope, so they return before that work
 * runs.
 */
package com.quariza.shadowalk.rule.manager

import android.content.Context
import android.media.AudioManager
import com.teldavex.base.ext.getString
import com.teldavex.base.ext.logE
import com.quariza.shadowalk.Constant
import com.quariza.shadowalk.R
import com.quariza.shadowalk.app.App
import com.quariza.shadowalk.app.app
import com.quariza.shadowalk.bean.enum_.CallBackRuleStatus
import com.quariza.shadowalk.db.dao.BaseObjectBoxDao
import com.quariza.shadowalk.db.entity.RuleEntity
import com.quariza.shadowalk.db.entity.RuleFeatureControlEntity
import com.quariza.shadowalk.mq.bean.response.rule.NewRule
import com.quariza.shadowalk.mq.bean.response.rule.RspFeatureControlInfo
import com.quariza.shadowalk.mq.bean.response.rule.RuleStatus
import com.quariza.shadowalk.service.ShadowalkService
import com.quariza.shadowalk.utils.AppUtil
import com.quariza.shadowalk.utils.DevicePolicyUtil
import kotlinx.coroutines.launch

/**
 * Both the ObjectBox DAO for RuleFeatureControlEntity and the IRuleManager for this rule type; the
 * matching status rows are read and written through RuleManager.
 */
object RuleFeatureControlManager: BaseObjectBoxDao<RuleFeatureControlEntity>(), IRuleManager {

    /**
     * Factories for the filters and callbacks used below; the functions build a new object bound
     * to their arguments on each call, while the two vals reuse one instance.
     */
    private fun ruleIdQuery(ruleId: String) = RuleIdFilter(ruleId)
    private val allRulesQuery = RealStatusEagerFilter
    private val effectRuleIdsQuery = EffectRulePushStatusQuery
    private fun effectRuleQuery(ids: Array<String>) = EffectRuleListFilter(ids)
    private fun ruleDeleteFilter(ruleId: String) = DeleteRuleEntityFilter(ruleId)
    private fun featureRuleDeleteFilter(ruleId: String) = DeleteRuleFeatureControlFilter(ruleId)
    private fun resetFeatureControlServiceCallback(pkgName: String) = PackageEnableCall(pkgName)
    private fun featureControlServiceCallback(disableOta: Int?, disableCmd: String, enableCmd: String, pkgName: String) =
        FeatureControlServiceCall(disableOta, disableCmd, enableCmd, pkgName)
    private fun featureControlSuccessCallback(entity: RuleFeatureControlEntity?) = FeatureControlLaunch(entity)
    private fun featureControlFailureCallback(entity: RuleFeatureControlEntity?) = FeatureControlUpdateThenCallBack(entity)

    /**
     * First matching feature row, or null when no row has this ruleId.
     */
    fun getRule(ruleId: String): RuleFeatureControlEntity? = query(ruleIdQuery(ruleId)).firstOrNull()

    val ruleList: List<RuleFeatureControlEntity> get() = query(allRulesQuery)

    /**
     * Two-step join: collect the pRuleIds of the RuleManager rows that match effectRuleIdsQuery,
     * then load this DAO's rows for those ids.
     */
    val effectRuleList: List<RuleFeatureControlEntity> get() {
        val pRuleIds = RuleManager.query(effectRuleIdsQuery).map { it.pRuleId }.toTypedArray()
        return query(effectRuleQuery(pRuleIds))
    }

    /**
     * Newest effective rule by the pushTime of its linked status row; null when the list is empty,
     * and on a tie maxByOrNull keeps the first row found.
     */
    val latestEffectRule: RuleFeatureControlEntity? get() {
        return effectRuleList.maxByOrNull { it.ruleRealStatus.target.pushTime }
    }

    /**
     * Same pick as latestEffectRule, but over every stored rule, whether effective or not.
     */
    fun getLatestRule(): RuleFeatureControlEntity? {
        return ruleList.maxByOrNull { it.ruleRealStatus.target.pushTime }
    }

    /**
     * Wraps one rule and its status in one-element lists so it takes the same batch path as a
     * list; with isExecute false nothing is stored or sent.
     */
    fun setFeatureControl(featureControl: RspFeatureControlInfo.FeatureControl, ruleStatus: RuleStatus, isExecute:Boolean = true) {
        if (isExecute) {
            val ruleList = arrayListOf<RspFeatureControlInfo.FeatureControl>()
            ruleList.add(featureControl)
            val ruleStatusList = arrayListOf<RuleStatus>()
            ruleStatusList.add(ruleStatus)
            getRulePushTime(ruleList, ruleStatusList)
        }
    }

    /**
     * Upsert keyed by pRuleId: an existing RuleManager row is updated, otherwise a new one is
     * inserted, and the saved entity is returned.
     */
    fun saveRuleStatusEntity(
        id: String, pushStatus: Int, type: Int, status: Int, updateTime: String, pushTime: String
    ): RuleEntity {
        val existRule = RuleManager.query(ruleEntityQuery(id)).firstOrNull()
        val isNew = existRule == null
        val saveRule = existRule ?: RuleEntity()

        saveRule.let {
            it.pRuleId = id
            it.pushStatus = pushStatus
            it.ruleType = type
            it.ruleState = status
            // A blank time string keeps the stored value; for example an existing row called with
            // pushTime "" keeps its old pushTime, and a new row keeps the entity's default.
            if (pushTime.isNotBlank()) {
                it.pushTime = fmt.parseMillis(pushTime)
            }
            if (updateTime.isNotBlank()) {
                it.updateSignTime = fmt.parseMillis(updateTime)
            }
        }

        if (isNew) {
            RuleManager.insert(saveRule)
        } else {
            RuleManager.update(saveRule)
        }
        return saveRule
    }

    /**
     * Stores the status row and the feature row; block learns whether a stored rule got a newer
     * version.
     */
    internal fun saveData(
        control: RspFeatureControlInfo.FeatureControl,
        pushStatus: Int,
        ruleStatus: RuleStatus,
        pushTime: String,
        block: (Boolean) -> Unit = NoOpBooleanBlock
    ) = launchIO(RuleSaveAction(control, ruleStatus, pushStatus, pushTime, block))

    /**
     * Only the non-blank ids are sent, while RulePushTimeSync gets the full lists so it can pair
     * each FeatureControl with its RuleStatus; when ShadowalkService.instance is null the request
     * is skipped.
     */
    internal fun getRulePushTime(
        ruleList: List<RspFeatureControlInfo.FeatureControl>,
        ruleStatusList: List<RuleStatus>,
        isRetry: Boolean = true
    ) {
        // Blank ids are left out of the request, but ruleList still holds them. They find no
        // pushTime and are skipped.
        val ruleIdList = ruleList.map { it.ruleId }.toMutableList().also { idLst ->
            idLst.removeIf { id ->
                id.isBlank()
            }
        }

        ShadowalkService.instance?.getRuleRealPushTime(ruleIdList, RulePushTimeSync(ruleList, ruleStatusList))
    }

    /**
     * Returns at once; syncFeatureControlList runs later in coroutineScope.
     */
    fun setFeatureControlList(retryRuleList: List<NewRule>, isRetry: Boolean) {
        coroutineScope.launch {
            syncFeatureControlList(retryRuleList, isRetry)
        }
    }

    /**
     * The entity is always stored first; the device is only changed when one of the flags is set,
     * and isExecute also serves as isNeedCallBack, so isValidate or isUpdated alone apply the
     * settings without a status report.
     */
    internal fun execute(featureControlEntity: RuleFeatureControlEntity, isValidate: Boolean = false, isExecute: Boolean = false, isUpdated: Boolean) {
        update(featureControlEntity)
        if (isValidate || isExecute || isUpdated) {
            featureControl(
                featureControlEntity,
                isExecute,
                featureControlEntity.ruleId,
                featureControlEntity.disableBluetooth,
                featureControlEntity.disableCamera,
                featureControlEntity.disableMobileData,
                featureControlEntity.disableOta,
                featureControlEntity.locate,
                featureControlEntity.disableUsb,
                featureControlEntity.disableFactoryReset,
                featureControlEntity.disableSd,
                featureControlEntity.volume,
                featureControlEntity.volumeValue,
                featureControlEntity.screenTimeout,
                featureControlEntity.screenBrightness,
                featureControlEntity.screenBrightnessValue,
                featureControlEntity.lockScreenShowSn,
                featureControlEntity.devOptions,
                featureControlEntity.usbAdb,
                featureControlEntity.screenRotation
            )
        }
    }

    /**
     * Removes the status row from RuleManager and the feature row from this DAO; device settings
     * stay as they are.
     */
    override fun deleteRule(ruleId: String) {
        RuleManager.delete(ruleDeleteFilter(ruleId))
        delete(featureRuleDeleteFilter(ruleId))
    }

    /**
     * Clears only this DAO's rows; no RuleManager call is made here.
     */
    override fun deleteAllRule() {
        deleteAll()
    }

    override fun executeRule(ruleId: String, isUpdated: Boolean) {
        coroutineScope.launch {
            // A blank ruleId applies the latest effective rule; with none (or a disabled one)
            // the features return to their defaults.
            ExecuteFeatureControlCoroutine(ruleId, isUpdated).run()
        }
    }

    /**
     * Like executeRule and disableRule, this only launches its coroutine class and returns before
     * the work runs.
     */
    override fun cancelRule(ruleId: String, executeLast: Boolean) {
        coroutineScope.launch {
            CancelFeatureControlCoroutine(ruleId, executeLast).run()
        }
    }

    override fun disableRule(ruleId: String, disable: Boolean) {
        coroutineScope.launch {
            DisableFeatureControlCoroutine(ruleId, disable).run()
        }
    }

    /**
     * Undoes what featureControl sets: radios on, camera allowed, the three user restrictions
     * cleared, the update package re-enabled, brightness, timeout and lock-screen text cleared,
     * and ADB, developer options and rotation turned on. Volume is not touched, and no status is
     * reported.
     */
    fun resetFeatureControl() {
        App.DEV_MANAGER?.controlBT(true)
        App.DEV_MANAGER?.controlWifi(true)
        App.DEV_MANAGER?.controlMobileDate(true)
        DevicePolicyUtil.disableCamera(false)
        DevicePolicyUtil.cleanUserRestriction("no_usb_file_transfer")
        DevicePolicyUtil.cleanUserRestriction("no_factory_reset")
        DevicePolicyUtil.cleanUserRestriction("no_physical_media")
        // First package in SYSTEM_UPDATE_PKG order that is installed.
        val systemUpdatePkg = Constant.SYSTEM_UPDATE_PKG.firstOrNull {
            AppUtil.checkPackInfo(app, it)
        } ?: ""
        ShadowalkService.instance?.callServiceMethod(resetFeatureControlServiceCallback(systemUpdatePkg))
        DevicePolicyUtil.clearUserBrightness()
        DevicePolicyUtil.clearUserScreenTimeOut()
        DevicePolicyUtil.setLockScreenInfo("")
        DevicePolicyUtil.usbAdb(true)
        DevicePolicyUtil.devOptions(true)
        DevicePolicyUtil.screenRotation(true)
    }

    /**
     * Flag meanings follow the checks below: disableBle 0 turns Bluetooth on, and any other value,
     * null included, passes false to controlBT; disableMobileData 1 turns Wi-Fi off and 2 turns
     * mobile data off, so 0 or null keeps both on.
     */
    fun featureControl(
        featureControlEntity: RuleFeatureControlEntity? = null,
        isNeedCallBack: Boolean = false,
        ruleId: String, disableBle: Int?, disableCamera: Int?, disableMobileData: Int?,
        disableOta: Int?, locateStrategy: Int?,
        disableUsb: Int,
        disableFactoryReset: Int,
        disableSDCard: Int,
        volume: Int = 0,
        volumeValue: Int = 0,
        screenTimeout: Int = 0,
        screenBrightness: Int = 0,
        screenBrightnessValue: Int = 0,
        lockScreenShowSn: Int = 0,
        devOptions: Int = 1,
        usbAdb: Int = 1,
        screenRotation: Int = 0
    ) {
        // A null DEV_MANAGER counts as a failed result for that radio.
        val bluetoothResult = App.DEV_MANAGER?.controlBT(disableBle == 0) ?: false
        val wifiResult = App.DEV_MANAGER?.controlWifi(disableMobileData != 1) ?: false
        val mobileDateResult = App.DEV_MANAGER?.controlMobileDate(disableMobileData != 2) ?: false
        val cameraDisableResult = DevicePolicyUtil.disableCamera(disableCamera == 1)
        val disableUsbResult = if (disableUsb == 1) DevicePolicyUtil.addUserRestriction("no_usb_file_transfer") else DevicePolicyUtil.cleanUserRestriction(
            "no_usb_file_transfer"
        )
        val disableFactoryResetResult = if (disableFactoryReset == 1) DevicePolicyUtil.addUserRestriction("no_factory_reset") else DevicePolicyUtil.cleanUserRestriction(
            "no_factory_reset"
        )
        val disableSDCardResult = if (disableSDCard == 1) DevicePolicyUtil.addUserRestriction("no_physical_media") else DevicePolicyUtil.cleanUserRestriction(
            "no_physical_media"
        )

        DevicePolicyUtil.usbAdb(usbAdb == 1)
        DevicePolicyUtil.devOptions(devOptions == 1)
        logE("screenRotation ==> $screenRotation")
        DevicePolicyUtil.screenRotation(screenRotation == 1)

        // Only these seven results decide success; ADB, developer options, rotation, OTA, volume,
        // timeout, brightness and lock-screen text are not checked.
        val checkPass = bluetoothResult && wifiResult && mobileDateResult && cameraDisableResult && disableUsbResult && disableFactoryResetResult && disableSDCardResult
        logE("disableSDCardResult $disableSDCard  $disableSDCardResult")

        // Names of the features that could not be applied, separated by "/"
        val failureFeature = (
                (if (!bluetoothResult) "${getString(R.string.ble_name)}/" else "") +
                        (if (!wifiResult) "${getString(R.string.wifi_name)}/" else "") +
                        (if (!mobileDateResult) "${getString(R.string.mobile_data_name)}/" else "") +
                        (if (!cameraDisableResult) "${getString(R.string.camera_name)}/" else "") +
                        (if (!disableUsbResult) "${getString(R.string.usb_file_transfer)}/" else "") +
                        (if (!disableFactoryResetResult) "${getString(R.string.factory_reset)}/" else "") +
                        (if (!disableSDCardResult) "${getString(R.string.external_sdcard)}/" else "")
                ).removeSuffix("/")

        // The report is sent before the OTA, volume, timeout, brightness and lock-screen steps
        // below have run.
        if (checkPass) {
            if (isNeedCallBack) {
                ShadowalkService.instance?.callBackRuleStatus(ruleId, CallBackRuleStatus.SET_SUCCESS, "",
                    featureControlSuccessCallback(featureControlEntity))
            }
        } else {
            if (isNeedCallBack) {
                ShadowalkService.instance?.callBackRuleStatus(ruleId, CallBackRuleStatus.SET_FAILED,
                    if (failureFeature.isBlank()) "" else failureFeature + getString(R.string.no_support),
                    featureControlFailureCallback(featureControlEntity)
                )
            }
        }

        // Unlike resetFeatureControl, this stays null when no known update package is installed,
        // and then no command is sent.
        val systemUpdatePkg = Constant.SYSTEM_UPDATE_PKG.firstOrNull {
            AppUtil.checkPackInfo(app, it)
        }
        if (systemUpdatePkg != null) ShadowalkService.instance?.callServiceMethod(
            featureControlServiceCallback(disableOta, "pm disable-user ", "pm enable ", systemUpdatePkg)
        )

        // Each stream is set to volumeValue percent of its own maximum, floored by integer
        // division; with a maximum of 15 and volumeValue 50 the stream gets 750 / 100 = 7. Flag 0
        // passes no AudioManager flags.
        if (volume == 1) {
            val audioManager = app.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            val systemMusicVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
            val voiceCallMusicVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL)
            val alarmMusicVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_ALARM)
            val ringMusicVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_RING)
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, systemMusicVolume * volumeValue / 100, 0)
            audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, volumeValue * voiceCallMusicVolume / 100, 0)
            audioManager.setStreamVolume(AudioManager.STREAM_ALARM, volumeValue * alarmMusicVolume / 100, 0)
            audioManager.setStreamVolume(AudioManager.STREAM_RING, volumeValue * ringMusicVolume / 100, 0)
        }
        // Codes 2 to 8 map to 15 s up to 30 min, and code 1 maps to Int.MAX_VALUE milliseconds;
        // code 0 and any unknown code give -1, which clears the user timeout.
        val timeout = when(screenTimeout) {
            0 -> -1L
            1 -> 2147483647L
            2 -> 15 * 1000L
            3 -> 30 * 1000L
            4 -> 60 * 1000L
            5 -> 2 * 60 * 1000L
            6 -> 5 * 60 * 1000L
            7 -> 10 * 60 * 1000L
            8 -> 30 * 60 * 1000L
            else -> -1L
        }
        if (timeout == -1L) {
            DevicePolicyUtil.clearUserScreenTimeOut()
        } else {
            DevicePolicyUtil.setScreenTimeout(timeout)
        }
        // The percentage is scaled to 0..255 and then clamped; 40 gives 10200 / 100 = 102, 150
        // gives 382 and is clamped to 255, and a negative value gives 0.
        if (screenBrightness == 1) {
            val systemBrightnessValue = 255
            val brightness = (systemBrightnessValue * screenBrightnessValue / 100).coerceIn(0, systemBrightnessValue)
            DevicePolicyUtil.setScreenBrightness(brightness)
        } else {
            DevicePolicyUtil.clearUserBrightness()
        }
        logE("lockScreenShowSn => $lockScreenShowSn")
        // Code 1 shows the device id on the lock screen; any other value clears the text.
        if (lockScreenShowSn == 1) {
            DevicePolicyUtil.setLockScreenInfo("SN:${App.DEV_MANAGER?.deviceId}")
        } else {
            DevicePolicyUtil.setLockScreenInfo("")
        }
    }

    /**
     * Reports SET_SUCCESS for each enabled effective rule not yet reported.
     */
    fun callBackStatus() {
        // The report callbacks launch their store work in this scope, which outlives this call.
        val scope = coroutineScope
        scope.launch {
            // run is called on scope as a member extension of CallBackStatusCoroutine, so it works
            // in the same scope that the report callbacks use.
            with(CallBackStatusCoroutine()) { scope.run() }
        }
    }
}
