/*
 * Holds a device registration record, with one property for each JSON key of the same name. Every
 * property is nullable except subscribeTopicArray, which the adapter requires. Properties typed
 * Any? keep whatever JSON value arrives, such as a map, list, number, string or boolean.
 */
package com.quariza.shadowalk.net.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegisterDev(
  @Json(name = "apps")
  val apps: Any?,
  @Json(name = "assignments")
  val assignments: Any?,
  @Json(name = "createTime")
  val createTime: String?,
  @Json(name = "dataId")
  val dataId: String?,
  @Json(name = "del")
  val del: Any?,
  @Json(name = "groupId")
  val groupId: Any?,
  @Json(name = "name")
  val name: String?,
  @Json(name = "online")
  val online: Any?,
  @Json(name = "registerTime")
  val registerTime: String?,
  @Json(name = "serverTopic")
  val serverTopic: String?,
  @Json(name = "sn")
  val sn: String?,
  @Json(name = "status")
  val status: Int?,
  @Json(name = "topic")
  val topic: String?,
  @Json(name = "userId")
  val userId: Any?,
  @Json(name = "subscribeTopicArray")
  val subscribeTopicArray: List<String>
)
