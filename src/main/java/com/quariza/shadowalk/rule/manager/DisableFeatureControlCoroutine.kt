/*
 * Switches a rule off or on by setting ruleState to 0 or 1, saving it, then re-running
 * feature-control execution; an unknown id does nothing.
 */
package com.quariza.shadowalk.rule.manager

class DisableFeatureControlCoroutine(
    private val ruleId: String,
    private val disable: Boolean
) {

    suspend fun run() {
        // disable 为 true 不启动，false 启动
        RuleManager.getRule(ruleId)?.also {
            it.ruleState = if (disable) 0 else 1
            RuleManager.update(it)
            RuleFeatureControlManager.executeRule()
        }
    }

}
