/*
 * Runs pushed rule files in two passes. The first pass takes rules whose sysConfigType is not 2,
 * and the second takes those where it is 2. An empty ruleId takes candidates from
 * RuleFilePushManager.effectRuleList; any other ruleId considers only the one rule from getRule,
 * in the pass that matches its type. In each pass only rules whose RuleEntity has ruleState 1 are
 * run, and their pushStatus sets the validate and execute flags passed to
 * RuleFilePushManager.execute. On a Quariza device the second pass also updates the system NFC
 * card list.
 */
package com.quariza.shadowalk.rule.manager

import com.teldavex.base.ext.logD
import com.teldavex.base.ext.logE
import com.quariza.sdk.DeviceManager
import com.quariza.shadowalk.db.entity.RuleEntity
import com.quariza.shadowalk.db.entity.RuleFilePushEntity
import com.quariza.shadowalk.ext.isQuariza
import com.quariza.shadowalk.ext.toJsonByGson

// sysConfigType 2 marks NFC card rules, which are executed after all other rules
internal suspend fun runRuleExecution(ruleId: String, isUpdated: Boolean) {
    // Example: an empty ruleId with effect rules of sysConfigType 0, 2 and 1 puts the two non-2
    // rules here. A ruleId whose rule has type 2 gives an empty list here and a one-item list
    // later.
    val list1: List<RuleFilePushEntity> = if (ruleId.isEmpty()) {
        RuleFilePushManager.effectRuleList.filter { it.sysConfigType != 2 }
    } else {
        // If getRule returns null for an unknown ruleId, this list is empty and the pass runs
        // nothing.
        val temp = RuleFilePushManager.getRule(ruleId)
        if (temp != null && temp.sysConfigType != 2) arrayListOf(temp) else arrayListOf()
    }
    list1.forEach {
        // Rules whose state is not 1 are skipped without logging.
        if ((it.ruleRealStatus.target as RuleEntity).ruleState == 1) {
            val pushStatus = (it.ruleRealStatus.target as RuleEntity).pushStatus
            // The two flags are independent: a status may be in both arrays, in one, or in
            // neither, and execute receives each flag as computed.
            val isValidate = IRuleManager.reValidateArray.contains(pushStatus)
            val isExecute = IRuleManager.reExecuteStatusArray.contains(pushStatus)
            logD("executeRule[文件推送] pushStatus=$pushStatus, validate->$isValidate, execute->$isExecute")
            RuleFilePushManager.execute(it, isValidate, isExecute, isUpdated)
        }
    }
    val list2: List<RuleFilePushEntity> = if (ruleId.isEmpty()) {
        RuleFilePushManager.effectRuleList.filter { it.sysConfigType == 2 }
    } else {
        val temp = RuleFilePushManager.getRule(ruleId);
        if (temp != null && temp.sysConfigType == 2) arrayListOf(temp) else arrayListOf()
    }
    if (isQuariza()) {
        val deviceManager = DeviceManager()
        // The unlock list is cleared before any NFC rule is applied, so the later additions and
        // removals start from an empty list.
        deviceManager.setNfcUnlockID(emptyList())
        // This log call clears the list a second time and prints that call's return value.
        logE("nfc 清空列表 ${deviceManager.setNfcUnlockID(emptyList())}")
        // Rules are applied in ascending pushTime order, so a later push's add or remove step
        // comes after an earlier one's.
        list2.sortedWith(PushTimeComparator<RuleFilePushEntity>()).forEach {
            logE("NFC rule name ${it.fileName} ${(it.ruleRealStatus.target as RuleEntity).pushTime}")
            if ((it.ruleRealStatus.target as RuleEntity).ruleState == 1) {
                val pushStatus = (it.ruleRealStatus.target as RuleEntity).pushStatus
                val isValidate = IRuleManager.reValidateArray.contains(pushStatus)
                val isExecute = IRuleManager.reExecuteStatusArray.contains(pushStatus)
                logD("executeRule[文件推送] pushStatus=$pushStatus, validate->$isValidate, execute->$isExecute")
                RuleFilePushManager.execute(it, isValidate, isExecute, isUpdated)
                // cardType 1 adds the rule's cardKeyList to the system and 2 removes it; any other
                // value changes no cards after execute.
                when (it.cardType) {
                    1 -> {
                        logE("nfc 新增 ${it.cardKeyList.map { it.cardKeyCode }.toJsonByGson()}")
                        RuleFilePushManager.addNfcCardToSystem(it.cardKeyList)
                    }

                    2 -> {
                        logE("nfc 删除 ${it.cardKeyList.map { it.cardKeyCode }.toJsonByGson()}")
                        RuleFilePushManager.removeNfcCardFromSystem(it.cardKeyList)
                    }
                }
            }
        }
    } else {
        // On other devices NFC rules run like ordinary ones, with no change to any card list.
        list2.forEach {
            if ((it.ruleRealStatus.target as RuleEntity).ruleState == 1) {
                val pushStatus = (it.ruleRealStatus.target as RuleEntity).pushStatus
                val isValidate = IRuleManager.reValidateArray.contains(pushStatus)
                val isExecute = IRuleManager.reExecuteStatusArray.contains(pushStatus)
                logD("executeRule[文件推送] pushStatus=$pushStatus, validate->$isValidate, execute->$isExecute")
                RuleFilePushManager.execute(it, isValidate, isExecute, isUpdated)
            }
        }
    }
}
