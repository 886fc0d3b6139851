/*
 * Ignores the delete callback's result flag and schedules CancelRuleAction on the IO launcher with
 * the same rule and executeLast flag.
 */
package com.quariza.shadowalk.rule.manager

import com.quariza.shadowalk.db.entity.RuleEntity

class CancelRuleCallback(
    private val rule: RuleEntity,
    private val executeLast: Boolean
) :
    (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        RuleFeatureControlManager.launchIO(CancelRuleAction(rule, executeLast))
    }
}
