/*
 * Holds one app record as exchanged in JSON; every property is nullable, so absent or null keys
 * leave that property null instead of failing.
 */
package com.quariza.shadowalk.net.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteAppInfo(
    @Json(name = "dataId") val dataId: String?,
    @Json(name = "devicesId") val devicesId: String?,
    @Json(name = "name") val name: String?,
    @Json(name = "packageName") val packageName: String?,
    @Json(name = "type") val type: Int?,
    @Json(name = "appType") val appType: Int?,
    @Json(name = "version") val version: String?,
    @Json(name = "installTime") val installTime: String?,
    @Json(name = "updateTime") val updateTime: String?
)
