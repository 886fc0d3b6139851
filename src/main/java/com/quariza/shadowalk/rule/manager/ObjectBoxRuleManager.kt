package com.quariza.shadowalk.rule.manager

import com.teldavex.base.ext.logD
import com.quariza.shadowalk.bean.enum_.CallBackRuleStatus
import com.quariza.shadowalk.db.dao.BaseObjectBoxDao
import com.quariza.shadowalk.db.entity.RuleEntity
import com.quariza.shadowalk.db.entity.RuleEntity_
import com.quariza.shadowalk.mq.bean.response.rule.NewRule
import com.quariza.shadowalk.mq.bean.response.rule.RuleStatus
import com.quariza.shadowalk.mq.msg.MsgMq2PadType
import com.quariza.shadowalk.service.ShadowalkService
import io.objectbox.Property
import io.objectbox.query.QueryBuilder
import io.objectbox.relation.RelationInfo
import kotlinx.coroutines.launch

/**
 * What the data-collect, file-collect and geofence managers do the way every rule manager does it:
 * rows of T, one a rule id, whose status is the RuleEntity of that id (ruleRealStatus); a rule bean
 * B is saved once the server has told its push time, the newest one saved is then executed, and
 * cancel, disable and delete act on the status row. The manager says how B is saved and what
 * executing a rule, or having none in force, does.
 */
abstract class ObjectBoxRuleManager<T, B>(
    private val ruleIdProperty: Property<T>,
    private val ruleRealStatus: RelationInfo<T, RuleEntity>,
    private val type: MsgMq2PadType,
) : BaseObjectBoxDao<T>(), IRuleManager {

    protected abstract fun idOf(rule: T): String

    protected abstract fun statusOf(rule: T): RuleEntity

    protected abstract fun ruleIdOf(bean: B): String

    /** Stores bean as the row of its rule id (a new one or the one there), linked to status. */
    protected abstract fun save(bean: B, status: RuleEntity)

    /**
     * Applies an enabled rule. isExecute: it waits to run (push status 1-3), isValidate: it ran
     * (4), isUpdated: its settings have changed since.
     */
    protected abstract fun execute(rule: T, isValidate: Boolean, isExecute: Boolean, isUpdated: Boolean)

    /** What holds when rule is disabled, or with null when no rule is in force. */
    protected abstract fun reset(rule: T?)

    fun getRule(ruleId: String): T? = query {
        equal(ruleIdProperty, ruleId, QueryBuilder.StringOrder.CASE_SENSITIVE)
        eager(ruleRealStatus)
    }.firstOrNull()

    val ruleList: List<T>
        get() = query { eager(ruleRealStatus) }

    /** The rules not cancelled: push status below 5. */
    fun getEffectRuleList(): List<T> {
        val ids = RuleManager.query { less(RuleEntity_.pushStatus, 5L) }.map { it.pRuleId }
        return query {
            `in`(ruleIdProperty, ids.toTypedArray(), QueryBuilder.StringOrder.CASE_SENSITIVE)
            eager(ruleRealStatus)
        }
    }

    fun getLatestEffectRule(): T? = getEffectRuleList().maxByOrNull { statusOf(it).pushTime }

    protected fun setRule(bean: B, ruleStatus: RuleStatus) = getRulePushTime(listOf(bean), listOf(ruleStatus))

    /**
     * A full list from the server: local rules it lacks are deleted, the cancelled ones in it are
     * cancelled (the last of them executes again) and all of them are saved with their push times.
     */
    protected fun setRuleList(retryRuleList: List<NewRule>, beanOf: (NewRule) -> B?) {
        coroutineScope.launch {
            val ids = retryRuleList.mapNotNull { beanOf(it)?.let(::ruleIdOf) }.toSet()
            ruleList.map(::idOf).filter { it !in ids }.forEach { deleteRule(it) }
            val cancelled = retryRuleList.filter { it.pushStatus in IRuleManager.cancelStatusArray }
            cancelled.forEachIndexed { index, rule ->
                beanOf(rule)?.let { cancelRule(ruleIdOf(it), index == cancelled.size - 1) }
            }
            getRulePushTime(retryRuleList.mapNotNull(beanOf), retryRuleList.mapNotNull { it.rule })
        }
    }

    private fun getRulePushTime(ruleList: List<B>, ruleStatusList: List<RuleStatus>) {
        val ids = ruleList.map(::ruleIdOf).filter { it.isNotBlank() }
        ShadowalkService.instance?.getRuleRealPushTime(ids) { pushTimes ->
            launchIO {
                // Oldest push first: the last one saved is executed.
                val sorted = pushTimes.withRuleAndStatus(ruleList.map(::ruleIdOf), ruleStatusList).sortedBy { it.pushMillis(fmt) }
                sorted.forEachIndexed { index, pushTime ->
                    val bean = ruleList.firstOrNull { ruleIdOf(it) == pushTime.ruleId }
                    val ruleStatus = ruleStatusList.firstOrNull { it.dataId == pushTime.ruleId }
                    if (bean != null && ruleStatus != null) {
                        // Read before the save: a known rule signed anew has been updated.
                        val isUpdated = getRule(pushTime.ruleId) != null && RuleManager.getRule(pushTime.ruleId)
                            ?.let { ruleStatus.signedAfter(it.updateSignTime, fmt) } == true
                        RuleManager.saveRule(pushTime.ruleId, pushTime.pushStatus, type.toInt(), ruleStatus.ruleState,
                            ruleStatus.updateSignTime, pushTime.pushTime)
                        save(bean, RuleManager.getRule(pushTime.ruleId)!!)
                        if (index == sorted.size - 1) executeRule(isUpdated = isUpdated)
                    }
                }
            }
        }
    }

    /** Tells the server the rule's status; once it has it, the rule's stored status follows. */
    protected fun report(ruleId: String, status: CallBackRuleStatus, remark: String = "") {
        ShadowalkService.instance?.callBackRuleStatus(ruleId, status, remark) {
            launchIO {
                RuleManager.getEffectRule(ruleId)?.let {
                    it.pushStatus = status.toInt()
                    RuleManager.update(it)
                }
            }
        }
    }

    override fun executeRule(ruleId: String, isUpdated: Boolean) {
        coroutineScope.launch {
            val rule = if (ruleId.isEmpty()) getLatestEffectRule() else getRule(ruleId)
            if (rule != null && statusOf(rule).ruleState == 1) {
                val pushStatus = statusOf(rule).pushStatus
                val isValidate = pushStatus in IRuleManager.reValidateArray
                val isExecute = pushStatus in IRuleManager.reExecuteStatusArray
                logD("executeRule[$type] pushStatus=$pushStatus, validate->$isValidate, execute->$isExecute")
                execute(rule, isValidate, isExecute, isUpdated)
            } else {
                reset(rule)
            }
        }
    }

    override fun cancelRule(ruleId: String, executeLast: Boolean) {
        coroutineScope.launch {
            val rule = RuleManager.getRule(ruleId)
            if (rule != null) {
                // 5 at once takes the rule out of the effective list before the server confirms.
                rule.pushStatus = 5
                RuleManager.update(rule)
                ShadowalkService.instance?.callBackRuleStatus(ruleId, CallBackRuleStatus.DEL_SUCCESS, "") {
                    launchIO {
                        RuleManager.getRule(ruleId)?.let { current ->
                            current.pushStatus = CallBackRuleStatus.DEL_SUCCESS.toInt()
                            RuleManager.update(current)
                        }
                        if (executeLast) executeRule()
                    }
                }
            } else {
                ShadowalkService.instance?.callBackRuleStatus(ruleId, CallBackRuleStatus.DEL_SUCCESS, "")
            }
        }
    }

    override fun disableRule(ruleId: String, disable: Boolean) {
        coroutineScope.launch {
            RuleManager.getRule(ruleId)?.let {
                it.ruleState = if (disable) 0 else 1
                RuleManager.update(it)
                executeRule()
            }
        }
    }

    /** Removes the status row and the rule's row. */
    override fun deleteRule(ruleId: String) {
        RuleManager.delete { equal(RuleEntity_.pRuleId, ruleId, QueryBuilder.StringOrder.CASE_SENSITIVE) }
        delete { equal(ruleIdProperty, ruleId, QueryBuilder.StringOrder.CASE_SENSITIVE) }
    }

    override fun deleteAllRule() {
        deleteAll()
    }
}
