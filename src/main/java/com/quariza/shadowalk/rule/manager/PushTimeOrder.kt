package com.quariza.shadowalk.rule.manager

import com.quariza.shadowalk.mq.bean.response.rule.RspRulePushTime
import com.quariza.shadowalk.mq.bean.response.rule.RuleStatus
import org.joda.time.format.DateTimeFormatter

/**
 * The push times that have a rule (by ruleId) and a status (by dataId). Only these are saved, so the
 * last index of this list is the one that runs executeRule.
 */
internal fun List<RspRulePushTime>.withRuleAndStatus(ruleIds: List<String?>, ruleStatusList: List<RuleStatus>) =
    filter { pushTime -> pushTime.ruleId in ruleIds && ruleStatusList.any { it.dataId == pushTime.ruleId } }

/** Whether this status is signed later than signTime; a blank sign time, which can't be parsed, is not. */
internal fun RuleStatus.signedAfter(signTime: Long, fmt: DateTimeFormatter) =
    updateSignTime.isNotBlank() && signTime < fmt.parseMillis(updateSignTime)

/** The push time in milliseconds, to sort by; null, which sorts first, when it is blank. */
internal fun RspRulePushTime.pushMillis(fmt: DateTimeFormatter): Long? =
    pushTime.takeIf { it.isNotBlank() }?.let { fmt.parseMillis(it) }
