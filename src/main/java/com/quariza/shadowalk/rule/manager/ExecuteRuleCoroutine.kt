/*
 * Chooses one app list row, fetched by rule id when one is given and otherwise the latest
 * effective one. It then applies that row as a black list or white list, or lifts every package
 * suspension when nothing applies.
 */
package com.quariza.shadowalk.rule.manager

import com.teldavex.base.ext.logD
import com.quariza.shadowalk.ext.toJsonByGson

internal fun executeRuleCoroutine(ruleId: String, isUpdated: Boolean) {
    // An empty or whitespace-only id falls back to the latest effective rule.
    val effectRule = if (ruleId.isNotBlank()) {
        RuleAppWhiteOrBlackListManager.getRule(ruleId)
    } else {
        RuleAppWhiteOrBlackListManager.getLatestEffectRule()
    }
    logD("执行规则 rule=null?->${effectRule == null}  ${effectRule?.appsMap?.toJsonByGson()}")
    if (effectRule == null) {
        ResetSuspendedPackages.invoke()
    } else {
        // Only a rule whose ruleState is 1 is applied; any other state resets suspensions as if no
        // rule existed.
        if (effectRule.ruleRealStatus.target.ruleState == 1) {
            val status = effectRule.ruleRealStatus.target.pushStatus
            // validate and execute are just whether pushStatus appears in each IRuleManager array;
            // both go on unchanged, together with isUpdated.
            val validate = IRuleManager.reValidateArray.contains(status)
            val execute = IRuleManager.reExecuteStatusArray.contains(status)
            logD("executeRule[应用黑白名单(${if (effectRule.blackList) "黑名单" else "白名单"})] pushStatus=$status, validate->$validate, execute->$execute")
            if (effectRule.blackList) {
                RuleAppWhiteOrBlackListManager.executeAppBlack(effectRule, validate, execute, isUpdated)
            } else {
                RuleAppWhiteOrBlackListManager.executeAppWhite(effectRule, validate, execute, isUpdated)
            }
        } else {
            ResetSuspendedPackages.invoke()
        }
    }
}
