/*
 * Holds a response decoded from JSON with client id, message text, message id, time and an integer
 * type, all nullable.
 */
package com.quariza.shadowalk.mq.bean.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RspRunAppInfo(
    @Json(name = "clientid")
    val clientid: String?,
    @Json(name = "msg")
    val msg: String?,
    @Json(name = "msgId")
    val msgId: String?,
    @Json(name = "time")
    val time: String?,
    @Json(name = "type")
    val type: Int?
)
