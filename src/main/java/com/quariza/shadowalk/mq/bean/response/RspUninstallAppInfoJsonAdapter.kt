/*
 * Converts RspUninstallAppInfo to and from JSON with every field optional. An absent key and an
 * explicit null both leave the property null, so fromJson never throws for missing data and only
 * fails on malformed JSON or mistyped values. The nested devicesApp object is handed to the
 * adapter Moshi returns for RspUninstallAppInfo.DevicesApp. Unknown keys are skipped, and toJson
 * writes all five names in a fixed order.
 */
package com.quariza.shadowalk.mq.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RspUninstallAppInfoJsonAdapter(moshi: Moshi) : JsonAdapter<RspUninstallAppInfo>() {
  /**
   * The position of each name is the index selectName returns, so it must match the when branches
   * in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("clientid", "devicesApp", "msgId",
      "time", "type")

  /**
   * One adapter serves clientid, msgId and time.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "clientid")

  private val nullableDevicesAppAdapter: JsonAdapter<RspUninstallAppInfo.DevicesApp?> =
      moshi.adapter(RspUninstallAppInfo.DevicesApp::class.java, emptySet(), "devicesApp")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "type")

  /**
   * 41 is 21 characters of prefix, 19 for the class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("RspUninstallAppInfo").append(')') }

  override fun fromJson(reader: JsonReader): RspUninstallAppInfo {
    var clientid: String? = null
    var devicesApp: RspUninstallAppInfo.DevicesApp? = null
    var msgId: String? = null
    var time: String? = null
    var type: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // -1 marks a key outside options. Skipping both name and value moves the reader to the next
      // key. A duplicate key keeps its last value.
      when (reader.selectName(options)) {
        0 -> clientid = nullableStringAdapter.fromJson(reader)
        1 -> devicesApp = nullableDevicesAppAdapter.fromJson(reader)
        2 -> msgId = nullableStringAdapter.fromJson(reader)
        3 -> time = nullableStringAdapter.fromJson(reader)
        4 -> type = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No presence checks are made, so {"type":3} yields an object with type 3 and every other
    // property null.
    return RspUninstallAppInfo(
        clientid = clientid,
        devicesApp = devicesApp,
        msgId = msgId,
        time = time,
        type = type
    )
  }

  /**
   * A null top-level value throws; nullSafe() is needed to write null.
   */
  override fun toJson(writer: JsonWriter, value_: RspUninstallAppInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null properties are passed to the nullable adapters, so whether they appear follows the
    // writer's serializeNulls setting.
    writer.beginObject()
    writer.name("clientid")
    nullableStringAdapter.toJson(writer, value_.clientid)

    writer.name("devicesApp")
    nullableDevicesAppAdapter.toJson(writer, value_.devicesApp)

    writer.name("msgId")
    nullableStringAdapter.toJson(writer, value_.msgId)

    writer.name("time")
    nullableStringAdapter.toJson(writer, value_.time)

    writer.name("type")
    nullableIntAdapter.toJson(writer, value_.type)

    writer.endObject()
  }
}
