/*
 * Carries a retry rule list with message metadata; Moshi decoding requires retryRuleList and type,
 * which lack defaults.
 */
package com.quariza.shadowalk.mq.bean.response.rule

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RspRetryRuleInfo(
    var clientid: String = "",
    var msgId: String = "",
    var retryRuleList: List<NewRule>,
    var time: String = "",
    var timeZoneId: String = "",
    var type: Int
)
