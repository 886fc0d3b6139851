/*
 * Sets the stored rule's pushStatus to 5, saves it, and reports DEL_SUCCESS to the running
 * service, passing a callback built from the entity and executeLast; if no service instance
 * exists, nothing is reported.
 */
package com.quariza.shadowalk.rule.manager

import com.quariza.shadowalk.bean.enum_.CallBackRuleStatus
import com.quariza.shadowalk.service.ShadowalkService

internal fun cancelRuleCoroutine(ruleId: String, executeLast: Boolean) {
    val ruleEntity = RuleManager.getRule(ruleId)
    if (ruleEntity != null) {
        ruleEntity.pushStatus = 5
        RuleManager.update(ruleEntity)
        ShadowalkService.instance?.callBackRuleStatus(
            ruleId,
            CallBackRuleStatus.DEL_SUCCESS,
            "",
            CancelRuleStatusCallback(ruleEntity, executeLast)
        )
    } else {
        // A rule that is not stored is still reported as deleted, but without a status callback.
        ShadowalkService.instance?.callBackRuleStatus(ruleId, CallBackRuleStatus.DEL_SUCCESS, "")
    }
}
