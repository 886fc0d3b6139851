package com.quariza.shadowalk.bean

import com.quariza.shadowalk.mq.bean.response.rule.NewRule
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 移动设备到其他分组，分组下有规则的
 */
@JsonClass(generateAdapter = true)
data class MoveDevToGroupResult(
    /**原分组id*/
    @Json(name = "groupId") val groupId: String,

    /**目标分组id*/
    @Json(name = "toGroupId") val toGroupId: String,

    /**目标分组下的规则列表*/
    @Json(name = "newRuleList") val newRuleList: MutableList<NewRule>
)
