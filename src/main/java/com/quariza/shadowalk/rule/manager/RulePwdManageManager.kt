/*
 * Keeps password-management rules in a local store, each linked to a status record in the shared
 * RuleManager table, and applies the chosen rule's password to the device lock. Incoming rules
 * enter through savePwdManageList or setPwdManage and pass into getRulePushTime. That method asks
 * the service for real push times, stores each rule through saveData and calls executeRule after
 * the item sorted last. executeRule picks a rule and applies either the service's reset password
 * or the rule's own password, based on how its time compares with getLatestOperateTime. Cancel,
 * disable and delete change the shared status records and report back through callBackRuleStatus,
 * mostly on background coroutines or threads.
 */
package com.quariza.shadowalk.rule.manager

import com.teldavex.base.ext.getString
import com.teldavex.base.ext.logD
import com.teldavex.base.ext.logE
import com.quariza.shadowalk.R
import com.quariza.shadowalk.bean.enum_.CallBackRuleStatus
import com.quariza.shadowalk.db.dao.BaseObjectBoxDao
import com.quariza.shadowalk.db.entity.RuleEntity
import com.quariza.shadowalk.db.entity.RuleEntity_
import com.quariza.shadowalk.db.entity.RulePwdManageEntity
import com.quariza.shadowalk.db.entity.RulePwdManageEntity_
import com.quariza.shadowalk.mq.bean.response.rule.NewRule
import com.quariza.shadowalk.mq.bean.response.rule.RspPwdManagerInfo
import com.quariza.shadowalk.mq.bean.response.rule.RuleStatus
import com.quariza.shadowalk.mq.msg.MsgMq2PadType
import com.quariza.shadowalk.service.ShadowalkService
import com.quariza.shadowalk.utils.LockPwdUtil
import io.objectbox.query.QueryBuilder
import java.math.BigDecimal
import java.util.regex.Pattern
import kotlin.concurrent.thread
import kotlin.math.max
import kotlinx.coroutines.launch

object RulePwdManageManager : BaseObjectBoxDao<RulePwdManageEntity>(), IRuleManager {
    /**
     * Matches the id exactly and case-sensitively and loads the linked status eagerly, so callers
     * can read ruleRealStatus.target without another query; if several rows match, the first is
     * returned.
     */
    fun getRule(ruleId: String): RulePwdManageEntity? = query {
        equal(RulePwdManageEntity_.ruleId, ruleId, QueryBuilder.StringOrder.CASE_SENSITIVE)
        eager(RulePwdManageEntity_.ruleRealStatus)
    }.firstOrNull()

    fun getRuleList(): List<RulePwdManageEntity> = query {
        eager(RulePwdManageEntity_.ruleRealStatus)
    }

    /**
     * A rule counts as effective when its status record has pushStatus below 5; cancelRule sets 5,
     * so cancelled rules drop out of this list and out of getLatestEffectRule.
     */
    fun getEffectRuleList(): List<RulePwdManageEntity> {
        val ruleIds =
            RuleManager.query { less(RuleEntity_.pushStatus, 5L) }
                .map { it.pRuleId }.toTypedArray()
        return query {
            `in`(RulePwdManageEntity_.ruleId, ruleIds, QueryBuilder.StringOrder.CASE_SENSITIVE)
            eager(RulePwdManageEntity_.ruleRealStatus)
        }
    }

    /**
     * Returns null when there are no effective rules; ties on pushTime keep the first maximum
     * found.
     */
    fun getLatestEffectRule(): RulePwdManageEntity? =
        getEffectRuleList().maxByOrNull { it.ruleRealStatus.target.pushTime }

    fun getLatestRule(): RulePwdManageEntity? =
        getRuleList().maxByOrNull { it.ruleRealStatus.target.pushTime }

    /**
     * Upserts the status record keyed by pRuleId. A blank time string leaves the stored time
     * unchanged (or the new entity's default) instead of overwriting it. The saved entity is
     * returned so saveData can link it to the password rule.
     */
    fun saveRuleStatusEntity(
        id: String,
        pushStatus: Int,
        type: Int,
        status: Int,
        updateTime: String,
        pushTime: String,
    ): RuleEntity {
        val ruleEntity = RuleManager.query {
            equal(
                RuleEntity_.pRuleId,
                id,
                QueryBuilder.StringOrder.CASE_SENSITIVE,
            )
        }.firstOrNull()
        // Captured before apply, because inside apply the receiver is either the found entity or a
        // new one; this flag alone decides insert or update.
        val isNew = ruleEntity == null
        return (ruleEntity ?: RuleEntity()).apply {
            this.pRuleId = id
            this.pushStatus = pushStatus
            this.ruleType = type
            this.ruleState = status
            if (pushTime.isNotBlank()) {
                this.pushTime = fmt.parseMillis(pushTime)
            }
            if (updateTime.isNotBlank()) {
                this.updateSignTime = fmt.parseMillis(updateTime)
            }
            if (isNew) RuleManager.insert(this)
            else RuleManager.update(this)
        }
    }

    // Later of the newest push time and the newest signature update time among the effective rules
    internal fun getLatestOperateTime(): Long {
        // With no effective rules both parts fall back to 0, so any positive reset time wins in
        // execute. Example: newest pushTime 1000 and newest updateSignTime 1500 give 1500.
        val pushTime = getEffectRuleList().maxByOrNull {
            it.ruleRealStatus.target.pushTime
        }?.ruleRealStatus?.target?.pushTime ?: 0L

        val updateSignTime = getEffectRuleList().maxByOrNull {
            it.ruleRealStatus.target.updateSignTime
        }?.ruleRealStatus?.target?.updateSignTime ?: 0L
        return max(pushTime, updateSignTime)
    }

    /**
     * With isExecute false nothing is stored or applied; otherwise the single rule takes the same
     * push-time path as a batch.
     */
    fun setPwdManage(pwdManage: RspPwdManagerInfo.PwdManage, ruleStatus: RuleStatus, isExecute: Boolean = true) {
        if (isExecute) {
            getRulePushTime(
                arrayListOf(pwdManage),
                arrayListOf(ruleStatus),
            )
        }
    }

    /**
     * Runs on IO. The callback receives true only when an existing password rule is updated and
     * the incoming status is signed after the stored one; a newly inserted rule always reports
     * false.
     */
    internal fun saveData(
        pwdManage: RspPwdManagerInfo.PwdManage,
        pushStatus: Int,
        ruleStatus: RuleStatus,
        pushTime: String,
        block: (Boolean) -> Unit = {},
    ) {
        launchIO {
            val ruleEntity = RuleManager.getRule(pwdManage.ruleId)
            // Must run before saveRuleStatusEntity, which overwrites updateSignTime; comparing
            // afterwards would test the new value against itself.
            val isUpdated = ruleEntity != null && ruleStatus.signedAfter(ruleEntity.updateSignTime, fmt)
            val ruleStatusEntity = saveRuleStatusEntity(
                pwdManage.ruleId,
                pushStatus,
                MsgMq2PadType.PWD_MANAGER.toInt(),
                ruleStatus.ruleState,
                ruleStatus.updateSignTime,
                pushTime,
            )
            // Read after the status record is saved so the link below points at the current status
            // entity.
            val pwdManageEntity =
                getRule(pwdManage.ruleId)
            if (pwdManageEntity == null) {
                val rule = RulePwdManageEntity().apply {
                    this.createTime = pwdManage.createTime
                    this.dataId = pwdManage.dataId
                    this.enable = pwdManage.enable
                    this.pwd = pwdManage.pwd
                    this.ruleId = pwdManage.ruleId
                    this.ruleRealStatus.target = ruleStatusEntity
                }
                insert(rule)
                block(false)
            } else {
                pwdManageEntity.apply {
                    this.createTime = pwdManage.createTime
                    this.dataId = pwdManage.dataId
                    this.enable = pwdManage.enable
                    this.pwd = pwdManage.pwd
                    this.ruleRealStatus.target = ruleStatusEntity
                    update(this)
                    block(isUpdated)
                }
            }
        }
    }

    /**
     * Sends the non-blank ids to the service, pairs the returned push data with the input rules
     * and statuses, then sorts ascending by push time, so the last index holds the newest push.
     * Only that last item's save callback triggers executeRule. If it has no matching rule or
     * status, nothing is executed.
     */
    internal fun getRulePushTime(
        ruleList: List<RspPwdManagerInfo.PwdManage>,
        ruleStatusList: List<RuleStatus>,
        isRetry: Boolean = true,
    ) {
        val list = ArrayList<String>()
        ruleList.forEach {
            list.add(it.ruleId)
        }
        list.removeIf { it == "" || it.isBlank() }
        ShadowalkService.instance?.getRuleRealPushTime(list) {
            launchIO {
                val sortedBy = it.withRuleAndStatus(ruleList.map { it.ruleId }, ruleStatusList).sortedBy { item ->
                    item.pushMillis(fmt)
                }
                // Rules are matched on ruleId but statuses on dataId; the status entries carry the
                // rule id in dataId.
                sortedBy.forEachIndexed { index, rule ->
                    val ruleIndex =
                        ruleList.indexOfFirst { pwdManage -> pwdManage.ruleId == rule.ruleId }
                    val ruleStatusIndex =
                        ruleStatusList.indexOfFirst { ruleStatus -> ruleStatus.dataId == rule.ruleId }
                    // Items with no matching rule or status are skipped.
                    if (ruleIndex != -1 && ruleStatusIndex != -1) {
                        saveData(
                            ruleList[ruleIndex],
                            rule.pushStatus,
                            ruleStatusList[ruleStatusIndex],
                            rule.pushTime,
                        ) { isUpdated ->
                            if (index == sortedBy.size - 1) {
                                executeRule(isUpdated = isUpdated)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Reconciles local state with an incoming list. Local rules missing from it are deleted,
     * entries in a cancel status are cancelled, and every entry is then sent through
     * getRulePushTime.
     */
    fun savePwdManageList(retryRuleList: List<NewRule>, isRetry: Boolean) {
        coroutineScope.launch {
            val oldRuleList = getRuleList()
            val oldRuleIdList = ArrayList<String>()
            oldRuleList.forEach {
                oldRuleIdList.add(it.ruleId)
            }
            val newRuleIdList = ArrayList<String?>()
            retryRuleList.forEach {
                newRuleIdList.add(it.pwdManage?.ruleId)
            }
            // Example: local ids {A, B, C} and incoming ids {B, null, C} leave {A}, so only A is
            // deleted; null ids are ignored.
            oldRuleIdList.removeAll(newRuleIdList.filterNotNull().toSet())
            oldRuleIdList.forEach { ruleId ->
                deleteRule(ruleId)
            }
            val filterRuleList =
                retryRuleList.filter { it.pushStatus in IRuleManager.cancelStatusArray }
            // Only the last cancelled entry asks cancelRule to re-execute, so the rule is applied
            // once after the whole batch rather than after each cancel.
            filterRuleList.forEachIndexed { index, ruleStatusInfo ->
                ruleStatusInfo.pwdManage?.ruleId?.let { id ->
                    cancelRule(
                        id,
                        index == filterRuleList.size - 1,
                    )
                }
            }
            val userRuleList = ArrayList<RspPwdManagerInfo.PwdManage>()
            val ruleStatusRuleList = ArrayList<RuleStatus>()

            // The two lists are built independently, so an entry lacking one part still
            // contributes the other; getRulePushTime pairs them again by id.
            retryRuleList.forEach {
                it.pwdManage?.let { rule -> userRuleList.add(rule) }
                it.rule?.let { rule -> ruleStatusRuleList.add(rule) }
            }
            getRulePushTime(userRuleList, ruleStatusRuleList, isRetry)
        }
    }

    /**
     * Does nothing unless one of the three flags is set. A disabled rule skips the format check;
     * an enabled one stops early on a bad password and reports SET_FAILED only when isExecute is
     * set.
     */
    internal fun execute(
        pwdManageEntity: RulePwdManageEntity,
        isValidate: Boolean = false,
        isExecute: Boolean = false,
        isUpdated: Boolean,
    ) {
        if (isValidate || isExecute || isUpdated) {
            // Example: "123" fails on length, "12a4" fails the numeric check, "0042" passes.
            if (pwdManageEntity.enable == 1 && (pwdManageEntity.pwd.length < 4 || !checkStrIsNum(pwdManageEntity.pwd))) {
                if (isExecute) {
                    ShadowalkService.instance?.callBackRuleStatus(
                        pwdManageEntity.ruleId,
                        CallBackRuleStatus.SET_FAILED,
                        getString(R.string.pwd_formart_error),
                    )
                }
                return
            }
            // Asynchronous: the SET_SUCCESS report below is sent without waiting for the password
            // to be applied.
            ShadowalkService.instance?.getResetPwd { s, curTime ->
                coroutineScope.launch {
                    logE("执行规则1 $curTime->${fmt.print(curTime)} ${getLatestOperateTime()}->${fmt.print(getLatestOperateTime())} ${curTime > getLatestOperateTime()}\n")
                    // Example: a reset time of 2000 against a latest operate time of 1500 applies
                    // the reset password; 1500 or less falls back to the rule.
                    if (curTime > getLatestOperateTime()) {
                        LockPwdUtil.setPwd(s)
                    } else {
                        thread {
                            // Re-reads the rule as effective, so one cancelled meanwhile
                            // (pushStatus 5) returns null and the lock password is cleared.
                            val rule = RuleManager.getEffectRule(pwdManageEntity.ruleId)
                            if (rule != null && rule.ruleState == 1 && pwdManageEntity.enable == 1) {
                                LockPwdUtil.setPwd(pwdManageEntity.pwd)
                            } else {
                                LockPwdUtil.setPwd("")
                            }
                        }
                    }
                }
            }
            if (isExecute) {
                ShadowalkService.instance?.callBackRuleStatus(
                    pwdManageEntity.ruleId,
                    CallBackRuleStatus.SET_SUCCESS,
                    "",
                ) {
                    // After the service acknowledges, the stored pushStatus is set to SET_SUCCESS;
                    // an update is attempted only if the rule is still effective.
                    launchIO {
                        val rule = RuleManager.getEffectRule(pwdManageEntity.ruleId)
                        if (rule != null) {
                            rule.pushStatus = CallBackRuleStatus.SET_SUCCESS.toInt()
                            RuleManager.update(rule)
                        }
                    }
                }
            }
        }
    }

    /**
     * Removes both the shared status record and the password row for the same id, so neither is
     * left without the other.
     */
    override fun deleteRule(ruleId: String) {
        RuleManager.delete {
            equal(
                RuleEntity_.pRuleId,
                ruleId,
                QueryBuilder.StringOrder.CASE_SENSITIVE,
            )
        }
        delete {
            equal(
                RulePwdManageEntity_.ruleId,
                ruleId,
                QueryBuilder.StringOrder.CASE_SENSITIVE,
            )
        }
    }

    override fun deleteAllRule() {
        // Clears this manager's own box through the base DAO; no RuleManager records are removed
        // here.
        deleteAll()
    }

    /**
     * An empty id selects the newest effective rule. An enabled rule derives its validate and
     * execute flags from pushStatus. A disabled rule applies the reset password only if it is
     * newer than the latest operation and otherwise clears it. With no rule at all, the reset
     * password is applied without any time check.
     */
    override fun executeRule(ruleId: String, isUpdated: Boolean) {
        coroutineScope.launch {
            val ruleEntity =
                if (ruleId.isEmpty()) getLatestEffectRule() else getRule(ruleId)
            if (ruleEntity != null) {
                if (ruleEntity.ruleRealStatus.target.ruleState == 1) {
                    val pushStatus = ruleEntity.ruleRealStatus.target.pushStatus
                    val isValidate = pushStatus in IRuleManager.reValidateArray
                    val isExecute = pushStatus in IRuleManager.reExecuteStatusArray
                    logD("executeRule[密码管理] pushStatus=$pushStatus, validate->$isValidate, execute->$isExecute")
                    execute(
                        ruleEntity,
                        isValidate,
                        isExecute,
                        isUpdated,
                    )
                } else {
                    ShadowalkService.instance?.getResetPwd { s, curTime ->
                        thread {
                            logE("执行规则 ${curTime > getLatestOperateTime()}")
                            if (curTime > getLatestOperateTime()) {
                                LockPwdUtil.setPwd(s)
                            } else {
                                LockPwdUtil.setPwd("")
                            }
                        }
                    }
                }
            } else {
                ShadowalkService.instance?.getResetPwd { s, _ ->
                    LockPwdUtil.setPwd(s)
                }
            }
        }
    }

    /**
     * Setting pushStatus to 5 first removes the rule from the effective list before the report is
     * sent. After the acknowledgement the status becomes DEL_SUCCESS and, if requested, the newest
     * effective rule is applied. Unknown ids are still reported as deleted.
     */
    override fun cancelRule(ruleId: String, executeLast: Boolean) {
        coroutineScope.launch {
            val rule = RuleManager.getRule(ruleId)
            if (rule != null) {
                rule.pushStatus = 5
                RuleManager.update(rule)
                ShadowalkService.instance?.callBackRuleStatus(
                    ruleId,
                    CallBackRuleStatus.DEL_SUCCESS,
                    "",
                ) {
                    launchIO {
                        RuleManager.getRule(ruleId)?.let { current ->
                            current.pushStatus = CallBackRuleStatus.DEL_SUCCESS.toInt()
                            RuleManager.update(current)
                        }
                        if (executeLast) {
                            executeRule()
                        }
                    }
                }
            } else {
                ShadowalkService.instance?.callBackRuleStatus(ruleId, CallBackRuleStatus.DEL_SUCCESS, "")
            }
        }
    }

    /**
     * ruleState 1 means enabled and 0 disabled; unknown ids are ignored. executeRule then runs
     * with its default arguments to re-apply the current state.
     */
    override fun disableRule(ruleId: String, disable: Boolean) {
        coroutineScope.launch {
            val rule = RuleManager.getRule(ruleId)
            if (rule != null) {
                rule.ruleState = if (!disable) 1 else 0
                RuleManager.update(rule)
                executeRule()
            }
        }
    }

    /**
     * The BigDecimal parse rejects anything that is not a number. The pattern then allows only an
     * optional sign followed by digits, so "1.5" and "1e3" parse but fail, while "-123" passes.
     */
    private fun checkStrIsNum(str: String): Boolean {
        try {
            BigDecimal(str).toString()
        } catch (e: Exception) {
            return false
        }
        val patten = Pattern.compile("^[-\\+]?[\\d]*$")
        return patten.matcher(str).matches()
    }
}
