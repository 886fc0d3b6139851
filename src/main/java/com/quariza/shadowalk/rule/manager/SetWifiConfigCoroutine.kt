/*
 * Wraps one Wi-Fi config and its status into single-element lists for the batch push-time
 * handling.
 */
package com.quariza.shadowalk.rule.manager

import com.quariza.shadowalk.mq.bean.response.rule.RspWifiConfigInfo
import com.quariza.shadowalk.mq.bean.response.rule.RuleStatus

internal fun setWifiConfigCoroutine(
    wifiConfig: RspWifiConfigInfo.RuleWiFi,
    ruleStatus: RuleStatus
) {
    RuleWifiConfigManager.getRulePushTime(arrayListOf(wifiConfig), arrayListOf(ruleStatus))
}
