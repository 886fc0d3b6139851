/*
 * Reads and writes RspUninstallAppInfo.DevicesApp as a JSON object with two optional string keys,
 * dataId and packageName. Missing keys or null values become null properties, and unknown keys are
 * skipped.
 */
package com.quariza.shadowalk.mq.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RspUninstallAppInfo_DevicesAppJsonAdapter(moshi: Moshi) :
    JsonAdapter<RspUninstallAppInfo.DevicesApp>() {
  /**
   * Index 0 is dataId and index 1 is packageName.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("dataId", "packageName")

  /**
   * A single nullable String adapter is used for both properties.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "dataId")

  /**
   * 52 is 21 characters of prefix, 30 for "RspUninstallAppInfo.DevicesApp" and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("RspUninstallAppInfo.DevicesApp").append(')') }

  override fun fromJson(reader: JsonReader): RspUninstallAppInfo.DevicesApp {
    var dataId: String? = null
    var packageName: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // A -1 result is an unlisted key, whose name and value are both skipped.
      when (reader.selectName(options)) {
        0 -> dataId = nullableStringAdapter.fromJson(reader)
        1 -> packageName = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty object {} yields DevicesApp(null, null) instead of an error.
    return RspUninstallAppInfo.DevicesApp(
        dataId = dataId,
        packageName = packageName
    )
  }

  override fun toJson(writer: JsonWriter, value_: RspUninstallAppInfo.DevicesApp?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // dataId is always written before packageName.
    writer.beginObject()
    writer.name("dataId")
    nullableStringAdapter.toJson(writer, value_.dataId)

    writer.name("packageName")
    nullableStringAdapter.toJson(writer, value_.packageName)

    writer.endObject()
  }
}
