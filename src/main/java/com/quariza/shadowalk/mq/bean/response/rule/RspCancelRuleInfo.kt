package com.quariza.shadowalk.mq.bean.response.rule

import com.squareup.moshi.JsonClass

/**
 * Cancels one rule: cancelPushRule.dataId names it, type says which kind of rule it is.
 */
@JsonClass(generateAdapter = true)
data class RspCancelRuleInfo(
    val clientid: String = "",
    val msgId: String = "",
    val cancelPushRule: CancelPushRule? = null,
    val time: String = "",
    val type: Int = 0
) {
    @JsonClass(generateAdapter = true)
    data class CancelPushRule(
        val dataId: String = ""
    )
}
