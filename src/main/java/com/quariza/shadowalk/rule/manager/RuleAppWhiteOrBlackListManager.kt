package com.quariza.shadowalk.rule.manager

import com.jeremyliao.liveeventbus.LiveEventBus
import com.quariza.shadowalk.bean.enum_.CallBackRuleStatus
import com.quariza.shadowalk.db.dao.BaseObjectBoxDao
import com.quariza.shadowalk.db.entity.RuleAppWhiteOrBlackListEntity
import com.quariza.shadowalk.db.entity.RuleAppWhiteOrBlackListEntity_
import com.quariza.shadowalk.db.entity.RuleEntity
import com.quariza.shadowalk.db.entity.RuleEntity_
import com.quariza.shadowalk.mq.bean.response.rule.NewRule
import com.quariza.shadowalk.mq.bean.response.rule.RspAppBlackListInfo
import com.quariza.shadowalk.mq.bean.response.rule.RspAppWhiteListInfo
import com.quariza.shadowalk.mq.bean.response.rule.RuleStatus
import com.quariza.shadowalk.service.ShadowalkService
import com.quariza.shadowalk.utils.AppListManager
import com.quariza.shadowalk.utils.DevicePolicyUtil
import kotlinx.coroutines.launch

/**
 * Keeps app white- and blacklist entries in this box, while their push status lives in
 * RuleManager's RuleEntity rows, linked by RuleEntity.pRuleId == ruleId.
 */
object RuleAppWhiteOrBlackListManager : BaseObjectBoxDao<RuleAppWhiteOrBlackListEntity>(), IRuleManager {

    fun getRule(ruleId: String): RuleAppWhiteOrBlackListEntity? {
        return query { apply(RuleAppWhiteOrBlackListEntity_.ruleId.equal(ruleId)) }.firstOrNull()
    }

    fun getRuleList(): List<RuleAppWhiteOrBlackListEntity> {
        return query { apply(RuleAppWhiteOrBlackListEntity_.ruleId.notNull()) }
    }

    fun getRuleList(isBlack: Boolean): List<RuleAppWhiteOrBlackListEntity> {
        // The code maps blacklist rules to ruleType 1 and whitelist rules to ruleType 2. Only
        // entries that have a RuleEntity of that type are returned.
        val pRuleIds =
            RuleManager.query { apply(RuleEntity_.pRuleId.notNull().and(RuleEntity_.ruleType.equal(if (isBlack) 1 else 2))) }
                .map {
                    it.pRuleId
                }.toTypedArray()
        return query { apply(RuleAppWhiteOrBlackListEntity_.ruleId.oneOf(pRuleIds).and(RuleAppWhiteOrBlackListEntity_.isBlack.equal(isBlack))) }
    }

    fun getEffectRuleList(isBlack: Boolean): List<RuleAppWhiteOrBlackListEntity> {
        // Only rules whose push was confirmed with SET_SUCCESS count as in effect.
        val pRuleIds =
            RuleManager.query { apply(RuleEntity_.pRuleId.notNull().and(RuleEntity_.pushStatus.equal(CallBackRuleStatus.SET_SUCCESS.toInt())).and(RuleEntity_.ruleType.equal(if (isBlack) 1 else 2))) }
                .map { it.pRuleId }.toTypedArray()
        return query { apply(RuleAppWhiteOrBlackListEntity_.ruleId.oneOf(pRuleIds).and(RuleAppWhiteOrBlackListEntity_.isBlack.equal(isBlack))) }
    }

    fun getEffectRuleList(): List<RuleAppWhiteOrBlackListEntity> {
        val pRuleIds =
            RuleManager.query {
                apply(RuleEntity_.pRuleId.notNull().and(RuleEntity_.pushStatus.equal(CallBackRuleStatus.SET_SUCCESS.toInt())))
            }
                .map { it.pRuleId }.toTypedArray()
        return query { apply(RuleAppWhiteOrBlackListEntity_.ruleId.oneOf(pRuleIds)) }
    }

    fun getLatestEffectRule(): RuleAppWhiteOrBlackListEntity? {
        // Returns null on an empty list. On equal pushTime the first entry found wins.
        return getEffectRuleList().maxByOrNull {
            it.ruleRealStatus.target.pushTime
        }
    }

    fun getLatestRule(): RuleAppWhiteOrBlackListEntity? {
        return getRuleList().maxByOrNull {
            it.ruleRealStatus.target.pushTime
        }
    }

    private fun getRulePushTimeBlack(
        ruleList: MutableList<RspAppBlackListInfo.AppBlack>,
        ruleStatusList: MutableList<RuleStatus>,
        isRetry: Boolean
    ) {
        val ruleIds = ruleList.map {
            it.ruleId
        }.apply {
            // rules whose push time is already stored are not requested again
            (this as ArrayList).removeIf { ruleId ->
                RuleManager.query {
                    apply(RuleEntity_.pRuleId.equal(ruleId).and(RuleEntity_.pushTime.notNull()))
                }.isNotEmpty()
            }
        }
        // The fetch is limited to ruleIds without a stored push time, but the callback still saves
        // every entry of ruleList. If the service instance is null, nothing is saved.
        ShadowalkService.instance?.getRuleRealPushTime(ruleIds) { _ ->
            ruleList.forEachIndexed { index, appBlack ->
                val ruleStatus = ruleStatusList.getOrNull(index) ?: return@forEachIndexed
                // Uses the third (pushStatus) and fifth (pushTime) components of RuleStatus.
                val (_, _, pushStatus, _, pushTime) = ruleStatus
                saveAppBlackData(appBlack, pushStatus, ruleStatus, pushTime, isRetry)
            }
        }
    }

    private fun getRulePushTimeWhite(
        ruleList: MutableList<RspAppWhiteListInfo.AppWhite>,
        ruleStatusList: MutableList<RuleStatus>,
        isRetry: Boolean
    ) {
        val ruleIds = ruleList.map {
            it.ruleId
        }.apply {
            // rules whose push time is already stored are not requested again
            (this as ArrayList).removeIf { ruleId ->
                RuleManager.query {
                    apply(RuleEntity_.pRuleId.equal(ruleId).and(RuleEntity_.pushTime.notNull()))
                }.isNotEmpty()
            }
        }
        ShadowalkService.instance?.getRuleRealPushTime(ruleIds) { _ ->
            ruleList.forEachIndexed { index, appWhite ->
                val ruleStatus = ruleStatusList.getOrNull(index) ?: return@forEachIndexed
                val (_, _, pushStatus, _, pushTime) = ruleStatus
                saveAppWhiteData(appWhite, pushStatus, ruleStatus, pushTime, isRetry)
            }
        }
    }

    /**
     * Upserts the RuleEntity keyed by pRuleId, taking the first match if several exist.
     */
    fun saveRuleStatusEntity(
        id: String,
        pushStatus: Int,
        type: Int,
        status: Int,
        updateTime: String,
        pushTime: String
    ): RuleEntity {
        var ruleEntity = RuleManager.query { apply(RuleEntity_.pRuleId.equal(id)) }.firstOrNull()
        val isNew = ruleEntity == null
        if (isNew) {
            ruleEntity = RuleEntity()
        }
        ruleEntity?.apply {
            pRuleId = id
            this.pushStatus = pushStatus
            this.ruleType = type
            this.ruleState = status
            // A blank time string leaves the stored value unchanged instead of overwriting it.
            if (pushTime.isNotBlank()) {
                this.pushTime = fmt.parseMillis(pushTime)
            }
            if (updateTime.isNotBlank()) {
                this.updateSignTime = fmt.parseMillis(updateTime)
            }
        }
        if (isNew) {
            RuleManager.insert(ruleEntity!!)
        } else {
            RuleManager.update(ruleEntity!!)
        }
        return ruleEntity
    }

    private fun saveAppBlackData(
        appBlack: RspAppBlackListInfo.AppBlack,
        pushStatus: Int,
        ruleStatus: RuleStatus,
        pushTime: String,
        isRetry: Boolean,
        block: (Boolean) -> Unit = {}
    ) {
        // Runs on the IO dispatcher. The status row is written before the list entry, so the
        // entry's ruleId already matches a RuleEntity when it is inserted.
        launchIO {
            val appBlackEntity = RuleAppWhiteOrBlackListEntity().apply {
                ruleId = appBlack.ruleId
                isBlack = true
                appsMap = appBlack.appsMap
            }
            saveRuleStatusEntity(
                appBlack.ruleId,
                pushStatus,
                appBlack.ruleType,
                ruleStatus.ruleState,
                appBlack.updateSignTime,
                pushTime
            )
            // Each call inserts a new row. Rows with the same ruleId are not replaced here, and
            // getRule returns the first match.
            insert(appBlackEntity)
            // The callback always receives true once both writes return.
            block(true)
        }
    }

    private fun saveAppWhiteData(
        appWhite: RspAppWhiteListInfo.AppWhite,
        pushStatus: Int,
        ruleStatus: RuleStatus,
        pushTime: String,
        isRetry: Boolean,
        block: (Boolean) -> Unit = {}
    ) {
        launchIO {
            val appWhiteEntity = RuleAppWhiteOrBlackListEntity().apply {
                ruleId = appWhite.ruleId
                isBlack = false
                appsMap = appWhite.appsMap
            }
            saveRuleStatusEntity(
                appWhite.ruleId,
                pushStatus,
                appWhite.ruleType,
                ruleStatus.ruleState,
                appWhite.updateSignTime,
                pushTime
            )
            insert(appWhiteEntity)
            block(true)
        }
    }

    /**
     * With isExecute false the rule is neither fetched nor stored.
     */
    fun setAppListBlack(appBlack: RspAppBlackListInfo.AppBlack, ruleStatus: RuleStatus, isExecute: Boolean = true) {
        if (isExecute) {
            getRulePushTimeBlack(arrayListOf(appBlack), arrayListOf(ruleStatus), true)
        }
    }

    fun setAppListWhite(appWhite: RspAppWhiteListInfo.AppWhite, ruleStatus: RuleStatus, isExecute: Boolean = true) {
        if (isExecute) {
            getRulePushTimeWhite(arrayListOf(appWhite), arrayListOf(ruleStatus), true)
        }
    }

    /**
     * Builds list entries from NewRule and stores the ones not already applied. This work runs in
     * coroutineScope, so the call returns before anything is saved.
     */
    fun setAppListBlackOrWhiteList(isBlack: Boolean, retryRuleList: MutableList<NewRule>, isRetry: Boolean) {
        coroutineScope.launch {
            if (isBlack) {
                val ruleList = retryRuleList.map { w ->
                    RspAppBlackListInfo.AppBlack().apply {
                        ruleId = w.ruleId
                        ruleType = w.ruleType
                        updateSignTime = w.updateSignTime
                        // A null appsMap becomes an empty list, which suspends nothing in
                        // blacklist mode.
                        appsMap = (w.ruleInfo.appsMap ?: mutableListOf())
                    }
                }.toMutableList()
                // Drops rules whose stored status already has this updateSignTime together with a
                // push time, meaning that version was already applied.
                ruleList.filter { black ->
                    RuleManager.query {
                        apply(
                            RuleEntity_.pRuleId.equal(black.ruleId).and(RuleEntity_.updateSignTime.notNull())
                                .and(RuleEntity_.pushTime.notNull())
                        )
                    }.none { entity -> entity.updateSignTime == black.updateSignTime }
                }.let { newList ->
                    newList.forEach {
                        // Blocks for this rule's status. Without a service it falls back to DEF
                        // status stamped with the current time.
                        val ruleStatus = ShadowalkService.instance?.getRuleRealPushTimeSync(it.ruleId)
                            ?: RuleStatus(
                                it.ruleId,
                                System.currentTimeMillis(),
                                CallBackRuleStatus.DEF.toInt(),
                                0
                            )
                        val (_, _, pushStatus, _, pushTime) = ruleStatus
                        // The filter already removed rows that have this updateSignTime and a push
                        // time. A row that has the same updateSignTime but no push time is only
                        // reported as SET_SUCCESS and not saved again.
                        RuleManager.query { apply(RuleEntity_.pRuleId.equal(it.ruleId)) }.firstOrNull()?.let { ruleEntity ->
                            if (it.updateSignTime == ruleEntity.updateSignTime) {
                                ShadowalkService.instance?.callBackRuleStatus(
                                    it.ruleId,
                                    CallBackRuleStatus.SET_SUCCESS,
                                    ""
                                ) { }
                            } else {
                                saveAppBlackData(it, pushStatus, ruleStatus, pushTime, isRetry) { success ->
                                }
                            }
                        } ?: run {
                            saveAppBlackData(it, pushStatus, ruleStatus, pushTime, isRetry) { success ->

                            }
                        }
                    }
                }
            } else {
                val ruleList = retryRuleList.map { w ->
                    RspAppWhiteListInfo.AppWhite().apply {
                        ruleId = w.ruleId
                        ruleType = w.ruleType
                        updateSignTime = w.updateSignTime
                        appsMap = (w.ruleInfo.appsMap ?: mutableListOf())
                    }
                }.toMutableList()
                ruleList.filter { white ->
                    RuleManager.query {
                        apply(
                            RuleEntity_.pRuleId.equal(white.ruleId).and(RuleEntity_.updateSignTime.notNull())
                                .and(RuleEntity_.pushTime.notNull())
                        )
                    }.none { entity -> entity.updateSignTime == white.updateSignTime }
                }.let { newList ->
                    newList.forEach {
                        val ruleStatus = ShadowalkService.instance?.getRuleRealPushTimeSync(it.ruleId)
                            ?: RuleStatus(
                                it.ruleId,
                                System.currentTimeMillis(),
                                CallBackRuleStatus.DEF.toInt(),
                                0
                            )
                        val (_, _, pushStatus, _, pushTime) = ruleStatus
                        // A stored row with a null updateSignTime takes the run branch, so the
                        // entry is saved.
                        RuleManager.query { apply(RuleEntity_.pRuleId.equal(it.ruleId)) }.firstOrNull()?.updateSignTime?.let { gt ->
                            if (it.updateSignTime == gt) {
                                ShadowalkService.instance?.callBackRuleStatus(
                                    it.ruleId,
                                    CallBackRuleStatus.SET_SUCCESS,
                                    ""
                                ) { }
                            } else {
                                saveAppWhiteData(it, pushStatus, ruleStatus, pushTime, isRetry) {
                                }
                            }
                        } ?: run {
                            saveAppWhiteData(it, pushStatus, ruleStatus, pushTime, isRetry) {

                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Blacklist mode unsuspends every app, then suspends the listed packages. Swapping the two
     * loops would leave nothing suspended. Nothing runs unless at least one flag is true.
     */
    private fun executeAppBlack(
        appBlack: RuleAppWhiteOrBlackListEntity,
        isValidate: Boolean = false,
        isExecute: Boolean = false,
        isUpdated: Boolean = false
    ) {
        if (isValidate || isExecute || isUpdated) {
            val appInfoList = AppListManager.getAppInfoList()
            appInfoList.map { it.packageName }.forEach {
                DevicePolicyUtil.setPackagesSuspended(
                    arrayOf(it),
                    false
                )
            }
            appBlack.appsMap.forEach {
                DevicePolicyUtil.setPackagesSuspended(
                    arrayOf(it.packageName),
                    true
                )
            }
            // Observers get a fresh timestamp on each apply, so the app list reloads even when the
            // packages are unchanged.
            LiveEventBus.get<Long>("REFRESH_APP").post(System.currentTimeMillis())
            // SET_SUCCESS is stored locally only after the server callback fires, and only for
            // executed rules, not validation or update runs.
            if (isExecute) {
                ShadowalkService.instance?.callBackRuleStatus(appBlack.ruleId, CallBackRuleStatus.SET_SUCCESS, "") {
                    appBlack.ruleRealStatus.target?.let { rule ->
                        rule.pushStatus = CallBackRuleStatus.SET_SUCCESS.toInt()
                        RuleManager.update(rule)
                    }
                }
            }
        }
    }

    /**
     * Whitelist mode suspends every app, then unsuspends the listed packages. Swapping the two
     * loops would leave the whitelisted apps suspended too.
     */
    private fun executeAppWhite(
        appWhite: RuleAppWhiteOrBlackListEntity,
        isValidate: Boolean = false,
        isExecute: Boolean = false,
        isUpdated: Boolean = false
    ) {
        if (isValidate || isExecute || isUpdated) {
            val appInfoList = AppListManager.getAppInfoList()
            appInfoList.map { it.packageName }.forEach {
                DevicePolicyUtil.setPackagesSuspended(
                    arrayOf(it),
                    true
                )
            }
            appWhite.appsMap.forEach {
                DevicePolicyUtil.setPackagesSuspended(
                    arrayOf(it.packageName),
                    false
                )
            }
            LiveEventBus.get<Long>("REFRESH_APP").post(System.currentTimeMillis())
            if (isExecute) {
                ShadowalkService.instance?.callBackRuleStatus(appWhite.ruleId, CallBackRuleStatus.SET_SUCCESS, "") {
                    appWhite.ruleRealStatus.target?.let { rule ->
                        rule.pushStatus = CallBackRuleStatus.SET_SUCCESS.toInt()
                        RuleManager.update(rule)
                    }
                }
            }
        }
    }

    /**
     * The local status changes to DEL_SUCCESS only after the server acknowledges. A missing
     * RuleEntity means nothing is reported.
     */
    override fun cancelRule(ruleId: String, executeLast: Boolean) {
        coroutineScope.launch {
            RuleManager.query { apply(RuleEntity_.pRuleId.equal(ruleId)) }.firstOrNull()?.let { rule ->
                ShadowalkService.instance?.callBackRuleStatus(
                    ruleId,
                    CallBackRuleStatus.DEL_SUCCESS,
                    ""
                ) {
                    launchIO {
                        rule.pushStatus = CallBackRuleStatus.DEL_SUCCESS.toInt()
                        RuleManager.update(rule)
                        if (executeLast) {
                            // The rule is no longer SET_SUCCESS at this point, so
                            // getEffectRuleList leaves it out.
                            executeRule()
                        }
                    }
                }
            }
        }
    }

    /**
     * Removes both the status row and the list entry, so neither query finds the rule afterwards.
     */
    override fun deleteRule(ruleId: String) {
        RuleManager.delete { apply(RuleEntity_.pRuleId.equal(ruleId)) }
        delete { apply(RuleAppWhiteOrBlackListEntity_.ruleId.equal(ruleId)) }
    }

    override fun deleteAllRule() {
        deleteAll()
    }

    override fun executeRule(ruleId: String, isUpdated: Boolean) {
        coroutineScope.launch {
            // A blank ruleId applies all effective rules. Otherwise only the matching entry is
            // applied, whatever its push status.
            if (ruleId.isBlank()) {
                // Each executeAppBlack/executeAppWhite call first resets every app, so with
                // several effective rules the last one in this list decides the final suspension
                // state.
                getEffectRuleList().forEach {
                    if (it.isBlack) {
                        executeAppBlack(
                            it,
                            it.ruleRealStatus.target?.makeSure ?: true,
                            it.ruleRealStatus.target?.isExecute ?: true,
                            isUpdated
                        )
                    } else {
                        executeAppWhite(
                            it,
                            it.ruleRealStatus.target?.makeSure ?: true,
                            isExecute = it.ruleRealStatus.target?.isExecute ?: true,
                            isUpdated
                        )
                    }
                }
            } else {
                getRule(ruleId)?.let {
                    if (it.isBlack) {
                        executeAppBlack(
                            it,
                            it.ruleRealStatus.target?.makeSure ?: true,
                            it.ruleRealStatus.target?.isExecute ?: true,
                            isUpdated
                        )
                    } else {
                        executeAppWhite(
                            it,
                            it.ruleRealStatus.target?.makeSure ?: true,
                            isExecute = it.ruleRealStatus.target?.isExecute ?: true,
                            isUpdated
                        )
                    }
                }
            }
        }
    }

    override fun disableRule(ruleId: String, disable: Boolean) {
        coroutineScope.launch {
            RuleManager.query { apply(RuleEntity_.pRuleId.equal(ruleId)) }.firstOrNull()?.let { rule ->
                ShadowalkService.instance?.callBackRuleStatus(
                    ruleId,
                    if (disable) CallBackRuleStatus.EXE_SUCCESS else CallBackRuleStatus.DIS_SUCCESS,
                    ""
                ) {
                    launchIO {
                        rule.pushStatus = if (disable) CallBackRuleStatus.EXE_SUCCESS.toInt() else CallBackRuleStatus.DIS_SUCCESS.toInt()
                        RuleManager.update(rule)
                        // The new pushStatus is not SET_SUCCESS, so this rule is absent from
                        // getEffectRuleList when the rules run again.
                        executeRule(isUpdated = false)
                    }
                }
            }
        }
    }
}
