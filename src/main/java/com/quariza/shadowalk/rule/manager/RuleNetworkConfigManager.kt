/*
 * Stores network rules that switch Wi-Fi and mobile data on or off, each linked to a shared
 * RuleEntity status row kept through RuleManager, and applies them through App.DEV_MANAGER.
 * setNetworkConfig and setNetworkConfigList hand configs to getRulePushTime, which asks
 * ShadowalkService for real push times, orders the matches by push time and saves each through
 * saveData. Saving the last matched entry triggers executeRule. executeRule picks a rule and calls
 * execute, which toggles the radios and reports the outcome back to the service, writing the
 * callback result into both entities. Cancel, disable and delete paths edit the RuleManager rows
 * and re-run executeRule.
 */
package com.quariza.shadowalk.rule.manager

import com.teldavex.base.ext.getString
import com.teldavex.base.ext.logD
import com.teldavex.base.ext.logE
import com.quariza.shadowalk.R
import com.quariza.shadowalk.app.App
import com.quariza.shadowalk.bean.enum_.CallBackRuleStatus
import com.quariza.shadowalk.db.dao.BaseObjectBoxDao
import com.quariza.shadowalk.db.entity.RuleEntity
import com.quariza.shadowalk.db.entity.RuleEntity_
import com.quariza.shadowalk.db.entity.RuleNetworkConfigEntity
import com.quariza.shadowalk.db.entity.RuleNetworkConfigEntity_
import com.quariza.shadowalk.mq.bean.response.rule.NewRule
import com.quariza.shadowalk.mq.bean.response.rule.RspNetConfigureInfo
import com.quariza.shadowalk.mq.bean.response.rule.RuleStatus
import com.quariza.shadowalk.mq.msg.MsgMq2PadType
import com.quariza.shadowalk.service.ShadowalkService
import io.objectbox.query.QueryBuilder
import kotlinx.coroutines.launch

object RuleNetworkConfigManager : BaseObjectBoxDao<RuleNetworkConfigEntity>(), IRuleManager {

    /**
     * Matches ruleId case-sensitively and eagerly loads the ruleRealStatus relation, so callers
     * can read its target directly; returns null when no row matches.
     */
    fun getRule(ruleId: String): RuleNetworkConfigEntity? {
        return query {
            equal(
                RuleNetworkConfigEntity_.ruleId,
                ruleId,
                QueryBuilder.StringOrder.CASE_SENSITIVE
            )
            eager(RuleNetworkConfigEntity_.ruleRealStatus)
        }.firstOrNull()
    }


    fun getRuleList(): MutableList<RuleNetworkConfigEntity> {
        return query {
            eager(RuleNetworkConfigEntity_.ruleRealStatus)
        }
    }

    /**
     * A rule is effective only when its RuleEntity has pushStatus below 5; cancelRule sets 5, so
     * cancelled rules drop out of this list.
     */
    fun getEffectRuleList(): MutableList<RuleNetworkConfigEntity> {
        val ruleList = RuleManager.query {
            less(
                RuleEntity_.pushStatus,
                5L
            )
        }.map { it.pRuleId }
        return query {
            `in`(
                RuleNetworkConfigEntity_.ruleId,
                ruleList.toTypedArray(),
                QueryBuilder.StringOrder.CASE_SENSITIVE
            )
            eager(RuleNetworkConfigEntity_.ruleRealStatus)
        }
    }

    fun getLatestEffectRule(): RuleNetworkConfigEntity? {
        // Picks the effective rule whose linked RuleEntity has the largest pushTime; returns null
        // when there are no effective rules.
        return getEffectRuleList().maxByOrNull { it.ruleRealStatus.target.pushTime }
    }

    fun getLatestRule(): RuleNetworkConfigEntity? {
        return getRuleList().maxByOrNull { it.ruleRealStatus.target.pushTime }
    }

    /**
     * Upserts the RuleEntity keyed by pRuleId: an existing row is updated in place, otherwise a
     * new one is inserted.
     */
    fun saveRuleStatusEntity(
        id: String,
        pushStatus: Int,
        type: Int,
        status: Int,
        updateTime: String,
        pushTime: String
    ): RuleEntity {
        var isInsert = false
        val oldEntity = RuleManager.query {
            equal(
                RuleEntity_.pRuleId,
                id,
                QueryBuilder.StringOrder.CASE_SENSITIVE
            )
        }.firstOrNull()
        if (oldEntity == null) {
            isInsert = true
        }
        val entity = oldEntity ?: RuleEntity()
        entity.pRuleId = id
        entity.pushStatus = pushStatus
        entity.ruleType = type
        entity.ruleState = status
        // Blank time strings leave the stored value unchanged (or the default on a new entity)
        // instead of being parsed.
        if (pushTime.isNotBlank()) {
            entity.pushTime = fmt.parseMillis(pushTime)
        }
        if (updateTime.isNotBlank()) {
            entity.updateSignTime = fmt.parseMillis(updateTime)
        }
        if (isInsert) {
            RuleManager.insert(entity)
        } else {
            RuleManager.update(entity)
        }
        return entity
    }

    fun setNetworkConfig(
        networkConfig: RspNetConfigureInfo.NetworkConfig,
        ruleStatus: RuleStatus,
        isExecute: Boolean = true
    ) {
        // With isExecute false nothing is stored or applied.
        if (isExecute)
            getRulePushTime(arrayListOf(networkConfig), arrayListOf(ruleStatus))
    }

    /**
     * Runs inside launchIO; block receives whether an already-known rule arrived with a newer
     * signature, and always false for a first-time config.
     */
    private fun saveData(
        networkConfig: RspNetConfigureInfo.NetworkConfig,
        pushStatus: Int,
        ruleStatus: RuleStatus,
        pushTime: String,
        block: (isUpdatedRule: Boolean) -> Unit = {}
    ) = launchIO {
        var isUpdated = false
        // This check must run before saveRuleStatusEntity, which overwrites updateSignTime with
        // the incoming value; afterwards the comparison would no longer see the old time.
        RuleManager.getRule(networkConfig.ruleId)?.let {
            if (ruleStatus.signedAfter(it.updateSignTime, fmt)) {
                isUpdated = true
            }
        }
        val entity = saveRuleStatusEntity(
            networkConfig.ruleId,
            pushStatus,
            MsgMq2PadType.NET_CONFIGURE.toInt(),
            ruleStatus.ruleState,
            ruleStatus.updateSignTime,
            pushTime
        )
        // Reuses an existing config row for this ruleId if there is one, so repeated pushes update
        // rather than duplicate it.
        val localRule = getRule(networkConfig.ruleId)
        if (null == localRule) {
            val entity1 = RuleNetworkConfigEntity()
            entity1.createTime = networkConfig.createTime
            entity1.data = networkConfig.data
            entity1.dataId = networkConfig.dataId
            entity1.updateTime = networkConfig.updateTime
            entity1.wifi = networkConfig.wifi
            entity1.ruleId = networkConfig.ruleId
            // Links the config to the status row just saved, which is what the eager
            // ruleRealStatus loads and the effective-rule filter rely on.
            entity1.ruleRealStatus.target = entity
            insert(entity1)
            block.invoke(false)
        } else {
            localRule.createTime = networkConfig.createTime
            localRule.data = networkConfig.data
            localRule.dataId = networkConfig.dataId
            localRule.updateTime = networkConfig.updateTime
            localRule.wifi = networkConfig.wifi
            localRule.ruleRealStatus.target = entity
            update(localRule)
            block.invoke(isUpdated)
        }
    }

    private fun getRulePushTime(
        ruleList: List<RspNetConfigureInfo.NetworkConfig>,
        ruleStatusList: List<RuleStatus>,
        isRetry: Boolean = true
    ) {
        val ruleIdList = ruleList.map { it.ruleId }.toMutableList()
        // Blank ids are not sent to the push-time request; the original ruleList is still used for
        // matching below.
        ruleIdList.removeIf { it == "" || it.isBlank() }
        ShadowalkService.instance?.getRuleRealPushTime(ruleIdList) { rspRulePushTime ->
            launchIO {
                val matchedPushTimeRuleList = rspRulePushTime.withRuleAndStatus(ruleList.map { it.ruleId }, ruleStatusList)
                // Sorting ascending by push time makes index refer to the sorted order, so only
                // the save of the most recently pushed entry triggers executeRule.
                matchedPushTimeRuleList.sortedBy {
                    it.pushMillis(fmt)
                }.forEachIndexed { index, it ->
                    val ruleIndex = ruleList.indexOfFirst { it1 ->
                        it1.ruleId == it.ruleId
                    }
                    // Statuses are paired with configs by their dataId equalling the config's
                    // ruleId, so the two lists need not share positions.
                    val ruleStatusIndex = ruleStatusList.indexOfFirst { it1 ->
                        it1.dataId == it.ruleId
                    }
                    // Entries without both a config and a status are skipped; if the last sorted
                    // entry is skipped, this batch triggers no executeRule.
                    if (ruleIndex != -1 && ruleStatusIndex != -1) {
                        saveData(
                            ruleList[ruleIndex],
                            it.pushStatus,
                            ruleStatusList[ruleStatusIndex],
                            it.pushTime
                        ) { isUpdatedRule ->
                            if (index == matchedPushTimeRuleList.size - 1)
                                executeRule(isUpdated = isUpdatedRule)
                        }
                    }
                }
            }
        }
    }

    /**
     * Brings the local store in line with a full rule list: for local {A, B} and incoming {B, C},
     * A is deleted, cancel-status rules are cancelled, and B and C go through the push-time
     * lookup.
     */
    fun setNetworkConfigList(retryRuleList: List<NewRule>, isRetry: Boolean) {
        coroutineScope.launch {
            //删除本地多余rule
            val localRuleIds = getRuleList().map { it.ruleId }.toMutableList()
            // Incoming entries without a networkConfig contribute a null id, which matches no
            // local id.
            localRuleIds.removeAll(retryRuleList.map { it.networkConfig?.ruleId }.toSet())
            localRuleIds.forEach { deleteRule(it) }
            val cancelRules = retryRuleList.filter { it.pushStatus in IRuleManager.cancelStatusArray }
            // Only the last cancelled rule passes executeLast true, so executeRule runs once after
            // the cancel callbacks rather than once per rule.
            cancelRules.forEachIndexed { index, rule ->
                rule.networkConfig?.ruleId?.let { id ->
                    cancelRule(id, index == cancelRules.size - 1)
                }
            }
            // Holds whole configs, not ids; configs and statuses are collected separately and
            // paired by id later.
            val ruleIdList = ArrayList<RspNetConfigureInfo.NetworkConfig>()
            val ruleStatusList = ArrayList<RuleStatus>()
            retryRuleList.forEach {
                it.networkConfig?.let { networkConfig ->
                    ruleIdList.add(networkConfig)
                }
                it.rule?.let { ruleStatus ->
                    ruleStatusList.add(ruleStatus)
                }
            }
            getRulePushTime(ruleIdList, ruleStatusList, isRetry)
        }
    }

    /**
     * Acts only when at least one flag is set; only isExecute reports to the service, while
     * validate or updated runs just reapply the radio states.
     */
    private fun execute(
        networkConfigEntity: RuleNetworkConfigEntity,
        isValidate: Boolean = false,
        isExecute: Boolean = false,
        isUpdated: Boolean
    ) {
        if (isExecute || isUpdated || isValidate) {
            // A null DEV_MANAGER counts as failure for both radios.
            val successWifi =
                App.DEV_MANAGER?.controlWifi(networkConfigEntity.wifi == 1) ?: false
            val successData =
                App.DEV_MANAGER?.controlMobileDate(networkConfigEntity.data == 1) ?: false
            logE(
                "操作结果 wifi value:${networkConfigEntity.wifi == 1}->$successWifi,mobiledata value:${networkConfigEntity.data == 1}->$successData"
            )
            if (successWifi && successData) {
                if (isExecute) {
                    ShadowalkService.instance?.callBackRuleStatus(
                        networkConfigEntity.ruleId,
                        CallBackRuleStatus.SET_SUCCESS, ""
                    ) {
                        // On the service callback, the effective RuleEntity and this config record
                        // the result; callBackRuleStatus keeps the callback value so
                        // callBackStatus can resend later.
                        launchIO {
                            val rule = RuleManager.getEffectRule(networkConfigEntity.ruleId)
                            if (null != rule) {
                                rule.pushStatus = CallBackRuleStatus.SET_SUCCESS.toInt()
                                RuleManager.update(rule)
                                networkConfigEntity.callBackRuleStatus = it
                                networkConfigEntity.lastExecuteStatus = true
                                networkConfigEntity.lastExecuteRemark = ""
                                update(networkConfigEntity)
                            }
                        }
                    }
                }
            } else {
                // With Wi-Fi failing and data succeeding, info is the wifi name, a slash, then the
                // no-support text; the service gets it without slashes, the stored remark keeps
                // them.
                val info =
                    (if (!successWifi) getString(R.string.wifi_name) else "") + "/" + (if (!successData) getString(
                        R.string.mobile_data_name
                    ) else "") + getString(R.string.no_support)
                if (isExecute) {
                    ShadowalkService.instance?.callBackRuleStatus(
                        networkConfigEntity.ruleId,
                        CallBackRuleStatus.SET_FAILED, info.replace("/", "")
                    ) {
                        launchIO {
                            val rule = RuleManager.getEffectRule(networkConfigEntity.ruleId)
                            if (null != rule) {
                                rule.pushStatus = CallBackRuleStatus.SET_FAILED.toInt()
                                RuleManager.update(rule)
                                networkConfigEntity.callBackRuleStatus = it
                                networkConfigEntity.lastExecuteStatus = false
                                networkConfigEntity.lastExecuteRemark = info
                                update(networkConfigEntity)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Resends SET_SUCCESS for enabled effective rules whose callback value is false and whose
     * pushStatus is in reExecuteStatusArray; it does not touch the radios.
     */
    fun callBackStatus() {
        coroutineScope.launch {
            val list = getEffectRuleList()
            list.forEach { config ->
                if (!config.callBackRuleStatus && config.ruleRealStatus.target.ruleState == 1) {
                    if (config.ruleRealStatus.target.pushStatus in IRuleManager.reExecuteStatusArray) {
                        ShadowalkService.instance?.callBackRuleStatus(
                            config.ruleId,
                            CallBackRuleStatus.SET_SUCCESS, ""
                        ) {
                            launchIO {
                                RuleManager.getEffectRule(config.ruleId)?.let { rule ->
                                    rule.pushStatus = CallBackRuleStatus.SET_SUCCESS.toInt()
                                    RuleManager.update(rule)
                                }
                                config.callBackRuleStatus = it
                                update(config)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Removes both the RuleEntity status row and the config row for the id.
     */
    override fun deleteRule(ruleId: String) {
        //删除真实规则信息
        RuleManager.delete {
            equal(
                RuleEntity_.pRuleId,
                ruleId,
                QueryBuilder.StringOrder.CASE_SENSITIVE
            )
        }
        //删除用户配置信息
        delete {
            equal(
                RuleNetworkConfigEntity_.ruleId,
                ruleId,
                QueryBuilder.StringOrder.CASE_SENSITIVE
            )
        }
    }

    /**
     * Clears only the config rows; RuleEntity rows kept by RuleManager stay.
     */
    override fun deleteAllRule() {
        deleteAll()
    }

    override fun executeRule(ruleId: String, isUpdated: Boolean) {
        // When no rule applies or the rule is disabled, both Wi-Fi and mobile data are switched
        // back on.
        val resetFun = {
            App.DEV_MANAGER?.controlWifi(true)
            App.DEV_MANAGER?.controlMobileDate(true)
        }
        coroutineScope.launch {
            // An empty ruleId means the most recently pushed effective rule; a given id is looked
            // up directly, even if it is not effective.
            val rule =
                if (ruleId.isEmpty()) getLatestEffectRule() else getRule(ruleId)
            if (null != rule) {
                // ruleState 1 means enabled; disableRule writes 1 or 0.
                if (rule.ruleRealStatus.target.ruleState == 1) {
                    val pushStatus = rule.ruleRealStatus.target.pushStatus
                    val isValidate = pushStatus in IRuleManager.reValidateArray
                    val isExecute = pushStatus in IRuleManager.reExecuteStatusArray
                    logD("executeRule[网络配置] pushStatus=${pushStatus}, validate->$isValidate, execute->$isExecute")
                    execute(
                        rule,
                        pushStatus in IRuleManager.reValidateArray,
                        pushStatus in IRuleManager.reExecuteStatusArray,
                        isUpdated
                    )
                } else {
                    resetFun()
                }
            } else {
                resetFun()
            }
        }
    }

    /**
     * Marks the rule with pushStatus 5, which removes it from the effective list before the radios
     * are re-evaluated.
     */
    override fun cancelRule(ruleId: String, executeLast: Boolean) {
        coroutineScope.launch {
            val ruleEntity = RuleManager.getRule(ruleId)
            if (ruleEntity != null) {
                ruleEntity.pushStatus = 5
                RuleManager.update(ruleEntity)
                ShadowalkService.instance?.callBackRuleStatus(
                    ruleId,
                    CallBackRuleStatus.DEL_SUCCESS, ""
                ) {
                    launchIO {
                        RuleManager.getRule(ruleId)?.let { current ->
                            current.pushStatus = CallBackRuleStatus.DEL_SUCCESS.toInt()
                            RuleManager.update(current)
                        }
                        if (executeLast) {
                            // Re-evaluates with no id, so the latest remaining effective rule is
                            // applied or the radios are reset.
                            executeRule()
                        }
                    }
                }
            } else {
                // An unknown rule is still reported as deleted, but nothing is stored or
                // re-executed.
                ShadowalkService.instance?.callBackRuleStatus(
                    ruleId,
                    CallBackRuleStatus.DEL_SUCCESS, ""
                )
            }
        }
    }

    override fun disableRule(ruleId: String, disable: Boolean) {
        coroutineScope.launch {
            RuleManager.getRule(ruleId)?.let {
                // Disabling writes 0 and enabling writes 1; executeRule then resets the radios if
                // the latest effective rule is now disabled.
                it.ruleState = if (!disable) 1 else 0
                RuleManager.update(it)
                executeRule()
            }
        }
    }
}
