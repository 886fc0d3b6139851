/*
 * Holds a time-sync response whose time and commonMap are declared non-null while the other fields
 * may be null; commonMap carries a timestamp and a zone id.
 */
package com.quariza.shadowalk.mq.bean.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RspSyncTimeInfo(
    @Json(name = "clientid")
    val clientid: String?,
    @Json(name = "msgId")
    val msgId: String?,
    @Json(name = "time")
    val time: String,
    @Json(name = "commonMap")
    val commonMap: CommonMap,
    @Json(name = "type")
    val type: Int?
) {
    @JsonClass(generateAdapter = true)
    data class CommonMap(
        val timestamp: Long,
        val timeZoneId: String
    )
}
