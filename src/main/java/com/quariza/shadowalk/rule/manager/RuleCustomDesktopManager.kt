/*
 * Stores custom-desktop (kiosk) rules in an ObjectBox box, linked to RuleEntity status rows, and
 * turns the chosen rule into Android lock task mode. Incoming rules enter through setRuleLockdown
 * or setRuleLockdownList, which ask ShadowalkService for real push times; saveData then upserts
 * the status row and the desktop row. After the entry with the latest push time is saved,
 * executeRule picks a rule and execute applies the whitelist, lock task features, timed unlock and
 * auto-run app. ruleState, pushStatus and isUnlocked are shared with RuleManager and decide
 * whether a rule is applied or the lock state is reset. Most work is launched in coroutines, so
 * callers return before the database or the device changes.
 */
package com.quariza.shadowalk.rule.manager

import android.app.admin.DevicePolicyManager
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import com.blankj.utilcode.util.GsonUtils
import com.teldavex.base.ext.currentActivity
import com.teldavex.base.ext.activityList
import com.teldavex.base.ext.isAppForeground
import com.teldavex.base.ext.logD
import com.teldavex.base.ext.logE
import com.teldavex.base.ext.removeActivity
import com.teldavex.base.ext.removeAllActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.quariza.shadowalk.Constant
import com.quariza.shadowalk.app.app
import com.quariza.shadowalk.bean.enum_.CallBackRuleStatus
import com.quariza.shadowalk.db.dao.BaseObjectBoxDao
import com.quariza.shadowalk.db.entity.RuleCustomDesktopEntity
import com.quariza.shadowalk.db.entity.RuleCustomDesktopEntity_
import com.quariza.shadowalk.db.entity.RuleEntity
import com.quariza.shadowalk.db.entity.RuleEntity_
import com.quariza.shadowalk.enum_.LockTaskFeature
import com.quariza.shadowalk.ext.toJsonByGson
import com.quariza.shadowalk.mq.bean.response.rule.NewRule
import com.quariza.shadowalk.mq.bean.response.rule.RspCustomDesktopInfo.RuleLockdown
import com.quariza.shadowalk.mq.bean.response.rule.RuleStatus
import com.quariza.shadowalk.mq.msg.MsgMq2PadType
import com.quariza.shadowalk.service.ShadowalkService
import com.quariza.shadowalk.ui.lockscreen.KioskActivity
import com.quariza.shadowalk.ui.lockscreen.LockScreenActivity
import com.quariza.shadowalk.utils.AppUtil
import com.quariza.shadowalk.utils.DevicePolicyUtil
import com.quariza.shadowalk.utils.LauncherUtil
import io.objectbox.query.QueryBuilder
import kotlinx.coroutines.launch

/**
 * A singleton that is both the DAO for RuleCustomDesktopEntity and the IRuleManager for this rule
 * type. Unqualified query, insert, update and delete calls here act on the custom-desktop box;
 * status rows go through RuleManager.
 */
object RuleCustomDesktopManager : BaseObjectBoxDao<RuleCustomDesktopEntity>(), IRuleManager {

    /**
     * Matches ruleId exactly and case-sensitively, and eagerly loads the ruleRealStatus relation
     * so callers can read target directly. Returns the first match, or null when there is none.
     */
    fun getRule(ruleId: String): RuleCustomDesktopEntity? {
        return query {
            equal(
                RuleCustomDesktopEntity_.ruleId, ruleId,
                QueryBuilder.StringOrder.CASE_SENSITIVE
            )
            eager(RuleCustomDesktopEntity_.ruleRealStatus)
        }.firstOrNull()
    }

    /**
     * Returns every stored custom-desktop rule, whatever its status, with the status relation
     * loaded eagerly.
     */
    fun getRuleList(): MutableList<RuleCustomDesktopEntity> {
        return query {
            eager(RuleCustomDesktopEntity_.ruleRealStatus)
        }
    }

    /**
     * A rule counts as effective when its RuleEntity has pushStatus below 5; cancelRule writes 5
     * to retire one. Status ids are collected first, then only desktop rows whose ruleId is in
     * that array are kept, so status rows of other rule types drop out here. If no status row
     * qualifies, the array is empty and the result is empty.
     */
    fun getEffectRuleList(): MutableList<RuleCustomDesktopEntity> {
        val ruleList = RuleManager.query {
            less(RuleEntity_.pushStatus, 5)
        }
        return query {
            `in`(RuleCustomDesktopEntity_.ruleId, ruleList.map { it.pRuleId }.toTypedArray(), QueryBuilder.StringOrder.CASE_SENSITIVE)
            eager(RuleCustomDesktopEntity_.ruleRealStatus)
        }
    }

    /**
     * Picks the rule whose linked status has the greatest pushTime; on a tie maxByOrNull keeps the
     * first one found, and an empty list gives null.
     */
    fun getLatestRule(): RuleCustomDesktopEntity? {
        return getRuleList().maxByOrNull { it.ruleRealStatus.target.pushTime }
    }

    /**
     * Same choice as getLatestRule, limited to effective rules; executeRule uses this when no
     * ruleId is given.
     */
    fun getLatestEffectRule(): RuleCustomDesktopEntity? {
        return getEffectRuleList().maxByOrNull { it.ruleRealStatus.target.pushTime }
    }

    /**
     * Wraps one rule and its status into one-element lists for getRulePushTime, which runs with
     * its default isRetry of true. Passing isExecute = false makes the call do nothing.
     */
    fun setRuleLockdown(
        ruleLockdown: RuleLockdown,
        rule: RuleStatus,
        isExecute: Boolean = true
    ) {
        if (isExecute) {
            getRulePushTime(arrayListOf(ruleLockdown), arrayListOf(rule))
        }
    }

    /**
     * Upserts the RuleEntity keyed by pRuleId. newData is set inside apply only when no row
     * exists, and it chooses insert over update. The entity is returned so saveData can link it to
     * the desktop row.
     */
    fun saveRuleStatusEntity(
        id: String,
        pushStatus: Int,
        type: Int,
        status: Int,
        updateTime: String,
        pushTime: String
    ): RuleEntity {
        var newData = false
        val ruleStatus = RuleManager.query {
            equal(
                RuleEntity_.pRuleId, id,
                QueryBuilder.StringOrder.CASE_SENSITIVE
            )
        }.firstOrNull() ?: RuleEntity().apply {
            newData = true
        }

        ruleStatus.pRuleId = id
        ruleStatus.pushStatus = pushStatus
        ruleStatus.ruleType = type
        ruleStatus.ruleState = status
        // A blank time string leaves the stored millis unchanged. For example, a push with
        // updateTime "" keeps the previous updateSignTime, and on a new row it keeps the entity
        // default.
        if (pushTime.isNotBlank()) ruleStatus.pushTime = fmt.parseMillis(pushTime)
        if (updateTime.isNotBlank()) ruleStatus.updateSignTime = fmt.parseMillis(updateTime)
        if (newData) {
            RuleManager.insert(ruleStatus)
        } else {
            RuleManager.update(ruleStatus)
        }
        return ruleStatus
    }

    /**
     * Runs asynchronously. It upserts the status row, then builds and upserts the desktop row,
     * then calls block. A newly inserted rule passes false to block; an existing rule passes the
     * signature comparison made before saving.
     */
    fun saveData(
        ruleLockdown: RuleLockdown,
        pushStatus: Int,
        ruleStatus: RuleStatus,
        pushTime: String,
        isRetry: Boolean,
        block: (Boolean) -> Unit = {}
    ) {
        coroutineScope.launch {
            // The comparison must come before saveRuleStatusEntity, because that call overwrites
            // updateSignTime with the incoming value. Moved after it, the check would compare
            // against the value it just wrote. With no stored status row, isExecute is false.
            val oldRule = RuleManager.getRule(ruleLockdown.ruleId)
            var isExecute = if (oldRule != null) {
                ruleStatus.signedAfter(oldRule.updateSignTime, fmt)
            } else false
            var ruleStatusEntity = saveRuleStatusEntity(
                ruleLockdown.ruleId,
                pushStatus,
                MsgMq2PadType.CUSTOM_DESKTOP.toInt(),
                ruleStatus.ruleState,
                ruleStatus.updateSignTime,
                pushTime
            )

            // Copies each network link into the entity's own LinksMap type; an empty source list
            // gives an empty list.
            val linkMap = arrayListOf<RuleCustomDesktopEntity.LinksMap>()
            ruleLockdown.linksMap.forEach {
                val obj = RuleCustomDesktopEntity.LinksMap()
                obj.browseTo = it.browseTo
                obj.caption = it.caption
                linkMap.add(obj)
            }

            val appStore = arrayListOf<RuleCustomDesktopEntity.AppStore>()
            // Each store app is copied field by field into the entity's AppStore type; execute
            // later reads packageName and dataId from these copies.
            ruleLockdown.listAppStore.forEach {
                appStore.add(
                    RuleCustomDesktopEntity.AppStore(
                        appType = it.appType,
                        appUrl = it.appUrl,
                        createTime = it.createTime,
                        dataId = it.dataId,
                        fileSize = it.fileSize,
                        name = it.name,
                        packageName = it.packageName,
                        state = it.state,
                        version = it.version
                    )
                )
            }

            val mobileBackRight = arrayListOf<String>()
            ruleLockdown.mobileBackRight.forEach {
                mobileBackRight.add(it)
            }

            // An existing row for the ruleId is updated in place, keeping its id and isUnlocked;
            // otherwise a new row is created.
            var ruleEntity = getRule(ruleLockdown.ruleId)
            if (ruleEntity == null) {
                ruleEntity = RuleCustomDesktopEntity(
                    appStoreDataId = ruleLockdown.appStoreDataId,
                    backgroundColor = ruleLockdown.backgroundColor,
                    createTime = ruleLockdown.createTime,
                    dataId = ruleLockdown.dataId,
                    hideNavigationBar = ruleLockdown.hideNavigationBar,
                    hideStatusBar = ruleLockdown.hideStatusBar,
                    linksMap = linkMap,
                    listAppStore = appStore,
                    lockPower = ruleLockdown.lockPower,
                    lockType = ruleLockdown.lockType,
                    lockdownUrl = ruleLockdown.lockdownUrl,
                    mobileBackRight = ruleLockdown.mobileBackRight,
                    timingUnlock = ruleLockdown.timingUnlock,
                    title = ruleLockdown.title,
                    titleColor = ruleLockdown.titleColor,
                    unlockPwd = ruleLockdown.unlockPwd,
                    unlockTime = ruleLockdown.unlockTime,
                    updateTime = ruleLockdown.updateTime,
                    autoRunAppId = ruleLockdown.autoRunAppId,
                    ruleId = ruleLockdown.ruleId,
                    floatingHomeButton = ruleLockdown.floatingHomeButton,
                    fullDeviceLockdown = ruleLockdown.fullDeviceLockdown,
                    keyguard = ruleLockdown.keyguard,
                    nativeNotifications = ruleLockdown.nativeNotifications,
                    notificationSound = ruleLockdown.notificationSound,
                    powerMenu = ruleLockdown.powerMenu,
                    recentButton = ruleLockdown.recentButton,
                    systemInformation = ruleLockdown.systemInformation
                )
                // The status relation is set before insert, so the row and its link are stored
                // together and later reads of ruleRealStatus.target find it.
                ruleEntity.ruleRealStatus.target = ruleStatusEntity
                insert(ruleEntity)
                block(false)
            } else {
                ruleEntity.apply {
                    this.appStoreDataId = ruleLockdown.appStoreDataId
                    this.backgroundColor = ruleLockdown.backgroundColor
                    this.createTime = ruleLockdown.createTime
                    this.dataId = ruleLockdown.dataId
                    this.hideNavigationBar = ruleLockdown.hideNavigationBar
                    this.hideStatusBar = ruleLockdown.hideStatusBar
                    this.linksMap = linkMap
                    this.listAppStore = appStore
                    this.lockPower = ruleLockdown.lockPower
                    this.lockType = ruleLockdown.lockType
                    this.lockdownUrl = ruleLockdown.lockdownUrl
                    this.mobileBackRight = ruleLockdown.mobileBackRight
                    this.timingUnlock = ruleLockdown.timingUnlock
                    this.title = ruleLockdown.title
                    this.titleColor = ruleLockdown.titleColor
                    this.unlockPwd = ruleLockdown.unlockPwd
                    this.unlockTime = ruleLockdown.unlockTime
                    this.updateTime = ruleLockdown.updateTime
                    this.autoRunAppId = ruleLockdown.autoRunAppId
                    this.floatingHomeButton = ruleLockdown.floatingHomeButton
                    this.fullDeviceLockdown = ruleLockdown.fullDeviceLockdown
                    this.keyguard = ruleLockdown.keyguard
                    this.nativeNotifications = ruleLockdown.nativeNotifications
                    this.notificationSound = ruleLockdown.notificationSound
                    this.powerMenu = ruleLockdown.powerMenu
                    this.recentButton = ruleLockdown.recentButton
                    this.systemInformation = ruleLockdown.systemInformation
                    // A retry clears isUnlocked, so a rule the user had unlocked locally is locked
                    // again on the next execution. A non-retry save keeps the unlocked state.
                    if (isRetry) this.isUnlocked = false
                    ruleRealStatus.target = ruleStatusEntity
                }
                update(ruleEntity)
                // For an existing rule the callback receives the result computed before the status
                // row was overwritten.
                block(isExecute)
            }
        }
    }

    /**
     * 获取模式开始时间
     */
    private fun getRulePushTime(
        ruleList: List<RuleLockdown>,
        ruleStatusList: List<RuleStatus>,
        isRetry: Boolean = true
    ) {
        // Only non-blank ids are sent to the service. Later matching still uses the full ruleList,
        // so a blank id there simply never matches a returned entry.
        val ruleIds =
            arrayListOf<String>().apply { ruleList.forEach { add(it.ruleId) } }.apply {
                removeAll { it == "" || it.isBlank() }
            }
        logE("ruleIds ${GsonUtils.toJson(ruleIds)}")
        // When ShadowalkService.instance is null the callback never runs, so nothing is saved and
        // no rule is executed for this batch.
        ShadowalkService.instance?.getRuleRealPushTime(ruleIds) { realPushTimeRuleList ->

            launchIO {
                // The service result is narrowed with the rule ids and statuses before sorting.
                val matchedPushTimeRuleList = realPushTimeRuleList.withRuleAndStatus(ruleList.map { it.ruleId }, ruleStatusList)
                // Sorting ascending by push millis makes the last index the latest push. An entry
                // is saved only when a RuleLockdown with its ruleId and a RuleStatus whose dataId
                // equals that id both exist. If the final entry lacks either match, no saveData
                // runs for it and this batch triggers no executeRule.
                matchedPushTimeRuleList.sortedBy {
                    it.pushMillis(fmt)
                }.forEachIndexed { index, realPushTime ->
                    val ruleIndex = ruleList.indexOfFirst { it.ruleId == realPushTime.ruleId }
                    val ruleStatusIndex =
                        ruleStatusList.indexOfFirst { it.dataId == realPushTime.ruleId }
                    if (ruleIndex != -1 && ruleStatusIndex != -1) {
                        val rule = ruleList[ruleIndex]
                        saveData(
                            rule,
                            realPushTime.pushStatus,
                            ruleStatusList[ruleStatusIndex],
                            realPushTime.pushTime,
                            isRetry
                        ) {
                            // The list is sorted by push time, so only the matched entry with the
                            // latest push time triggers executeRule.
                            if (index == matchedPushTimeRuleList.size - 1) {
                                executeRule(isUpdated = it)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Syncs the local store with a full list from the server. For example, local A, B, C and
     * incoming B, C, D deletes A. Rules whose pushStatus is a cancel status are then cancelled,
     * and every rule carrying a lockdown goes through the push-time path. Lockdowns and statuses
     * are collected into separate lists and matched again by id later.
     */
    fun setRuleLockdownList(
        retryRuleList: List<NewRule>,
        isRetry: Boolean
    ) {
        logE("retryRuleList ${retryRuleList.toJsonByGson()}")
        coroutineScope.launch {
            val ruleList = getRuleList()
            val olds = ruleList.map { it.ruleId }.toMutableList()
            // A NewRule without a lockdown contributes "", which matches no stored ruleId, so it
            // protects nothing from deletion.
            val news = retryRuleList.map { it.ruleLockdown?.ruleId ?: "" }
            olds.removeAll(news.toSet())
            // 删除本地存在但新规则列表中已不存在的规则
            olds.forEach {
                deleteRule(it)
            }
            val cancelRuleList = retryRuleList.filter {
                IRuleManager.cancelStatusArray.contains(it.pushStatus)
            }
            // Only the last cancelled rule passes executeLast = true, so the cancellations in one
            // batch re-run executeRule at most once.
            cancelRuleList.forEachIndexed { index, newRule ->
                newRule.ruleLockdown?.ruleId?.let {
                    cancelRule(it, index == cancelRuleList.size - 1)
                }
            }
            getRulePushTime(arrayListOf<RuleLockdown>().apply {
                retryRuleList.forEach { if (it.ruleLockdown != null) add(it.ruleLockdown!!) }
            }, arrayListOf<RuleStatus>().apply {
                retryRuleList.forEach { if (it.rule != null) add(it.rule!!) }
            }, isRetry)
        }
    }

    /**
     * Each switch adds its DevicePolicyManager lock task feature only when it equals exactly 1; 0,
     * 2 or any other value gives LOCK_TASK_FEATURE_NONE. For example, floatingHomeButton = 1 and
     * keyguard = 1 with the rest 0 gives HOME | KEYGUARD, combined by LockTaskFeature.bitwiseOr.
     */
    fun getFlags(
        floatingHomeButton: Int,
        fullDeviceLockdown: Int,
        keyguard: Int,
        nativeNotifications: Int,
        notificationSound: Int,
        powerMenu: Int,
        recentButton: Int,
        systemInformation: Int
    ): Int {
        return LockTaskFeature.bitwiseOr(
            if (floatingHomeButton == 1) DevicePolicyManager.LOCK_TASK_FEATURE_HOME else DevicePolicyManager.LOCK_TASK_FEATURE_NONE,
            DevicePolicyManager.LOCK_TASK_FEATURE_NONE,
            if (keyguard == 1) DevicePolicyManager.LOCK_TASK_FEATURE_KEYGUARD else DevicePolicyManager.LOCK_TASK_FEATURE_NONE,
            if (nativeNotifications == 1) DevicePolicyManager.LOCK_TASK_FEATURE_NOTIFICATIONS else DevicePolicyManager.LOCK_TASK_FEATURE_NONE,
            if (powerMenu == 1) DevicePolicyManager.LOCK_TASK_FEATURE_GLOBAL_ACTIONS else DevicePolicyManager.LOCK_TASK_FEATURE_NONE,
            if (recentButton == 1) DevicePolicyManager.LOCK_TASK_FEATURE_OVERVIEW else DevicePolicyManager.LOCK_TASK_FEATURE_NONE,
            if (systemInformation == 1) DevicePolicyManager.LOCK_TASK_FEATURE_SYSTEM_INFO else DevicePolicyManager.LOCK_TASK_FEATURE_NONE
        )
    }


    /**
     * 根据规则进行锁屏
     */
    fun execute(
        customDesktopEntity: RuleCustomDesktopEntity,
        reValidate: Boolean = false,
        isExecute: Boolean = false,
        isUpdated: Boolean
    ) {
        // Every effective rule is written back through update before the flags are checked.
        getEffectRuleList().forEach { item ->
            update(item)
        }

        // With none of the three flags set, the else branch only cleans up lock screens.
        // Otherwise, function holds the work that applies the rule, and it runs either immediately
        // (revalidation) or after the service confirms SET_SUCCESS.
        if (reValidate || isExecute || isUpdated) {
            val function = {
                // 如果当前是自定义桌面，停止取消模式和恢复模式需要处理的时间锁
                ShadowalkService.instance?.alarmTaskImpl?.run {
                    stop("cancel_kiosk")
                    stop("recover_kiosk")
                }
                // 当前规则未解锁且开启了定时解锁时，按RuleId设置定时解锁
                if (!customDesktopEntity.isUnlocked && customDesktopEntity.timingUnlock == 1) {
                    ShadowalkService.instance?.timingUnlock(
                        customDesktopEntity.unlockTime,
                        customDesktopEntity.ruleId
                    )
                }
                // 进入自定义模式，设置白名单
                val mPkgWhiteListOfOnlyApps = arrayListOf(
                    *customDesktopEntity.listAppStore.map { it.packageName }.toTypedArray(),
                ).apply {
                    if (!getBrowserPackageName().isNullOrEmpty()) add(getBrowserPackageName()!!)
                }.apply {
                    add("com.quariza.shadowalk")
                    add(Constant.PLUGIN_SERVICE_PKG_NAME)
                }.toTypedArray()

                // 当前是锁屏界面时不做处理
                if (currentActivity !is LockScreenActivity) {
                    if (isAppForeground && currentActivity is KioskActivity) {
                        // 保持在KioskActivity的情况下，只改变锁屏模式
                        LiveEventBus.get<Boolean>("CUSTOM_DESKTOP").post(true)
                        currentActivity?.startLockTask()
                        // The whitelist and flags are applied again, so changes to the apps or
                        // features take effect while KioskActivity stays on screen.
                        DevicePolicyUtil.startLockTaskMode(
                            app,
                            mPkgWhiteListOfOnlyApps,
                            flags = getFlags(
                                customDesktopEntity.floatingHomeButton,
                                customDesktopEntity.fullDeviceLockdown,
                                customDesktopEntity.keyguard,
                                customDesktopEntity.nativeNotifications,
                                customDesktopEntity.notificationSound,
                                customDesktopEntity.powerMenu,
                                customDesktopEntity.recentButton,
                                customDesktopEntity.systemInformation
                            )
                        )
                    } else {
                        // 否则清空栈中所有Activity后重新进入锁任务模式
                        if (currentActivity is KioskActivity) {
                            // Order of teardown: the activity-level pin is released, then the
                            // policy-level lock task mode is stopped, then the back stack is
                            // cleared, and only then is lock task mode started with the new
                            // whitelist and flags.
                            currentActivity?.stopLockTask()
                        }

                        DevicePolicyUtil.stopLockTaskMode()
                        removeAllActivity()
                        DevicePolicyUtil.startLockTaskMode(
                            app,
                            mPkgWhiteListOfOnlyApps,
                            flags = getFlags(
                                customDesktopEntity.floatingHomeButton,
                                customDesktopEntity.fullDeviceLockdown,
                                customDesktopEntity.keyguard,
                                customDesktopEntity.nativeNotifications,
                                customDesktopEntity.notificationSound,
                                customDesktopEntity.powerMenu,
                                customDesktopEntity.recentButton,
                                customDesktopEntity.systemInformation
                            )
                        )
                    }

                    // 设置了自动运行应用且设备已安装时，启动该应用
                    val packageName =
                        customDesktopEntity.listAppStore.find { it.dataId == customDesktopEntity.autoRunAppId }?.packageName
                            ?: ""
                    logE(
                        "自动运行 $packageName,设备是否存在${
                            AppUtil.checkPackInfo(
                                app,
                                packageName
                            )
                        }"
                    )
                    // The app is launched only when the package name is non-blank and
                    // AppUtil.checkPackInfo reports it on the device.
                    if (packageName.isNotBlank() && AppUtil.checkPackInfo(app, packageName)) {
                        logE("自动运行 结果 ${AppUtil.launchApp(packageName)}")
                    }
                }
            }

            // 此ruleId规则在本地不是解锁状态时，执行当前规则
            if (reValidate && !customDesktopEntity.isUnlocked) function()

            // An executed or updated rule is marked locked and saved, then SET_SUCCESS is
            // reported. Only in the service callback is SET_SUCCESS stored as the pushStatus and
            // function run. If RuleManager.getEffectRule finds nothing for the id, the lock is not
            // applied in this path. When reValidate is also true, function can run twice.
            if (isExecute || isUpdated) {
                customDesktopEntity.isUnlocked = false
                update(customDesktopEntity)
                ShadowalkService.instance?.callBackRuleStatus(
                    customDesktopEntity.ruleId,
                    CallBackRuleStatus.SET_SUCCESS,
                    ""
                ) {
                    launchIO {
                        RuleManager.getEffectRule(customDesktopEntity.ruleId)?.let {
                            it.pushStatus = CallBackRuleStatus.SET_SUCCESS.toInt()
                            RuleManager.update(it)
                            function()
                        }
                    }
                }
            }
        } else {
            // 无需执行规则时，清理锁定相关界面
            val activity = currentActivity
            // On the lock screen, every other activity is closed so the lock screen stays; in
            // kiosk mode, the whole stack is cleared.
            if (activity is LockScreenActivity) {
                activityList.filter { it !is LockScreenActivity }.forEach {
                    removeActivity(it::class.java)
                }
            } else if (activity is KioskActivity) {
                removeAllActivity()
            }
        }
    }

    /**
     * Resolves an ACTION_VIEW intent for an http URI with MATCH_DEFAULT_ONLY and returns the
     * package of the first match, or null when nothing resolves. execute calls it twice, so the
     * package manager is queried twice.
     */
    private fun getBrowserPackageName(): String? {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse("http://")
        val resolveInfoList: MutableList<ResolveInfo?> =
            app.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        val backgroundPath = app.filesDir.toString() + "/"
        return resolveInfoList.firstOrNull()?.activityInfo?.packageName
    }

    /**
     * Removes the status row and the desktop rows for the id, both matched exactly and
     * case-sensitively; an unknown id deletes nothing.
     */
    override fun deleteRule(ruleId: String) {
        RuleManager.delete {
            equal(
                RuleEntity_.pRuleId, ruleId,
                QueryBuilder.StringOrder.CASE_SENSITIVE
            )
        }
        delete {
            equal(
                RuleCustomDesktopEntity_.ruleId, ruleId,
                QueryBuilder.StringOrder.CASE_SENSITIVE
            )
        }
    }

    /**
     * Clears only the custom-desktop box; RuleEntity status rows remain in RuleManager.
     */
    override fun deleteAllRule() {
        deleteAll()
    }

    /**
     * A blank ruleId selects the latest effective rule. function is the reset path: it restores
     * the launcher, leaves lock task mode and closes lock-related activities.
     */
    override fun executeRule(ruleId: String, isUpdated: Boolean) {
        coroutineScope.launch {
            val function = {
                LauncherUtil.resetLauncher(app)
                DevicePolicyUtil.stopLockTaskMode()

                if (currentActivity is KioskActivity) {
                    currentActivity?.stopLockTask()
                }

                val activity = currentActivity
                if (activity is LockScreenActivity) {
                    // 当前是锁屏界面，退出非锁屏界面以外的其他界面
                    activityList
                        .filter {
                            it !is LockScreenActivity
                        }.forEach {
                            removeActivity(it::class.java)
                        }
                } else if (activity is KioskActivity) {
                    // 当前是锁定界面，退出所有Activity
                    removeAllActivity()
                }
            }

            val rule =
                if (ruleId.isNotBlank()) getRule(ruleId) else getLatestEffectRule()
            logD("[自定义桌面] ${rule?.isUnlocked.toString()}")
            if (rule == null) {
                // 没有规则，直接复位锁定状态
                function()
            } else {
                // A rule is applied only when ruleState is 1 (disableRule writes 1 for enabled)
                // and either it is still locked or its pushStatus is in reExecuteStatusArray. For
                // example, ruleState 1, isUnlocked true and a pushStatus outside that array falls
                // through to the reset.
                if (rule.ruleRealStatus.target.ruleState == 1 && (!rule.isUnlocked || IRuleManager.reExecuteStatusArray.contains(
                        rule.ruleRealStatus.target.pushStatus
                    ))
                ) {
                    val pushStatus = rule.ruleRealStatus.target.pushStatus
                    // Both flags come from the same pushStatus, through IRuleManager's arrays, and
                    // are passed with isUpdated to execute, which applies nothing when all three
                    // are false.
                    val validate = IRuleManager.reValidateArray.contains(pushStatus)
                    val executeStatus = IRuleManager.reExecuteStatusArray.contains(pushStatus)
                    logD("executeRule[自定义桌面] pushStatus=$pushStatus, validate->$validate, execute->$executeStatus")
                    execute(rule, validate, executeStatus, isUpdated)
                } else {
                    // 规则未启用或已解锁时，直接复位锁定状态
                    function()
                }
            }
        }
    }

    /**
     * Marks the status row with pushStatus 5, so getEffectRuleList no longer returns it, then
     * reports DEL_SUCCESS. In the callback it stores DEL_SUCCESS as the pushStatus and, when
     * executeLast is true, re-runs executeRule so the next latest effective rule, if any, takes
     * over.
     */
    override fun cancelRule(ruleId: String, executeLast: Boolean) {
        coroutineScope.launch {
            getRuleList().forEach {
                logE("ruleList ${it.ruleId}  ${it.ruleRealStatus.target.pushStatus}")
            }
            val rule = RuleManager.getRule(ruleId)
            logE("ruleid $ruleId ${rule == null}")
            if (rule != null) {
                // 生效规则的 pushStatus 小于 5，这里标记为不再生效
                rule.pushStatus = 5
                RuleManager.update(rule)
                ShadowalkService.instance?.callBackRuleStatus(
                    ruleId,
                    CallBackRuleStatus.DEL_SUCCESS,
                    ""
                ) {
                    launchIO {
                        RuleManager.getRule(ruleId)?.let { current ->
                            current.pushStatus = CallBackRuleStatus.DEL_SUCCESS.toInt()
                            RuleManager.update(current)
                        }
                        if (executeLast) executeRule()
                    }
                }
            } else {
                // With no local status row, DEL_SUCCESS is still reported, but executeRule is not
                // run even when executeLast is true.
                ShadowalkService.instance?.callBackRuleStatus(
                    ruleId,
                    CallBackRuleStatus.DEL_SUCCESS,
                    ""
                )
            }
        }
    }

    /**
     * disable = true writes ruleState 0 and false writes 1. executeRule then re-evaluates the
     * latest effective rule, which need not be this one. When the id has no status row, nothing
     * changes and executeRule is not called.
     */
    override fun disableRule(ruleId: String, disable: Boolean) {
        coroutineScope.launch {
            RuleManager.getRule(ruleId)?.let {
                it.ruleState = if (!disable) 1 else 0
                RuleManager.update(it)
                executeRule()
            }
        }
    }
}
