/*
 * Narrows a RuleEntity query to rules with pushStatus below 5 and one list type, black or white,
 * chosen by the constructor flag.
 */
package com.quariza.shadowalk.rule.manager

import com.quariza.shadowalk.db.entity.RuleEntity
import com.quariza.shadowalk.db.entity.RuleEntity_
import com.quariza.shadowalk.mq.msg.MsgMq2PadType

import io.objectbox.query.QueryBuilder

/**
 * 查询推送状态小于5的指定黑白名单类型规则
 */
internal class EffectRuleEntityTypeQuery(private val isBlack: Boolean): (QueryBuilder<RuleEntity>) -> Unit {
    override fun invoke(querybuild: QueryBuilder<RuleEntity>) {
        // Conditions combine with AND, so a rule at pushStatus 5 is excluded whatever its type.
        querybuild.less(RuleEntity_.pushStatus, 5L)
        // ruleType is compared as its Int code, widened to Long.
        querybuild.equal(RuleEntity_.ruleType, (if (isBlack) MsgMq2PadType.NET_URL_BLACK_LIST else MsgMq2PadType.NET_URL_WHITE_LIST).toInt().toLong())
    }
}
