/*
 * Narrows an ObjectBox query over app white/black list rows to those whose ruleId is in ids
 * (case-sensitive) and whose blackList flag equals isBlack.
 */
package com.quariza.shadowalk.rule.manager

import com.quariza.shadowalk.db.entity.RuleAppWhiteOrBlackListEntity
import com.quariza.shadowalk.db.entity.RuleAppWhiteOrBlackListEntity_

import io.objectbox.query.QueryBuilder

//获取生效的规则
class AppListEffectRuleListQuery(
    private val ids: Array<String>,
    private val isBlack: Boolean
) : (QueryBuilder<RuleAppWhiteOrBlackListEntity>) -> Unit {
    override fun invoke(query: QueryBuilder<RuleAppWhiteOrBlackListEntity>) {
        query.`in`(
            RuleAppWhiteOrBlackListEntity_.ruleId,
            ids,
            QueryBuilder.StringOrder.CASE_SENSITIVE
        )
        query.equal(RuleAppWhiteOrBlackListEntity_.blackList, isBlack)
        // Eager-loads the linked ruleRealStatus with each result, so reading its target later
        // needs no extra lookup.
        query.eager(RuleAppWhiteOrBlackListEntity_.ruleRealStatus)
    }
}
