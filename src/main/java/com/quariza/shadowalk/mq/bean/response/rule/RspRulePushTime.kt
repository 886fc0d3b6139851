/*
 * Holds one rule's push-time entry; each property falls back to false, 0 or an empty string when
 * absent.
 */
package com.quariza.shadowalk.mq.bean.response.rule

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set, Moshi codegen pairs this class with RspRulePushTimeJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class RspRulePushTime(
    /**
     * 当前规则 是否显示重新推送按钮  true，显示，false ,不显示
     */
    @Json(name = "showRetry")
    val showRetry:Boolean = false,
    /**
     * 推送状态： 0 未推送，1已推送
     */
    @Json(name = "pushStatus")
    val pushStatus: Int = 0,
    /**
     * 当日的时间段表ID
     */
    @Json(name = "groupId")
    val groupId:String = "",
    /**
     * 推送时间
     */
    @Json(name = "pushTime")
    val pushTime:String = "",
    /**
     * 规则ID
     */
    @Json(name = "ruleId")
    val ruleId:String = "",

)
