/*
 * Stores time-zone sync rules in ObjectBox and applies the winning one to the device. Each
 * RuleSyncTimeEntity points through ruleRealStatus to a RuleEntity row kept by RuleManager, which
 * holds its push status, state and times. Incoming rules pass from saveTimeZoneList or setTimeZone
 * to getRulePushTime. That method asks ShadowalkService for real push times, sorts them and saves
 * each through saveData; the entry pushed latest then triggers executeRule. executeRule either
 * sets the device time zone through DevicePolicyUtil or clears the user time-zone restriction, and
 * cancel and disable change RuleEntity fields before running it again.
 */
package com.quariza.shadowalk.rule.manager

import com.teldavex.base.ext.logD
import com.quariza.shadowalk.bean.enum_.CallBackRuleStatus
import com.quariza.shadowalk.db.dao.BaseObjectBoxDao
import com.quariza.shadowalk.db.entity.RuleEntity
import com.quariza.shadowalk.db.entity.RuleEntity_
import com.quariza.shadowalk.db.entity.RuleSyncTimeEntity
import com.quariza.shadowalk.db.entity.RuleSyncTimeEntity_
import com.quariza.shadowalk.mq.bean.response.rule.NewRule
import com.quariza.shadowalk.mq.bean.response.rule.RspSyncTimeZoneInfo
import com.quariza.shadowalk.mq.bean.response.rule.RuleStatus
import com.quariza.shadowalk.mq.msg.MsgMq2PadType
import com.quariza.shadowalk.service.ShadowalkService
import com.quariza.shadowalk.utils.DevicePolicyUtil
import io.objectbox.query.QueryBuilder
import kotlinx.coroutines.launch

/**
 * 同步时区
 **/
object RuleSyncTimeZoneManager : BaseObjectBoxDao<RuleSyncTimeEntity>(), IRuleManager {

    /**
     * Matches the rule id exactly and case-sensitively, and loads ruleRealStatus eagerly so
     * callers can read its target directly; returns null when no row matches and the first row
     * when several do.
     */
    fun getRule(ruleId: String): RuleSyncTimeEntity? {
        val result = query {
            equal(
                RuleSyncTimeEntity_.ruleId,
                ruleId,
                io.objectbox.query.QueryBuilder.StringOrder.CASE_SENSITIVE
            )
            eager(
                RuleSyncTimeEntity_.ruleRealStatus,
            )
        }
        return result.firstOrNull()
    }

    fun getRuleList(): List<RuleSyncTimeEntity> {
        val result = query {
            eager(
                RuleSyncTimeEntity_.ruleRealStatus,
            )
        }
        return result
    }

    /**
     * A rule counts as effective when its RuleEntity has pushStatus below 5, and cancelRule sets
     * 5, so cancelled rules drop out. For example, RuleEntity rows A with status 2 and B with
     * status 5 yield only the sync-time row for A.
     */
    fun getEffectRuleList():List<RuleSyncTimeEntity> {
        val result = RuleManager.query {
            less(
                RuleEntity_.pushStatus, 5
            )
        }
        val idArrays = result.map {
            it.pRuleId
        }
        return query {
            `in`(RuleSyncTimeEntity_.ruleId, idArrays.toTypedArray(), QueryBuilder.StringOrder.CASE_SENSITIVE)
            eager(
                RuleSyncTimeEntity_.ruleRealStatus,
            )
        }
    }

    /**
     * Picks the effective rule whose linked RuleEntity has the largest pushTime in millis; returns
     * null for an empty list, and on a tie keeps the first one found.
     */
    fun getLatestEffectRule(): RuleSyncTimeEntity? {
        val result = getEffectRuleList()
        return result.maxByOrNull {
            it.ruleRealStatus.target!!.pushTime
        }
    }

    /**
     * Same choice as getLatestEffectRule, but over every stored rule whatever its push status.
     */
    fun getLatestRule(): RuleSyncTimeEntity? {
        val result = getRuleList()
        return result.maxByOrNull {
            it.ruleRealStatus.target!!.pushTime
        }
    }


    /**
     * Creates or updates the RuleEntity keyed by pRuleId. A blank pushTime or updateTime leaves
     * the stored millis as they were, so a partial status does not wipe earlier times.
     */
    fun saveRuleStatusEntity(id:String,pushStatus: Int,type:Int,status:Int,updateTime:String,pushTime:String): RuleEntity {
        val oldRulePushEntity = RuleManager.query {
            equal(RuleEntity_.pRuleId, id, QueryBuilder.StringOrder.CASE_SENSITIVE)
        }.firstOrNull()
        val isInsert = oldRulePushEntity == null
        val ruleItemPushStateEntity = oldRulePushEntity ?: RuleEntity()
        ruleItemPushStateEntity.apply {
            pRuleId = id
            this.pushStatus = pushStatus
            ruleType = type // 规则类型
            ruleState = status
            if (pushTime.isNotBlank())
                this.pushTime = fmt.parseMillis(pushTime)   // 记录推送到平板的时间
            // 规则状态更新时间签
            if (updateTime.isNotBlank())
                this.updateSignTime = fmt.parseMillis(updateTime)
        }
        // Whether to insert or update follows from the lookup above, which keeps one RuleEntity
        // per id for rows written here.
        if (isInsert) {
            RuleManager.insert(ruleItemPushStateEntity)
        } else {
            RuleManager.update(ruleItemPushStateEntity)
        }
        return ruleItemPushStateEntity
    }


    /**
     * Returns the larger of the latest effective rule's pushTime and the largest updateSignTime
     * among effective rules, or 0 when no effective rule exists.
     */
    private fun getLatestOperateTime(): Long {
        val latestSaveTime = getEffectRuleList().maxByOrNull {
            it.ruleRealStatus.target!!.pushTime
        }
        latestSaveTime?.let {
            val latestSaveTime1 = getEffectRuleList().maxByOrNull {
                it.ruleRealStatus.target!!.updateSignTime
            }
            return it.ruleRealStatus.target!!.pushTime.coerceAtLeast(latestSaveTime1?.ruleRealStatus?.target?.updateSignTime ?: 0)
        }
        return 0
    }


    /**
     * Wraps a single rule in one-element lists so it follows the same path as a batch sync; with
     * isExecute false nothing is stored or applied.
     */
    fun setTimeZone(timeZone: RspSyncTimeZoneInfo.RuleTimeZone,ruleStatus: RuleStatus,isExecute: Boolean = true) {
        if (isExecute)
            getRulePushTime(arrayListOf(timeZone), arrayListOf(ruleStatus))
    }

    /**
     * Runs on an IO coroutine, so the caller returns before anything is written.
     */
    private fun saveData(
        timeZoneEntity: RspSyncTimeZoneInfo.RuleTimeZone,
        pushStatus: Int,
        ruleStatus: RuleStatus,
        pushTime: String,
        block: (isUpdated: Boolean) -> Unit = {}
    ) {
        launchIO {
            val oldPushTime = RuleManager.getRule(timeZoneEntity.ruleId)
            // isUpdated is worked out before saveRuleStatusEntity, because that call overwrites
            // updateSignTime and a later comparison would see the new value. It is true only when
            // a RuleEntity already exists and ruleStatus.signedAfter reports the incoming
            // signature as newer.
            val isUpdated = if (oldPushTime == null) {
                false
            }else {
                ruleStatus.signedAfter(oldPushTime.updateSignTime, fmt)
            }

            val rule = saveRuleStatusEntity(
                id = timeZoneEntity.ruleId,
                pushStatus = pushStatus,
                type = MsgMq2PadType.SYNC_TIME_ZONE.toInt(),
                status = ruleStatus.ruleState,
                updateTime = ruleStatus.updateSignTime,
                pushTime = pushTime
            )
            // The status row is written first so the sync-time entity can link to it through
            // ruleRealStatus.
            val ruleEntity = getRule(timeZoneEntity.ruleId)

            ruleEntity?.let {
                it.createTime = timeZoneEntity.createTime
                it.dataId = timeZoneEntity.dataId
                it.timeZoneId = timeZoneEntity.timeZoneId
                it.ruleRealStatus.target = rule

                update(ruleEntity)
                block.invoke(isUpdated)
            } ?: let {
                val ruleEntity = RuleSyncTimeEntity()
                ruleEntity.createTime = timeZoneEntity.createTime
                ruleEntity.dataId = timeZoneEntity.dataId
                ruleEntity.timeZoneId = timeZoneEntity.timeZoneId
                ruleEntity.ruleId = timeZoneEntity.ruleId
                ruleEntity.ruleRealStatus.target = rule

                insert(ruleEntity)
                block.invoke(false)
            }
        }
    }

    private fun getRulePushTime(
        ruleList: MutableList<RspSyncTimeZoneInfo.RuleTimeZone>,
        ruleStatusList: MutableList<RuleStatus>,
        isRetry: Boolean = true
    ) {
        // Blank ids are left out of the service request.
        val ids = ruleList.map { it.ruleId }.toMutableList().apply {
            removeIf { it == "" || it.isBlank() }
        }
        ShadowalkService.instance?.getRuleRealPushTime(ids) {
            launchIO {
                // The service result is paired with the incoming rules and statuses, then sorted
                // ascending by push millis, so the last index holds the latest push.
                val realPushTimeRuleList = it.withRuleAndStatus(ruleList.map { it.ruleId }, ruleStatusList).sortedBy { it.pushMillis(fmt) }
                realPushTimeRuleList.forEachIndexed { index, timeEntity ->
                    val timeZoneIndex = ruleList.indexOfFirst { it.ruleId == timeEntity.ruleId }
                    // Statuses are matched on dataId against the entry's ruleId. An entry without
                    // both a time zone and a status is skipped and not saved.
                    val ruleStatusIndex =
                        ruleStatusList.indexOfFirst { it.dataId == timeEntity.ruleId }

                    if (timeZoneIndex != -1 && ruleStatusIndex != -1) {
                        saveData(
                            ruleList[timeZoneIndex],
                            timeEntity.pushStatus,
                            ruleStatusList[ruleStatusIndex],
                            timeEntity.pushTime
                        ) {
                            // Only the save of the latest-pushed entry runs executeRule, passing
                            // that entry's isUpdated flag; if that entry was skipped, nothing is
                            // executed here.
                            if (index == realPushTimeRuleList.size - 1) {
                                executeRule(isUpdated = it)
                            }
                        }
                    }
                }
            }
        }
    }


    fun saveTimeZoneList(
        retryRuleList: MutableList<NewRule>,
        isRetry: Boolean,
    ) {
        coroutineScope.launch {
            // Deletes every stored rule whose id is absent from the retry list, keeping the local
            // store in step with the incoming list.
            val list = getRuleList().map { it.ruleId }.toMutableList().apply {
                removeAll(retryRuleList.map { it.timeZone?.ruleId }.toSet())
            }
            list.forEach { id ->
                deleteRule(id)
            }
            val cancelList = retryRuleList.filter {
                it.pushStatus in IRuleManager.cancelStatusArray
            }
            // Each cancelled rule is handled, but only the last one asks cancelRule to execute
            // again, so the device time zone is re-evaluated once.
            cancelList.forEachIndexed { index, newRule ->
                newRule.timeZone?.ruleId?.let { id ->
                    cancelRule(id, index == cancelList.size - 1)
                }
            }
            // Cancelled rules still go into getRulePushTime together with the others.
            val ruleList = retryRuleList.mapNotNull { it.timeZone }.toMutableList()
            val ruleStatusList = retryRuleList.mapNotNull { it.rule }.toMutableList()
            getRulePushTime(ruleList, ruleStatusList, isRetry)
        }
    }


    private fun execute(
        timeZoneEntity: RuleSyncTimeEntity,
        isValidate: Boolean = false,
        isExecute: Boolean = false,
        isUpdated: Boolean
    ) {
        // The time zone is applied if any flag is set. The outcome is reported to the service only
        // when isExecute is true, and the effective RuleEntity then stores that callback status as
        // its pushStatus.
        if (isValidate||isExecute || isUpdated) {
            val setTimeZone = DevicePolicyUtil.setTimeZone(timeZoneEntity.timeZoneId)
            val callBackRuleStatus =
                if (setTimeZone) CallBackRuleStatus.SET_SUCCESS else CallBackRuleStatus.SET_FAILED

            if (isExecute)
                ShadowalkService.instance?.callBackRuleStatus(
                    ruleId = timeZoneEntity.ruleId,
                    callBackRuleStatus,
                    ""
                ) {
                    launchIO {
                        val ruleEntity = RuleManager.getEffectRule(ruleId = timeZoneEntity.ruleId)
                        ruleEntity?.let {
                            it.pushStatus = callBackRuleStatus.toInt()
                            RuleManager.update(it)
                        }
                    }
                }
        }

    }

    /**
     * Removes both the RuleEntity and the sync-time entity for the id, each matched
     * case-sensitively.
     */
    override fun deleteRule(ruleId: String) {
        RuleManager.delete {
            equal(RuleEntity_.pRuleId, ruleId, QueryBuilder.StringOrder.CASE_SENSITIVE)
        }
        delete {
            equal(
                RuleSyncTimeEntity_.ruleId,
                ruleId,
                io.objectbox.query.QueryBuilder.StringOrder.CASE_SENSITIVE
            )
        }
    }

    /**
     * Clears only this store; RuleEntity rows held by RuleManager stay in place.
     */
    override fun deleteAllRule() {
        this.deleteAll()
    }

    override fun executeRule(ruleId: String, isUpdated: Boolean) {
        coroutineScope.launch {
            // An empty ruleId means the latest effective rule is applied.
            val timeZoneEntity = if (ruleId.isEmpty()) {
                getLatestEffectRule()
            } else {
                getRule(ruleId)
            }
            timeZoneEntity?.let {
                // ruleState 1 means enabled, as set by disableRule. A disabled rule, or no rule at
                // all, clears the user time-zone restriction instead of setting a zone.
                if (it.ruleRealStatus.target!!.ruleState == 1) {
                    val pushStatus = it.ruleRealStatus.target!!.pushStatus
                    val isValidate = pushStatus in IRuleManager.reValidateArray
                    val isExecute = pushStatus in IRuleManager.reExecuteStatusArray

                    logD("executeRule[同步时区] pushStatus=$pushStatus, validate->$isValidate, execute->$isExecute")
                    execute(
                        it,
                        isValidate = isValidate,
                        isExecute = isExecute,
                        isUpdated = isUpdated
                    )
                } else {
                    DevicePolicyUtil.clearUserTimeZoneRestriction()
                }
            } ?: let {
                DevicePolicyUtil.clearUserTimeZoneRestriction()
            }
        }
    }

    override fun cancelRule(ruleId: String, executeLast: Boolean) {
        // pushStatus 5 is stored before the callback so getEffectRuleList stops returning this
        // rule at once. After the service confirms, the DEL_SUCCESS status is stored, and with
        // executeLast the newest remaining effective rule is applied. An unknown id still reports
        // DEL_SUCCESS.
        coroutineScope.launch {
            val ruleEntity = RuleManager.getRule(ruleId)
            ruleEntity?.let {
                it.pushStatus = 5
                RuleManager.update(it)

                ShadowalkService.instance?.callBackRuleStatus(
                    ruleId = ruleId,
                    CallBackRuleStatus.DEL_SUCCESS,
                    ""
                ) {
                    launchIO {
                        RuleManager.getRule(ruleId)?.let { current ->
                            current.pushStatus = CallBackRuleStatus.DEL_SUCCESS.toInt()
                            RuleManager.update(current)
                        }
                        if (executeLast)
                            executeRule()
                    }
                }
            } ?: let {
                ShadowalkService.instance?.callBackRuleStatus(
                    ruleId = ruleId,
                    CallBackRuleStatus.DEL_SUCCESS,
                    ""
                )
            }
        }
    }

    override fun disableRule(ruleId: String, disable: Boolean) {
        // Disabling stores ruleState 0 and enabling stores 1, then executeRule runs with its
        // default arguments so the device follows the change. Unknown ids do nothing.
        coroutineScope.launch {
            RuleManager.getRule(ruleId)?.let {
                it.ruleState = if (disable) {
                    0
                } else {
                    1
                }
                RuleManager.update(it)
                executeRule()
            }
        }
    }
}
