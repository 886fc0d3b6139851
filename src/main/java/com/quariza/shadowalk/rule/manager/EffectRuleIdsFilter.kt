/*
 * Restricts a RuleEntity query to enabled rules whose ruleType matches the black-list type when
 * isBlack is true, or the white-list type otherwise.
 */
package com.quariza.shadowalk.rule.manager

import com.quariza.shadowalk.db.entity.RuleEntity
import com.quariza.shadowalk.db.entity.RuleEntity_
import com.quariza.shadowalk.mq.msg.MsgMq2PadType

import io.objectbox.query.QueryBuilder

//获取生效的规则id列表
class EffectRuleIdsFilter(private val isBlack: Boolean) : (QueryBuilder<RuleEntity>) -> Unit {
    override fun invoke(query: QueryBuilder<RuleEntity>) {
        // 1 is the ruleState that disableRuleCoroutine writes for enabled rules and that
        // executeRuleCoroutine requires.
        query.equal(RuleEntity_.ruleState, 1L)
        query.equal(
            RuleEntity_.ruleType,
            (if (isBlack) MsgMq2PadType.APP_BLACK_LIST else MsgMq2PadType.APP_WHITE_LIST).toInt().toLong()
        )
    }
}
