/*
 * Adds a case-sensitive equality condition on ruleId to a file-push query builder, so an instance
 * can be passed wherever a builder-configuring lambda is expected.
 */
package com.quariza.shadowalk.rule.manager

import com.quariza.shadowalk.db.entity.RuleFilePushEntity
import com.quariza.shadowalk.db.entity.RuleFilePushEntity_
import io.objectbox.query.QueryBuilder

internal class DeleteFilePushByRuleId(
    private val ruleId: String
) : (QueryBuilder<RuleFilePushEntity>) -> Unit {

    override fun invoke(builder: QueryBuilder<RuleFilePushEntity>) {
        builder.equal(RuleFilePushEntity_.ruleId, ruleId, QueryBuilder.StringOrder.CASE_SENSITIVE)
    }

}
