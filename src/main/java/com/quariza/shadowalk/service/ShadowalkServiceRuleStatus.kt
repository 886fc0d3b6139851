package com.quariza.shadowalk.service

import com.quariza.shadowalk.bean.enum_.CallBackRuleStatus
import com.quariza.shadowalk.rule.manager.RuleManager
import com.quariza.shadowalk.utils.ServerTimeUtil

private fun ShadowalkService.callBackRuleStatusNow(
    ruleId: String,
    pushStatus: CallBackRuleStatus,
    remark: String?,
    success: ((Boolean) -> Unit)
) {
    val rule = RuleManager.getRule(ruleId) ?: return
    val startTime: String = ServerTimeUtil.getServerDatetime()
    mViewModel?.callBackRulePushStatus(
        ruleId,
        pushStatus,
        startTime,
        remark,
        success
    )
}
