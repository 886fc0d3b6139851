/*
 * Runs after a Wi-Fi config is applied: on a background coroutine it marks the rule's effective
 * record as set successfully and persists the config entity.
 */
package com.quariza.shadowalk.rule.manager

import com.quariza.shadowalk.bean.enum_.CallBackRuleStatus
import com.quariza.shadowalk.db.entity.RuleWifiConfigEntity

class ExecuteWifiConfigCallback(private val wifiConfigEntity: RuleWifiConfigEntity) :
    (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        RuleWifiConfigManager.launchIO {
            // If no effective rule exists, only the entity is updated.
            RuleManager.getEffectRule(wifiConfigEntity.ruleId)
                ?.also {
                    it.pushStatus = CallBackRuleStatus.SET_SUCCESS.toInt()
                    RuleManager.update(it)
                }
            RuleWifiConfigManager.update(wifiConfigEntity)
        }
    }
}
