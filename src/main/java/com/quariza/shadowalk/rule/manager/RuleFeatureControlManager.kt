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

object RuleFeatureControlManager: BaseObjectBoxDao<RuleFeatureControlEntity>(), IRuleManager {

    fun getRule(ruleId: String): RuleFeatureControlEntity? = query(ruleIdQuery(ruleId)).firstOrNull()

    fun getRuleList(): List<RuleFeatureControlEntity> = query(allRulesQuery)

    fun getEffectRuleList(): List<RuleFeatureControlEntity> {
        // Effective rules are the feature rows whose ids match RuleEntity rows selected by
        // effectRuleIdsQuery.
        val pRuleIds = RuleManager.query(effectRuleIdsQuery).map { it.pRuleId }.toTypedArray()
        return query(effectRuleQuery(pRuleIds))
    }

    fun getLatestEffectRule(): RuleFeatureControlEntity? {
        // Picks the rule with the greatest pushTime. It returns null when the list is empty.
        return getEffectRuleList().maxByOrNull { it.ruleRealStatus.target.pushTime }
    }

    fun getLatestRule(): RuleFeatureControlEntity? {
        return getRuleList().maxByOrNull { it.ruleRealStatus.target.pushTime }
    }

    /**
     * When isExecute is false, nothing is saved or fetched.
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

    fun saveRuleStatusEntity(
        id: String, pushStatus: Int, type: Int, status: Int, updateTime: String, pushTime: String
    ): RuleEntity {
        // This is an upsert keyed by pRuleId. A missing row is inserted and an existing one is
        // updated in place.
        val existRule = RuleManager.query(ruleEntityQuery(id)).firstOrNull()
        val isNew = existRule == null
        val saveRule = existRule ?: RuleEntity()

        saveRule.let {
            it.pRuleId = id
            it.pushStatus = pushStatus
            it.ruleType = type
            it.ruleState = status
            // Blank time strings keep the previously stored value instead of overwriting it.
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

    private fun saveData(
        control: RspFeatureControlInfo.FeatureControl,
        pushStatus: Int,
        ruleStatus: RuleStatus,
        pushTime: String,
        block: (Boolean) -> Unit = {
            if (it) {
                callBackStatus()
            }
        }
    ) = launchIO {
        //公共参数
        val id = control.ruleId
        val type = control.ruleType

        //ruleRealStatus
        saveRuleStatusEntity(
            id, pushStatus, type, ruleStatus.ruleState, ruleStatus.updateSignTime, pushTime
        )

        //保存到规则表
        val saveRule = getRule(id) ?: RuleFeatureControlEntity().apply {
            this.ruleId = id
        }
        saveRule.let {
            it.ruleType = type
            it.ruleName = control.ruleName
            it.note = control.note
            // Precedence is the nested featureControl status, then the flat field, then 99 when
            // neither is present. The volume, timeout, brightness and rotation fields fall back to
            // 0. devOptions and usbAdb fall back to 1, which featureControl treats as enabled.
            it.disableBluetooth =
                control.featureControl?.disableBluetooth?.status ?: control.disableBluetooth ?: 99
            it.disableMobileData =
                control.featureControl?.disableMobileData?.status ?: control.disableMobileData ?: 99
            it.disableCamera =
                control.featureControl?.disableCamera?.status ?: control.disableCamera ?: 99
            // The restriction is cleared whenever a nested status is present, even while the
            // mapping is still being built. execute later re-adds it if the value is 1.
            it.disableFactoryReset = control.featureControl?.disableFactoryReset?.status?.also {
                DevicePolicyUtil.clearUserRestrictionWithoutCheck("no_factory_reset")
            } ?: control.disableFactoryReset ?: 99
            it.disableUsb = control.featureControl?.disableUsb?.status?.also {
                DevicePolicyUtil.clearUserRestrictionWithoutCheck("no_usb_file_transfer")
            } ?: control.disableUsb ?: 99
            it.disableOta = control.featureControl?.disableOta?.status ?: control.disableOta ?: 99
            it.locate = control.featureControl?.locate?.status ?: control.locate ?: 99
            it.disableSd = control.featureControl?.disableSd?.status ?: control.disableSd ?: 99
            it.volume = control.featureControl?.volume?.switchType ?: control.volume ?: 0
            it.volumeValue = control.featureControl?.volume?.value ?: control.volumeValue ?: 0
            it.screenTimeout =
                control.featureControl?.screenTimeout?.switchType ?: control.screenTimeout ?: 0
            it.screenBrightness =
                control.featureControl?.brightness?.switchType ?: control.screenBrightness ?: 0
            it.screenBrightnessValue =
                control.featureControl?.brightness?.value ?: control.screenBrightnessValue ?: 0
            it.lockScreenShowSn =
                control.featureControl?.lockScreenShowSn ?: control.lockScreenShowSn ?: 0
            it.devOptions =
                control.featureControl?.devOptions ?: 1
            it.usbAdb =
                control.featureControl?.usbAdb ?: 1
            it.screenRotation =
                control.featureControl?.screenRotation ?: 0
        }

        // When the status equals EFFECTIVE_VALUE, the device is reset to defaults and this rule is
        // not applied.
        if (ruleStatus.ruleState == EFFECTIVE_VALUE) {
            resetFeatureControl()
        } else {
            execute(saveRule, isUpdated = true)
        }

        // The id is nonzero only once the entity has been stored. The callback block, and with it
        // callBackStatus by default, runs only in that case.
        val rtn = saveRule.id > 0
        if (rtn) {
            block.invoke(rtn)
        }
    }

    private fun getRulePushTime(
        ruleList: List<RspFeatureControlInfo.FeatureControl>,
        ruleStatusList: List<RuleStatus>,
        isRetry: Boolean = true
    ) {
        // Blank ids are left out of the request, but ruleList still holds them. They find no
        // pushTime below and are skipped.
        val ruleIdList = ruleList.map { it.ruleId }.toMutableList().also { idLst ->
            idLst.removeIf { id ->
                id.isBlank()
            }
        }

        ShadowalkService.instance?.getRuleRealPushTime(ruleIdList) { (isSuccess, data) ->
            logE("获取多条规则推送时间 => $isSuccess  $data")
            if (isSuccess) {
                ruleList.forEach { control ->
                    val nId = control.ruleId
                    val pushTime = data?.ruleList?.find { it.ruleId == nId }?.pushTime ?: ""
                    // Rules with no push time in the response are neither saved nor reported back.
                    if (pushTime.isNotBlank()) {
                        // A rule missing from the response's status gets push status 0.
                        val pStatus = data?.ruleList?.find { it.ruleId == nId }?.status ?: 0
                        ruleStatusList.find { it.ruleId == nId }?.let { ruleStatus ->
                            saveData(control, pStatus, ruleStatus, pushTime) { isSaved ->
                                logE("规则保存是否成功（setFeatureControlList） => $isSaved")
                                if (isSaved) {
                                    ShadowalkService.instance?.callBackRuleStatus(nId, CallBackRuleStatus.RULE_GET_PUSHTIME_SUCCESS, "")
                                }
                            }
                        }
                    }
                }
            } else {
                // One failure covers the whole batch, so it is reported with an empty rule id.
                ShadowalkService.instance?.callBackRuleStatus("", CallBackRuleStatus.RULE_GET_PUSHTIME_FAILED, "")
            }
        }
    }

    fun setFeatureControlList(retryRuleList: List<NewRule>, isRetry: Boolean) {
        coroutineScope.launch {
            val ruleList = arrayListOf<RspFeatureControlInfo.FeatureControl>()
            val ruleStatusList = arrayListOf<RuleStatus>()
            retryRuleList.forEach {
                // Int.MIN_VALUE is stored as the push status until saveData overwrites it with the
                // fetched status.
                val saveRuleStatus = saveRuleStatusEntity(it.originId, Int.MIN_VALUE, it.ruleType, it.ruleState, it.updateSignTime, "")
                // Rules without featureControl still get a status row and a RuleStatus entry, but
                // no control. That means they never reach saveData.
                it.featureControl?.let { fc ->
                    val control = RspFeatureControlInfo.FeatureControl(
                        ruleId = saveRuleStatus.pRuleId,
                        ruleType = it.ruleType,
                        ruleName = it.ruleName,
                        note = it.note,
                        disableCamera = it.disableCamera,
                        disableBluetooth = it.disableBluetooth,
                        disableMobileData = it.disableMobileData,
                        disableOta = it.disableOta,
                        disableSd = it.disableSd,
                        disableUsb = it.disableUsb,
                        disableFactoryReset = it.disableFactoryReset,
                        volume = it.volume,
                        volumeValue = it.volumeValue,
                        screenTimeout = it.screenTimeout,
                        screenBrightness = it.screenBrightness,
                        screenBrightnessValue = it.screenBrightnessValue,
                        lockScreenShowSn = it.lockScreenShowSn,
                        devOptions = it.devOptions,
                        usbAdb = it.usbAdb,
                        screenRotation = it.screenRotation,
                        featureControl = fc
                    )
                    ruleList.add(control)
                }
                ruleStatusList.add(RuleStatus(saveRuleStatus.pRuleId, saveRuleStatus.ruleState, saveRuleStatus.updateSignTime))
            }
            getRulePushTime(ruleList, ruleStatusList, isRetry)
        }
    }

    private fun execute(featureControlEntity: RuleFeatureControlEntity, isValidate: Boolean = false, isExecute: Boolean = false, isUpdated: Boolean) {
        update(featureControlEntity)
        // The entity is always written. Device changes run only when one flag is set. isExecute
        // doubles as isNeedCallBack, so status callbacks are sent only when executing.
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
     * Removes both the status row and the feature row for the id.
     */
    override fun deleteRule(ruleId: String) {
        RuleManager.delete(ruleDeleteFilter(ruleId))
        delete(featureRuleDeleteFilter(ruleId))
    }

    override fun deleteAllRule() {
        deleteAll()
    }

    override fun executeRule(ruleId: String, isUpdated: Boolean) {
        coroutineScope.launch {
            RuleFeatureControlManager.getRule(ruleId)?.let { rule ->
                val effectRule = getLatestEffectRule()
                // The requested rule is applied only if it is the latest effective rule. Otherwise
                // the latest effective rule is applied, or the latest rule overall when none is
                // effective.
                if (effectRule != null && rule.ruleId == effectRule.ruleId) {
                    execute(rule, isExecute = true, isUpdated = isUpdated)
                } else {
                    val latestRule = effectRule ?: getLatestRule()
                    latestRule?.let {
                        RuleFeatureControlManager.execute(it, isExecute = true, isUpdated = isUpdated)
                    }
                }
            }
        }
    }

    override fun cancelRule(ruleId: String, executeLast: Boolean) {
        coroutineScope.launch {
            val latestRule = getRule(ruleId)
            latestRule?.let {
                val effectRuleList = getEffectRuleList()
                // Defaults are restored only when no effective rules remain, the rule is not
                // disabled, and executeLast is set.
                if (effectRuleList.isEmpty() && !it.ruleIsDisable  && executeLast) {
                    resetFeatureControl()
                } else if (!it.ruleIsDisable) {
                    // The first effective rule in query order is reapplied here, not the latest by
                    // push time.
                    effectRuleList.firstOrNull()?.let { effectRule ->
                        RuleFeatureControlManager.execute(effectRule, isExecute = executeLast, isUpdated = true)
                    }
                }
            }
        }
    }

    override fun disableRule(ruleId: String, disable: Boolean) {
        coroutineScope.launch {
            val latestRule = getRule(ruleId)
            latestRule?.let {
                // Enabling a rule in EFFECTIVE_VALUE state moves every effective row to
                // UNSET_VALUE. Disabling a rule in any other state marks its own rows
                // EFFECTIVE_VALUE.
                if (it.ruleRealStatus.target.ruleState == EFFECTIVE_VALUE && !disable) {
                    AppUtil.execute {
                        RuleManager.query(effectRuleIdsQuery).forEach { st ->
                            st.ruleState = UNSET_VALUE
                            RuleManager.update(st)
                        }
                    }
                } else if (it.ruleRealStatus.target.ruleState != EFFECTIVE_VALUE && disable) {
                    AppUtil.execute {
                        RuleManager.query(ruleEntityQuery(ruleId)).forEach { tt ->
                            tt.ruleState = EFFECTIVE_VALUE
                            RuleManager.update(tt)
                        }
                    }
                }
                // Resetting first returns every feature to its default, so anything this rule no
                // longer restricts does not keep an earlier setting.
                resetFeatureControl()
                execute(it, isUpdated = true)
            }
        }
    }

    /**
     * Restores device features to their default state. Every rule change that resets runs this
     * before any rule is reapplied.
     */
    fun resetFeatureControl() {
        App.DEV_MANAGER?.controlBT(true)
        App.DEV_MANAGER?.controlWifi(true)
        App.DEV_MANAGER?.controlMobileDate(true)
        DevicePolicyUtil.disableCamera(false)
        DevicePolicyUtil.cleanUserRestriction("no_usb_file_transfer")
        DevicePolicyUtil.cleanUserRestriction("no_factory_reset")
        DevicePolicyUtil.cleanUserRestriction("no_unmute_microphone")
        // Falls back to an empty name when none of the known system update packages is installed.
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
        // Each switch compares against one exact code. Bluetooth gets true only for 0, so null and
        // the 99 fallback both pass false. disableMobileData 1 turns only wifi off, 2 turns only
        // mobile data off, and any other value passes true to both.
        val bluetoothResult = App.DEV_MANAGER?.controlBT(disableBle == 0) ?: false
        val wifiResult = App.DEV_MANAGER?.controlWifi(disableMobileData != 1) ?: false
        val mobileDateResult = App.DEV_MANAGER?.controlMobileDate(disableMobileData != 2) ?: false
        // The camera is disabled only for exactly 1. Null and 99 leave it enabled.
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

        // Only these seven results decide success. OTA, volume, timeout, brightness, lock screen
        // text, ADB, developer options and rotation are applied below or above but never counted.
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

        // Unlike resetFeatureControl, this stays null when no known update package is installed.
        val systemUpdatePkg = Constant.SYSTEM_UPDATE_PKG.firstOrNull {
            AppUtil.checkPackInfo(app, it)
        }
        ShadowalkService.instance?.callServiceMethod(
            featureControlServiceCallback(disableOta, "pm disable-user ", "pm enable ", systemUpdatePkg)
        )

        // Volume is set on all four streams only for switch value 1. Other values leave the
        // current volumes untouched.
        if (volume == 1) {
            val audioManager = app.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            val systemMusicVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
            val voiceCallMusicVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL)
            val alarmMusicVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_ALARM)
            val ringMusicVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_RING)
            // Multiplying before dividing keeps small percentages from truncating to zero. For
            // example, a stream max of 15 at volumeValue 50 gives 15 * 50 / 100 = 7, while 50 /
            // 100 first would give 0.
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, systemMusicVolume * volumeValue / 100, 0)
            audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, volumeValue * voiceCallMusicVolume / 100, 0)
            audioManager.setStreamVolume(AudioManager.STREAM_ALARM, volumeValue * alarmMusicVolume / 100, 0)
            audioManager.setStreamVolume(AudioManager.STREAM_RING, volumeValue * ringMusicVolume / 100, 0)
        }
        // Maps the screenTimeout code to milliseconds. 0 and any unknown code give -1, which
        // clears the policy instead of setting it. 1 uses Int.MAX_VALUE. For example, code 5 gives
        // 2 * 60 * 1000 = 120000 ms.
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
        // Brightness is forced only for value 1. Any other value clears the user brightness
        // setting.
        if (screenBrightness == 1) {
            val systemBrightnessValue = 255
            // Scales a 0..100 percentage onto 0..255. For example, 40 gives 255 * 40 / 100 = 102.
            // coerceIn keeps values outside 0..100 from going past either end.
            val brightness = (systemBrightnessValue * screenBrightnessValue / 100).coerceIn(0, systemBrightnessValue)
            DevicePolicyUtil.setScreenBrightness(brightness)
        } else {
            DevicePolicyUtil.clearUserBrightness()
        }
        logE("lockScreenShowSn => $lockScreenShowSn")
        if (lockScreenShowSn == 1) {
            DevicePolicyUtil.setLockScreenInfo("SN:${App.DEV_MANAGER?.deviceId}")
        } else {
            DevicePolicyUtil.setLockScreenInfo("")
        }
    }

    fun callBackStatus() {
        coroutineScope.launch {
            val levelMap = mutableMapOf<String, Int>()
            val ruleList = RuleManager.query(allRulesQuery)
            val ruleFeatureControlList = RuleFeatureControlManager.query(allRulesQuery)
            // Only effective rules get a level from their RuleEntity. Every other rule reports
            // level 0.
            RuleFeatureControlManager.query(effectRuleQuery(ruleList.map { it.pRuleId }.toTypedArray())).forEach { fc ->
                val level = ruleList.find {
                    fc.ruleId == it.pRuleId
                }?.level ?: 0
                levelMap[fc.ruleId] = level
            }
            val callbackList = mutableListOf<RuleStatus>()
            ruleFeatureControlList.forEach { control ->
                callbackList.add(RuleStatus(control.ruleId, control.ruleState, control.pushTime, levelMap[control.ruleId] ?: 0))
            }
            ShadowalkService.instance?.callBackRuleStatus("", CallBackRuleStatus.CALLBACK, "", callbackList)
        }
    }
}
