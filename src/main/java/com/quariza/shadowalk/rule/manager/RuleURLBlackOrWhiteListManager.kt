/*
 * Manages URL black and white list rules stored through BaseObjectBoxDao, each paired with a
 * RuleEntity status row in RuleManager that shares its pRuleId. Most lookups work in two steps:
 * they first read matching RuleEntity rows from RuleManager, collect their pRuleId values, and
 * then query the URL entities by those ids. Incoming list entries go through getRulePushTimeBlack
 * or getRulePushTimeWhite, which ask ShadowalkService for real push times and hand the results to
 * a handler callback. executeRule, cancelRule and disableRule launch on coroutineScope and report
 * outcomes back through ShadowalkService.callBackRuleStatus.
 */
package com.quariza.shadowalk.rule.manager

import com.teldavex.base.ext.logD
import com.quariza.shadowalk.bean.enum_.CallBackRuleStatus
import com.quariza.shadowalk.db.dao.BaseObjectBoxDao
import com.quariza.shadowalk.db.entity.RuleEntity
import com.quariza.shadowalk.db.entity.RuleURLBlackOrWhiteListEntity
import com.quariza.shadowalk.mq.bean.response.rule.NewRule
import com.quariza.shadowalk.mq.bean.response.rule.RspNetBlackListInfo.NetBlacklist
import com.quariza.shadowalk.mq.bean.response.rule.RspNetWhiteListInfo.NetWhitelist
import com.quariza.shadowalk.mq.bean.response.rule.RuleStatus
import com.quariza.shadowalk.service.ShadowalkService
import kotlinx.coroutines.launch

object RuleURLBlackOrWhiteListManager :
    BaseObjectBoxDao<RuleURLBlackOrWhiteListEntity>(), IRuleManager {

    private fun ruleByIdQuery(ruleId: String) = RuleUrlByIdQuery(ruleId)
    private val allRulesQuery = RuleUrlEagerQuery
    private fun blackOrWhiteIdsQuery(isBlack: Boolean) = RuleEntityUrlTypeQuery(isBlack)
    private fun ruleListQuery(ids: Array<String>, isBlack: Boolean) = RuleUrlIdsAndBlackQuery(ids, isBlack)
    private fun effectIdsQuery(isBlack: Boolean) = EffectRuleEntityTypeQuery(isBlack)
    private fun effectRuleListQuery(ids: Array<String>, isBlack: Boolean) = EffectRuleUrlIdsAndBlackQuery(ids, isBlack)
    private val effectIdsQueryAll = EffectRuleEntityPushStatusQuery
    private fun effectRuleListQueryAll(ids: Array<String>) = EffectRuleUrlIdsQuery(ids)
    private fun ruleEntityByIdQuery(ruleId: String) = DeleteRuleEntityByIdQuery(ruleId)
    private fun ruleEntityDeleteFilter(ruleId: String) = DeleteRuleEntityByIdQuery(ruleId)
    private fun urlRuleDeleteFilter(ruleId: String) = DeleteRuleUrlByIdQuery(ruleId)
    private val defaultSaveDataBlock = NoOpBlackCallback
    private val defaultSaveDataWhite = NoOpWhiteCallback
    private val blackRuleIdFilter = RulePushTimeBlankCheck
    private val whiteRuleIdFilter = RulePushTimeWhiteBlankCheck
    private fun blackPushTimeCallback(ruleList: List<NetBlacklist>, ruleStatusList: List<RuleStatus>) =
        RulePushTimeBlackHandler(ruleList, ruleStatusList)
    private fun whitePushTimeCallback(ruleList: List<NetWhitelist>, ruleStatusList: List<RuleStatus>) =
        RulePushTimeWhiteHandler(ruleList, ruleStatusList)
    private fun setBlackListUrlRetry(retryRuleList: List<NewRule>, isRetry: Boolean) = syncBlackListUrls(retryRuleList, isRetry)
    private fun setWhiteListUrlRetry(retryRuleList: List<NewRule>, isRetry: Boolean) = syncWhiteListUrls(retryRuleList, isRetry)

    fun getRule(ruleId: String): RuleURLBlackOrWhiteListEntity? {
        return query(ruleByIdQuery(ruleId)).firstOrNull()
    }

    fun getRuleList() = query(allRulesQuery)

    /**
     * The ids come from RuleManager status rows, and the isBlack flag is passed to both queries.
     * If no status row matches, the id array is empty.
     */
    fun getRuleList(isBlack: Boolean): MutableList<RuleURLBlackOrWhiteListEntity> {
        val ids = RuleManager.query(blackOrWhiteIdsQuery(isBlack))
            .map { it.pRuleId }
            .toTypedArray()
        return query(ruleListQuery(ids, isBlack))
    }

    /**
     * Works the same way as getRuleList(isBlack), but uses the effect-rule queries for both the
     * status rows and the URL rows.
     */
    fun getEffectRuleList(isBlack: Boolean): MutableList<RuleURLBlackOrWhiteListEntity> {
        val ids = RuleManager.query(effectIdsQuery(isBlack))
            .map { it.pRuleId }
            .toTypedArray()
        return query(effectRuleListQuery(ids, isBlack))
    }

    fun getEffectRuleList(): MutableList<RuleURLBlackOrWhiteListEntity> {
        val ids = RuleManager.query(effectIdsQueryAll)
            .map { it.pRuleId }
            .toTypedArray()
        return query(effectRuleListQueryAll(ids))
    }

    /**
     * maxByOrNull returns null on an empty list, and on a tie it keeps the first maximum. For
     * example, push times 100, 300 and 300 pick the first rule with 300.
     */
    fun getLatestEffectRule(): RuleURLBlackOrWhiteListEntity? {
        return getEffectRuleList().maxByOrNull { it.ruleRealStatus.target.pushTime }
    }

    fun getLatestRule(): RuleURLBlackOrWhiteListEntity? {
        return getRuleList().maxByOrNull { it.ruleRealStatus.target.pushTime }
    }

    fun saveRuleStatusEntity(
        id: String,
        pushStatus: Int,
        type: Int,
        status: Int,
        updateTime: String,
        pushTime: String,
    ): RuleEntity {
        // This is an upsert. An existing status row is reused; otherwise a new RuleEntity is
        // created, and the insert-or-update choice at the end follows from whether one was found.
        val rule = RuleManager.query(ruleEntityByIdQuery(id)).firstOrNull()
        val ruleStatus = rule ?: RuleEntity()
        ruleStatus.pRuleId = id
        ruleStatus.pushStatus = pushStatus
        ruleStatus.ruleType = type
        ruleStatus.ruleState = status
        // A blank pushTime or updateTime leaves the stored value as it was, or at the entity's
        // default for a new row.
        if (!pushTime.isNullOrBlank()) {
            ruleStatus.pushTime = fmt.parseMillis(pushTime)
        }
        if (!updateTime.isNullOrBlank()) {
            ruleStatus.updateSignTime = fmt.parseMillis(updateTime)
        }
        if (rule == null) {
            RuleManager.insert(ruleStatus)
        }else {
            RuleManager.update(ruleStatus)
        }
        return ruleStatus
    }

    fun setBlackListUrl(netBlacklist: NetBlacklist, ruleStatus: RuleStatus, isExecute: Boolean = true) {
        // With isExecute false, nothing is queried or stored.
        if (isExecute.not()) return
        getRulePushTimeBlack(
            arrayListOf(netBlacklist), arrayListOf(ruleStatus)
        )
    }

    internal fun saveDataBlack(netBlacklist: NetBlacklist, pushStatus: Int,ruleStatus: RuleStatus, pushTime: String, block: (Boolean) -> Unit = defaultSaveDataBlock) {
        // The save runs through launchIO, so this returns before the save finishes. The block gets
        // a Boolean and defaults to a no-op callback.
        launchIO(SaveDataBlackAction(netBlacklist = netBlacklist, ruleStatus = ruleStatus, pushStatus = pushStatus, pushTime = pushTime, block))
    }

    internal fun getRulePushTimeBlack(
        ruleList: List<NetBlacklist>,
        ruleStatusList: List<RuleStatus>,
        isRetry: Boolean = true
    ) {
        // The filter only removes ids from the list sent to the service. The handler still
        // receives the full ruleList and ruleStatusList.
        val ruleIdList = ruleList.map { it.ruleId }.toMutableList().apply {
            removeIf(blackRuleIdFilter)
        }
        // If the service instance is null, no request is made and the handler never runs.
        ShadowalkService.getInstance()?.getRuleRealPushTime(ruleIdList, blackPushTimeCallback(ruleList,ruleStatusList))

    }

    fun setBlackListUrlList(retryRuleList: List<NewRule>, isRetry: Boolean) {
        // Returns at once; the retry sync runs later on coroutineScope.
        coroutineScope.launch {
            setBlackListUrlRetry(retryRuleList, isRetry)
        }
    }

    fun setWhiteListUrl(netWhitelist: NetWhitelist, ruleStatus: RuleStatus, isExecute: Boolean = true) {
        if (isExecute.not()) return
        getRulePushTimeWhite(
            arrayListOf(netWhitelist), arrayListOf(ruleStatus)
        )
    }

    internal fun saveDataWhite(netBlacklist: NetWhitelist, pushStatus: Int,ruleStatus: RuleStatus, pushTime: String, block: (Boolean) -> Unit = defaultSaveDataWhite) {
        launchIO(SaveDataWhiteAction(whitelist = netBlacklist, ruleStatus = ruleStatus, pushStatus = pushStatus, pushTime = pushTime, block))
    }
    
    internal fun getRulePushTimeWhite(
        ruleList: List<NetWhitelist>,
        ruleStatusList: List<RuleStatus>,
        isRetry: Boolean = true
    ) {
        // This mirrors the black path, with the white blank-check filter and the white handler.
        val ruleIdList = ruleList.map { it.ruleId }.toMutableList().apply {
            removeIf(whiteRuleIdFilter)
        }
        ShadowalkService.getInstance()?.getRuleRealPushTime(ruleIdList,whitePushTimeCallback(ruleList,ruleStatusList))
    }

    fun setWhiteListUrlList(retryRuleList: List<NewRule>, isRetry: Boolean) {
        coroutineScope.launch {
            setWhiteListUrlRetry(retryRuleList, isRetry)
        }
    }

    internal fun executeBlack(
        urlBlackOrWhiteListEntity: RuleURLBlackOrWhiteListEntity,
        isValidate: Boolean = false,
        isExecute: Boolean = false,
        isUpdated: Boolean,
    ) {
        // A callback is sent only when isExecute is true. For example, a push status in
        // reValidateArray but not in reExecuteStatusArray reports nothing.
        if (isValidate || isExecute || isUpdated) {
            if (isExecute) {
                ShadowalkService.getInstance()?.callBackRuleStatus(
                    urlBlackOrWhiteListEntity.ruleId,
                    CallBackRuleStatus.SET_SUCCESS, ""
                )
            }
        }
    }

    internal fun executeWhite(
        urlBlackOrWhiteListEntity: RuleURLBlackOrWhiteListEntity,
        isValidate: Boolean = false,
        isExecute: Boolean = false,
        isUpdated: Boolean,
    ) {
        if (isValidate || isExecute || isUpdated) {
            if (isExecute) {
                ShadowalkService.getInstance()?.callBackRuleStatus(
                    urlBlackOrWhiteListEntity.ruleId,
                    CallBackRuleStatus.SET_SUCCESS, ""
                )
            }
        }
    }

    /**
     * The RuleManager status row is deleted before the URL rows that share the id.
     */
    override fun deleteRule(ruleId: String) {
        RuleManager.delete(ruleEntityDeleteFilter(ruleId))
        delete(urlRuleDeleteFilter(ruleId))
    }

    override fun deleteAllRule() {
        // Only the URL entities handled by this DAO are cleared; this call does not touch
        // RuleManager rows.
        deleteAll()
    }

    override fun executeRule(ruleId: String, isUpdated: Boolean) {
        coroutineScope.launch {
            executeRuleTask(ruleId, isUpdated)
        }
    }

    override fun cancelRule(ruleId: String, executeLast: Boolean) {
        coroutineScope.launch {
            val rule = RuleManager.getRule(ruleId)
            if (rule != null) {
                // The status row is marked with push status 5 and saved before DEL_SUCCESS is
                // reported.
                rule.pushStatus = 5
                RuleManager.update(rule)
                ShadowalkService.getInstance()?.callBackRuleStatus(
                    ruleId,
                    CallBackRuleStatus.DEL_SUCCESS, ""
                ) {
                    // Runs after the callback completes. It re-reads the row so the update applies
                    // to its current state rather than the copy changed above. If executeLast is
                    // set, executeRule is then called with its default arguments.
                    launchIO {
                        RuleManager.getRule(ruleId)?.let { current ->
                            current.pushStatus = CallBackRuleStatus.DEL_SUCCESS.toInt()
                            RuleManager.update(current)
                        }
                        if (executeLast) executeRule()
                    }
                }
            }else {
                // When there is no status row, DEL_SUCCESS is still reported, but with no
                // follow-up update or re-execution.
                ShadowalkService.getInstance()?.callBackRuleStatus(
                    ruleId,
                    CallBackRuleStatus.DEL_SUCCESS, ""
                )
            }
        }
    }

    override fun disableRule(ruleId: String, disable: Boolean) {
        coroutineScope.launch {
            disableRuleTask(ruleId, disable)
        }
    }

    private fun executeRuleTask(id: String, isUpdated: Boolean) {
        // An empty id selects the latest effective rule by push time instead of a direct lookup.
        val rule: RuleURLBlackOrWhiteListEntity? = if (id.isEmpty()) {
            RuleURLBlackOrWhiteListManager.getLatestEffectRule()
        } else {
            RuleURLBlackOrWhiteListManager.getRule(id)
        }
        when {
            rule == null -> {}
            // Only rules whose status row has ruleState 1 are acted on. disableRuleTask sets 0 for
            // disabled rules, so those fall through to the empty branch.
            rule.ruleRealStatus.target.ruleState == 1 -> {
                val pushStatus = rule.ruleRealStatus.target.pushStatus
                // Both flags come from the same pushStatus. For example, a status found only in
                // reExecuteStatusArray gives isValidate=false and isExecute=true, which leads to a
                // SET_SUCCESS callback.
                val isValidate = pushStatus in IRuleManager.reValidateArray
                val isExecute = pushStatus in IRuleManager.reExecuteStatusArray
                logD("executeRule[网址黑白名单] pushStatus=$pushStatus, validate->$isValidate, execute->$isExecute")
                // The black flag on the URL entity decides which executor runs. Both currently
                // report in the same way.
                if (rule.black) {
                    RuleURLBlackOrWhiteListManager.executeBlack(rule, isValidate, isExecute, isUpdated)
                } else {
                    RuleURLBlackOrWhiteListManager.executeWhite(rule, isValidate, isExecute, isUpdated)
                }

            }

            else -> {}
        }
    }

    private fun disableRuleTask(id: String, disable: Boolean) {
        RuleManager.getRule(id)?.let {
            // Disabling stores 0 and enabling stores 1. executeRule then runs with its default
            // arguments, so the change takes effect on the current rule. An unknown id does
            // nothing.
            it.ruleState = if (disable) 0 else 1
            RuleManager.update(it)
            RuleURLBlackOrWhiteListManager.executeRule()
        }
    }
}
