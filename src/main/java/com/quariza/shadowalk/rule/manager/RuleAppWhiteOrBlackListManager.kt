package com.quariza.shadowalk.rule.manager

import com.jeremyliao.liveeventbus.LiveEventBus
import com.quariza.shadowalk.bean.enum_.CallBackRuleStatus
import com.quariza.shadowalk.db.dao.BaseObjectBoxDao
import com.quariza.shadowalk.db.entity.RuleAppWhiteOrBlackListEntity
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
        return query(AppListRuleByIdQuery(ruleId)).firstOrNull()
    }

    fun getRuleList(): List<RuleAppWhiteOrBlackListEntity> {
        return query(RealStatusEagerQuery)
    }

    fun getRuleList(isBlack: Boolean): List<RuleAppWhiteOrBlackListEntity> {
        // Blacklist rules are stored with ruleType APP_BLACK_LIST, whitelist rules with
        // APP_WHITE_LIST. Only entries that have a RuleEntity of that type are returned.
        val pRuleIds =
            RuleManager.query(RuleTypeQuery(isBlack))
                .map {
                    it.pRuleId
                }.toTypedArray()
        return query(RuleListByIdsQuery(pRuleIds, isBlack))
    }

    fun getEffectRuleList(isBlack: Boolean): List<RuleAppWhiteOrBlackListEntity> {
        // Only enabled rules of this list type count as in effect.
        val pRuleIds =
            RuleManager.query(EffectRuleIdsFilter(isBlack))
                .map { it.pRuleId }.toTypedArray()
        return query(AppListEffectRuleListQuery(pRuleIds, isBlack))
    }

    fun getEffectRuleList(): List<RuleAppWhiteOrBlackListEntity> {
        // A push status below 5 counts as in effect; cancelRule sets 5 and then DEL_SUCCESS.
        val pRuleIds =
            RuleManager.query(EffectRulePushStatusQuery)
                .map { it.pRuleId }.toTypedArray()
        return query(EffectRuleIdsQuery(pRuleIds))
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

    internal fun getRulePushTimeBlack(
        ruleList: List<RspAppBlackListInfo.AppBlack>,
        ruleStatusList: List<RuleStatus>,
        isRetry: Boolean
    ) {
        // blank ids are not requested
        val ruleIds = ruleList.map {
            it.ruleId
        }.filterNot(BlackPushTimeBlankCheck)
        // Each fetched push time saves its rule with the status of the same id. If the service
        // instance is null, nothing is saved.
        ShadowalkService.instance?.getRuleRealPushTime(ruleIds, BlackPushTimeHandler(ruleList, ruleStatusList, isRetry))
    }

    internal fun getRulePushTimeWhite(
        ruleList: List<RspAppWhiteListInfo.AppWhite>,
        ruleStatusList: List<RuleStatus>,
        isRetry: Boolean
    ) {
        val ruleIds = ruleList.map {
            it.ruleId
        }.filterNot(WhitePushTimeBlankCheck)
        ShadowalkService.instance?.getRuleRealPushTime(ruleIds, WhitePushTimeHandler(ruleList, ruleStatusList, isRetry))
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

    internal fun saveAppBlackData(
        appBlack: RspAppBlackListInfo.AppBlack,
        pushStatus: Int,
        ruleStatus: RuleStatus,
        pushTime: String,
        isRetry: Boolean,
        block: (Boolean) -> Unit = AppBlackSaveCallback
    ) {
        // Runs on the IO dispatcher. The status row is written before the list entry, so the
        // entry's ruleId already matches a RuleEntity when it is stored.
        launchIO(SaveAppBlackDataAction(appBlack, ruleStatus, pushStatus, pushTime, block))
    }

    internal fun saveAppWhiteData(
        appWhite: RspAppWhiteListInfo.AppWhite,
        pushStatus: Int,
        ruleStatus: RuleStatus,
        pushTime: String,
        isRetry: Boolean,
        block: (Boolean) -> Unit = SaveAppWhiteDataCallback
    ) {
        launchIO(SaveAppWhiteDataAction(appWhite, ruleStatus, pushStatus, pushTime, block))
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
     * Deletes the local rules missing from the list, cancels the cancelled ones and stores the
     * rest. This work runs in coroutineScope, so the call returns before anything is saved.
     */
    fun setAppListBlackOrWhiteList(isBlack: Boolean, retryRuleList: MutableList<NewRule>, isRetry: Boolean) {
        coroutineScope.launch {
            applyAppListBlackOrWhiteList(isBlack, retryRuleList, isRetry)
        }
    }

    /**
     * Blacklist mode unsuspends every app, then suspends the listed packages. Swapping the two
     * loops would leave nothing suspended. Nothing runs unless at least one flag is true.
     */
    internal fun executeAppBlack(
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
                ShadowalkService.instance?.callBackRuleStatus(appBlack.ruleId, CallBackRuleStatus.SET_SUCCESS, "", ExecuteAppBlackCallback(appBlack))
            }
        }
    }

    /**
     * Whitelist mode suspends every app, then unsuspends the listed packages. Swapping the two
     * loops would leave the whitelisted apps suspended too.
     */
    internal fun executeAppWhite(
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
                ShadowalkService.instance?.callBackRuleStatus(appWhite.ruleId, CallBackRuleStatus.SET_SUCCESS, "", ExecuteAppWhiteCallback(appWhite))
            }
        }
    }

    /**
     * The rule stops counting as effective at once (pushStatus 5); the local status changes to
     * DEL_SUCCESS after the server acknowledges, and with executeLast the rules run again, which
     * lifts the suspension when no rule is left. An unknown rule is still reported.
     */
    override fun cancelRule(ruleId: String, executeLast: Boolean) {
        coroutineScope.launch {
            cancelRuleCoroutine(ruleId, executeLast)
        }
    }

    /**
     * Removes both the status row and the list entry, so neither query finds the rule afterwards.
     */
    override fun deleteRule(ruleId: String) {
        RuleManager.delete(DeleteRuleByIdFilter(ruleId))
        delete(DeleteAppListByRuleIdFilter(ruleId))
    }

    override fun deleteAllRule() {
        deleteAll()
    }

    override fun executeRule(ruleId: String, isUpdated: Boolean) {
        coroutineScope.launch {
            // A blank ruleId applies the latest effective rule, a given one that rule.
            executeRuleCoroutine(ruleId, isUpdated)
        }
    }

    override fun disableRule(ruleId: String, disable: Boolean) {
        coroutineScope.launch {
            // ruleState 0 disables and 1 enables the rule, then the rules run again.
            disableRuleCoroutine(ruleId, disable)
        }
    }
}
