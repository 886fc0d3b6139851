/*
 * Handles removal of a rule's feature control. When the rule exists, its push status becomes 5 and
 * is saved, and DEL_SUCCESS is reported with CancelRuleCallback to finish cleanup; otherwise
 * DEL_SUCCESS is reported with no callback.
 */
package com.quariza.shadowalk.rule.manager

import com.quariza.shadowalk.bean.enum_.CallBackRuleStatus
import com.quariza.shadowalk.service.ShadowalkService

class CancelFeatureControlCoroutine(
    private val ruleId: String,
    private val executeLast: Boolean // 是否判断当前删除的功能点是不是最后生效的
) {

    suspend fun run() {
        RuleManager.getRule(ruleId)?.also {
            it.pushStatus = 5
            RuleManager.update(it)

            // callback delete status
            ShadowalkService.getInstance()?.callBackRuleStatus(
                ruleId, CallBackRuleStatus.DEL_SUCCESS, "", CancelRuleCallback(it, executeLast)
            )
            // Returning here skips the report below, so each run sends exactly one DEL_SUCCESS.
            return@run
        }
        ShadowalkService.getInstance()?.callBackRuleStatus(ruleId, CallBackRuleStatus.DEL_SUCCESS, "")
    }

}
