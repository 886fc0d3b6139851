/*
 * Stores one pushed black-list rule and reports through block whether it needs refreshing. It
 * works out refresh from the previously stored sign time and saves a status entity. It then copies
 * the URLs and either inserts a new entity or updates the existing one with the same ruleId,
 * linking the status entity in both cases.
 */
package com.quariza.shadowalk.rule.manager

import com.quariza.shadowalk.db.entity.RuleURLBlackOrWhiteListEntity
import com.quariza.shadowalk.mq.bean.response.rule.RspNetBlackListInfo.NetBlacklist
import com.quariza.shadowalk.mq.bean.response.rule.RuleStatus
import com.quariza.shadowalk.mq.msg.MsgMq2PadType

internal class SaveDataBlackAction(
    private val netBlacklist: NetBlacklist,
    private val ruleStatus: RuleStatus,
    private val pushStatus: Int,
    private val pushTime: String,
    private val block:(Boolean) -> Unit
) : () -> Unit {
    override fun invoke() {
        val time: Long? = RuleManager.getRule(netBlacklist.ruleId)?.updateSignTime
        // refresh is true only when RuleManager already holds the rule with a non-null
        // updateSignTime and signedAfter returns true for it. When no rule is stored, it stays
        // false.
        val refresh = when {
            time == null -> false
            ruleStatus.signedAfter(time, RuleURLBlackOrWhiteListManager.fmt) -> true
            else -> false
        }

        // The status is saved before the lookup so the returned entity can be linked as
        // ruleRealStatus in either branch. It is tagged with the black-list message type code.
        val ruleStatusEntity = RuleURLBlackOrWhiteListManager.saveRuleStatusEntity(
            netBlacklist.ruleId,
            pushStatus,
            MsgMq2PadType.NET_URL_BLACK_LIST.toInt(),
            ruleStatus.ruleState,
            ruleStatus.updateSignTime,
            pushTime
        )

        // The URL list is rebuilt from the push on every call, so the stored list is replaced
        // rather than merged.
        val temp = arrayListOf<RuleURLBlackOrWhiteListEntity.UrlsMap>()
        netBlacklist.urlsMap.forEach {
            temp.add(RuleURLBlackOrWhiteListEntity.UrlsMap(it.url))
        }

        when (val rule = RuleURLBlackOrWhiteListManager.getRule(netBlacklist.ruleId)) {
            null -> {
                RuleURLBlackOrWhiteListManager.insert(RuleURLBlackOrWhiteListEntity().apply {
                    createTime = netBlacklist.createTime
                    dataId = netBlacklist.dataId
                    urlsMap = temp
                    black = true
                    ruleId = netBlacklist.ruleId
                    ruleRealStatus.target = ruleStatusEntity
                })
                // A newly inserted rule always reports false.
                block(false)
            }

            else -> {
                RuleURLBlackOrWhiteListManager.update(rule.apply {
                    createTime = netBlacklist.createTime
                    dataId = netBlacklist.dataId
                    urlsMap = temp
                    ruleRealStatus.target = ruleStatusEntity
                })
                // black and ruleId keep their stored values. Only this update path passes on the
                // computed refresh.
                block(refresh)
            }
        }
    }
}
