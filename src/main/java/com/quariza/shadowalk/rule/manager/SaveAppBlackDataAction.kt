/*
 * Saves one pushed app black list rule when invoked. It reads the general rule to compare sign
 * times and writes the rule status through saveRuleStatusEntity. It then copies the app entries
 * and either inserts a new black list entity or updates the existing one, linking the saved status
 * to it. The block callback reports whether an existing entry counts as changed.
 */
package com.quariza.shadowalk.rule.manager

import com.quariza.shadowalk.db.entity.RuleAppWhiteOrBlackListEntity
import com.quariza.shadowalk.mq.bean.response.rule.RspAppBlackListInfo
import com.quariza.shadowalk.mq.bean.response.rule.RuleStatus
import com.quariza.shadowalk.mq.msg.MsgMq2PadType

/**
 * APP黑名单添加
 */
internal class SaveAppBlackDataAction(
    private val appBlack: RspAppBlackListInfo.AppBlack,
    private val ruleStatus: RuleStatus,
    private val pushStatus: Int,
    private val pushTime: String,
    private val block: (isChange: Boolean) -> Unit
) : () -> Unit {

    override fun invoke() {
        doSave()
    }

    private fun doSave() {
        // The flag below is false when no rule exists or the rule has no updateSignTime, and it
        // reaches block only on the update path.
        val rule = RuleManager.getRule(appBlack.ruleId)

        // 本地规则的更新时间是否早于推送的更新时间
        val updateTime =
            rule?.updateSignTime != null && ruleStatus.signedAfter(rule.updateSignTime, RuleAppWhiteOrBlackListManager.fmt)

        // 通用规则状态
        val ruleRealStatus = RuleAppWhiteOrBlackListManager.saveRuleStatusEntity(
            appBlack.ruleId,
            pushStatus,
            MsgMq2PadType.APP_BLACK_LIST.toInt(),
            ruleStatus.ruleState,
            ruleStatus.updateSignTime,
            pushTime
        )

        val list = ArrayList<RuleAppWhiteOrBlackListEntity.AppsMap>()
        appBlack.appsMap.forEach {
            // Each pushed app keeps only its name, packageName and version.
            list.add(RuleAppWhiteOrBlackListEntity.AppsMap(it.name, it.packageName, it.version))
        }

        val ruleAppBlack = RuleAppWhiteOrBlackListManager.getRule(appBlack.ruleId)
        // A first-time insert always reports false to block, even though data was added.
        if (ruleAppBlack == null) {
            val appBlackBean = RuleAppWhiteOrBlackListEntity().apply {
                createTime = appBlack.createTime
                dataId = appBlack.dataId
                appsMap = list
                // This marks the entity as a black list entry, and the update path below leaves
                // the stored flag unchanged.
                blackList = true
                ruleId = appBlack.ruleId
                this.ruleRealStatus.target = ruleRealStatus
            }

            RuleAppWhiteOrBlackListManager.insert(appBlackBean)
            block(false)
        } else {
            ruleAppBlack.apply {
                createTime = appBlack.createTime
                dataId = appBlack.dataId
                appsMap = list
                this.ruleRealStatus.target = ruleRealStatus
            }
            RuleAppWhiteOrBlackListManager.update(ruleAppBlack)
            // For example, a stored sign time earlier than the pushed one reports true here.
            block(updateTime)
        }
    }
}
