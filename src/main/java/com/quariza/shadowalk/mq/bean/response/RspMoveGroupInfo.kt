package com.quariza.shadowalk.mq.bean.response

import com.quariza.shadowalk.mq.bean.response.rule.NewRule
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Tells the device it was moved to another group. newRuleList is the rule list of the new group, as in MoveDevToGroupResult; every field is nullable.
 */
@JsonClass(generateAdapter = true)
data class RspMoveGroupInfo(
    @Json(name = "clientid") val clientid: String?,
    @Json(name = "msgId") val msgId: String?,
    @Json(name = "time") val time: String?,
    @Json(name = "type") val type: Int?,
    @Json(name = "newRuleList") val newRuleList: List<NewRule>?
)
