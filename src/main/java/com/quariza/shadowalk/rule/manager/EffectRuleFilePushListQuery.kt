/*
 * Query modifier that selects RuleFilePushEntity rows whose ruleId is in the given array and
 * eagerly loads their ruleRealStatus relation.
 */
package com.quariza.shadowalk.rule.manager

import com.quariza.shadowalk.db.entity.RuleFilePushEntity
import com.quariza.shadowalk.db.entity.RuleFilePushEntity_

import io.objectbox.query.QueryBuilder

internal class EffectRuleFilePushListQuery(private val ids: Array<String>) : (QueryBuilder<RuleFilePushEntity>) -> Unit {

    override fun invoke(query: QueryBuilder<RuleFilePushEntity>) {
        // Matching is case-sensitive, so an id that differs only in letter case is not selected.
        query.`in`(RuleFilePushEntity_.ruleId, ids, QueryBuilder.StringOrder.CASE_SENSITIVE)
        query.eager(RuleFilePushEntity_.ruleRealStatus)
    }

}
