/*
 * Adds a case-sensitive equality condition on pRuleId to a rule query builder, for use wherever a
 * lambda that configures a builder is expected.
 */
package com.quariza.shadowalk.rule.manager

import com.quariza.shadowalk.db.entity.RuleEntity
import com.quariza.shadowalk.db.entity.RuleEntity_
import io.objectbox.query.QueryBuilder

internal class DeleteRuleByRuleId(
    private val ruleId: String
) : (QueryBuilder<RuleEntity>) -> Unit {

    override fun invoke(builder: QueryBuilder<RuleEntity>) {
        builder.equal(RuleEntity_.pRuleId, ruleId, QueryBuilder.StringOrder.CASE_SENSITIVE)
    }

}
