/*
 * Like AppListEffectRuleListQuery without the blackList condition: it matches app list rows of
 * either kind whose ruleId is in ids, case-sensitively.
 */
package com.quariza.shadowalk.rule.manager

import com.quariza.shadowalk.db.entity.RuleAppWhiteOrBlackListEntity
import com.quariza.shadowalk.db.entity.RuleAppWhiteOrBlackListEntity_

import io.objectbox.query.QueryBuilder

//获取生效的规则
class EffectRuleIdsQuery(
    private val ids: Array<String>
) : (QueryBuilder<RuleAppWhiteOrBlackListEntity>) -> Unit {
    override fun invoke(query: QueryBuilder<RuleAppWhiteOrBlackListEntity>) {
        query.`in`(
            RuleAppWhiteOrBlackListEntity_.ruleId,
            ids,
            QueryBuilder.StringOrder.CASE_SENSITIVE
        )
        // Eager-loading ruleRealStatus lets callers read its pushStatus and ruleState directly.
        query.eager(RuleAppWhiteOrBlackListEntity_.ruleRealStatus)
    }
}
