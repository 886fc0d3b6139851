/*
 * Applies stored WiFi configuration rules to the device. It first deletes SSIDs that belong only
 * to ruleState 0 rules in effectRuleList. It then handles the rule looked up by ruleId, and
 * finally handles latestEffectRule if that is a different rule. A rule with ruleState 1 goes to
 * execute with flags taken from its pushStatus; any other state removes its SSID through
 * WifiHelper.
 */
package com.quariza.shadowalk.rule.manager

import android.content.Context
import android.net.wifi.WifiManager

import com.teldavex.base.ext.logD
import com.quariza.shadowalk.app.app
import com.quariza.shadowalk.wifi.WifiHelper

suspend fun RuleWifiConfigManager.executeRuleWork(ruleId: String, isUpdated: Boolean, wifiManager: WifiManager) {
    // 删除不生效但却还存在wifi配置列表中的wifi
    val effectSSIDList  = effectRuleList.filter { it.ruleRealStatus.target.ruleState == 0 }
        .map { it.ssid }
    val notFailedRuleList  = effectRuleList.filter { it.ruleRealStatus.target.ruleState == 1 }
        .map { it.ssid }
    (effectSSIDList  - notFailedRuleList.toSet()).forEach {
        WifiHelper.delete(app.getSystemService(Context.WIFI_SERVICE) as WifiManager, it)
    }
    // 执行当前规则
    val currentRule = getRule(ruleId)
    // Read before the current rule executes, so the latest rule is chosen from the state at entry.
    val latestRule = latestEffectRule
    if (currentRule != null) {
        if (currentRule.ruleRealStatus.target.ruleState == 1) {
            val pushStatus = currentRule.ruleRealStatus.target.pushStatus
            val shouldReValidate = pushStatus in IRuleManager.reValidateArray
            val shouldReExecute = pushStatus in IRuleManager.reExecuteStatusArray
            logD("executeRule[WiFi配置] <${currentRule.ssid}> pushStatus=$pushStatus, validate->${shouldReValidate}, execute->${shouldReExecute}")

            execute(currentRule, shouldReValidate, shouldReExecute, isUpdated)
        } else {
            WifiHelper.delete(wifiManager, currentRule.ssid)
        }
    }

    // 执行/删除最新规则
    // 最新的规则和当前执行的规则不一致时
    if (currentRule?.ruleId != latestRule?.ruleId && latestRule != null) {
        if (latestRule.ruleRealStatus.target.ruleState == 1) {
            val pushStatus = latestRule.ruleRealStatus.target.pushStatus
            val shouldReValidate = pushStatus in IRuleManager.reValidateArray
            val shouldReExecute = pushStatus in IRuleManager.reExecuteStatusArray
            logD("executeRule[WiFi配置] <${latestRule.ssid}> pushStatus=$pushStatus, validate->${shouldReValidate}, execute->${shouldReExecute}")

            execute(latestRule, shouldReValidate, shouldReExecute, isUpdated)
        } else {
            WifiHelper.delete(wifiManager, latestRule.ssid)
        }
    }
}
