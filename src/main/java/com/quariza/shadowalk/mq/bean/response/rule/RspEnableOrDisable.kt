package com.quariza.shadowalk.mq.bean.response.rule

import com.squareup.moshi.JsonClass

/**
 * Enables or disables one rule; the envelope is that of the other rule messages.
 */
@JsonClass(generateAdapter = true)
data class RspEnableOrDisable(
    val clientid: String?,
    val msgId: String?,
    val time: String?,
    val type: Int?,
    val clickPushTime: String?,
    val rule: RuleStatus? = null
)
