/*
 * Walks the effective feature-control configs and reports SET_SUCCESS through the service for each
 * one not yet confirmed, passing a CallBackStatusCallback bound to this scope to handle the
 * result.
 */
package com.quariza.shadowalk.rule.manager

import com.quariza.shadowalk.bean.enum_.CallBackRuleStatus
import com.quariza.shadowalk.service.ShadowalkService
import kotlinx.coroutines.CoroutineScope

class CallBackStatusCoroutine {

    suspend fun CoroutineScope.run() {
        RuleFeatureControlManager.effectRuleList.forEach { config ->
            if (config.callBackRuleStatus) return@forEach
            // Only rules in state 1 are reported, and if the service instance is null the call is
            // skipped for that config.
            if (config.ruleRealStatus.target.ruleState != 1) return@forEach
            ShadowalkService.getInstance()?.callBackRuleStatus(
                config.ruleId, CallBackRuleStatus.SET_SUCCESS, "", CallBackStatusCallback(
                    this, config
                )
            )
        }
    }

}
