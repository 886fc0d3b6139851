/*
 * Filters RuleEntity rows by list type alone; unlike EffectRuleEntityTypeQuery it adds no
 * pushStatus bound, so rules with any push status match.
 */
package com.quariza.shadowalk.rule.manager

import com.quariza.shadowalk.db.entity.RuleEntity
import com.quariza.shadowalk.db.entity.RuleEntity_
import com.quariza.shadowalk.mq.msg.MsgMq2PadType

import io.objectbox.query.QueryBuilder

internal class RuleEntityUrlTypeQuery(private val isBlack: Boolean): (QueryBuilder<RuleEntity>) -> Unit {
    override fun invoke(querybuild: QueryBuilder<RuleEntity>) {
        querybuild.equal(RuleEntity_.ruleType, (if (isBlack) MsgMq2PadType.NET_URL_BLACK_LIST else MsgMq2PadType.NET_URL_WHITE_LIST).toInt().toLong())
    }
}
