/*
 * Saves one pushed Wi-Fi rule with its status and tells the callback whether the change affects
 * user data. The status entity is saved first so it can be linked to the Wi-Fi entity before that
 * entity is written. A new rule is inserted and always reports false. An existing rule is
 * overwritten field by field and reports the comparison made before any write.
 */
package com.quariza.shadowalk.rule.manager

import com.quariza.shadowalk.db.entity.RuleWifiConfigEntity
import com.quariza.shadowalk.mq.bean.response.rule.RspWifiConfigInfo
import com.quariza.shadowalk.mq.bean.response.rule.RuleStatus
import com.quariza.shadowalk.mq.msg.MsgMq2PadType

internal fun saveDataCoroutine(
    wifiConfig: RspWifiConfigInfo.RuleWiFi,
    ruleStatus: RuleStatus,
    pushStatus: Int,
    pushTime: String,
    block: (Boolean) -> Unit
) {
    val rule = RuleManager.getRule(wifiConfig.ruleId)
    // This is computed before anything is saved, against the rule stored by RuleManager. It is
    // false when that rule is absent.
    val modifyAffectUserData = rule != null && ruleStatus.signedAfter(rule.updateSignTime, RuleWifiConfigManager.fmt)
    val ruleStatusEntity = RuleWifiConfigManager.saveRuleStatusEntity(
        wifiConfig.ruleId,
        pushStatus, MsgMq2PadType.WIFI_SETTINGS.toInt(),
        ruleStatus.ruleState, ruleStatus.updateSignTime,
        pushTime
    )

    var wifiRule = RuleWifiConfigManager.getRule(wifiConfig.ruleId)
    // This records whether the id was unknown, which chooses insert or update below.
    val needInsert = wifiRule == null
    if (wifiRule == null) {
        wifiRule = RuleWifiConfigEntity()
    }

    wifiRule.authType = wifiConfig.authType
    wifiRule.createTime = wifiConfig.createTime
    wifiRule.dataId = wifiConfig.dataId
    wifiRule.pwd = wifiConfig.pwd
    wifiRule.ssid = wifiConfig.ssid
    wifiRule.ruleId = wifiConfig.ruleId
    wifiRule.eapType = wifiConfig.eapType
    wifiRule.authVerify = wifiConfig.authVerify
    wifiRule.userName = wifiConfig.userName
    wifiRule.userPwd = wifiConfig.userPwd
    wifiRule.anonymIdentity = wifiConfig.anonymIdentity
    wifiRule.userCertificateId = wifiConfig.userCertificateId
    wifiRule.userCertificate = wifiConfig.userCertificate
    wifiRule.caCertificateId = wifiConfig.caCertificateId
    wifiRule.caCertificate = wifiConfig.caCertificate
    if (needInsert) {
        wifiRule.ruleRealStatus.target = ruleStatusEntity
        RuleWifiConfigManager.insert(wifiRule)
        block(false)
    } else {
        wifiRule.ruleRealStatus.target = ruleStatusEntity
        RuleWifiConfigManager.update(wifiRule)
        block(modifyAffectUserData)
    }
}
