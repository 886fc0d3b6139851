/*
 * Filters RuleEntity rows by ruleType.
 */
package com.quariza.shadowalk.rule.manager

import com.quariza.shadowalk.db.entity.RuleEntity
import com.quariza.shadowalk.db.entity.RuleEntity_
import com.quariza.shadowalk.mq.msg.MsgMq2PadType
import io.objectbox.query.QueryBuilder

class RuleTypeQuery(private val isBlack: Boolean) : (QueryBuilder<RuleEntity>) -> Unit {
    override fun invoke(query: QueryBuilder<RuleEntity>) {
        // Uses the APP_BLACK_LIST type code when isBlack is true and APP_WHITE_LIST otherwise,
        // widened to Long.
        query.equal(RuleEntity_.ruleType, (if (isBlack) MsgMq2PadType.APP_BLACK_LIST.toInt() else MsgMq2PadType.APP_WHITE_LIST.toInt()).toLong())
    }
}
