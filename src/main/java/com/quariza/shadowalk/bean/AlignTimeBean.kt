/*
 * Holds a time string, its time-zone id and a timestamp for JSON mapping.
 */
package com.quariza.shadowalk.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AlignTimeBean(
    @Json(name="time") val time: String,
    @Json(name = "timeZoneId") val timeZoneId: String,
    val timestamp: Long
)
