/*
 * Reads and writes RspSyncTimeInfo.CommonMap as a JSON object with the keys timestamp and
 * timeZoneId. Both keys are required on input: an explicit null throws unexpectedNull and an
 * absent key throws missingProperty, so no defaults are filled in. Unknown keys are skipped.
 */
package com.quariza.shadowalk.mq.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RspSyncTimeInfo_CommonMapJsonAdapter(moshi: Moshi) :
    JsonAdapter<RspSyncTimeInfo.CommonMap>() {
  /**
   * Index 0 is timestamp and index 1 is timeZoneId, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("timestamp", "timeZoneId")

  /**
   * This requests the primitive long adapter. The local below stays a nullable Long only so
   * absence can be detected.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "timestamp")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "timeZoneId")

  /**
   * 47 is 21 characters of prefix, 25 for "RspSyncTimeInfo.CommonMap" and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("RspSyncTimeInfo.CommonMap").append(')') }

  override fun fromJson(reader: JsonReader): RspSyncTimeInfo.CommonMap {
    // These locals stay null until their key is read, which is how the missing-key checks after
    // the loop work.
    var timestamp: Long? = null
    var timeZoneId: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Unmatched names give -1, and the name and value are both skipped to keep the reader
      // aligned.
      when (reader.selectName(options)) {
        0 -> timestamp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp",
            "timestamp", reader)
        1 -> timeZoneId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeZoneId",
            "timeZoneId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"timestamp":1} without timeZoneId throws missingProperty naming timeZoneId.
    return RspSyncTimeInfo.CommonMap(
        timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader),
        timeZoneId = timeZoneId ?: throw Util.missingProperty("timeZoneId", "timeZoneId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RspSyncTimeInfo.CommonMap?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both keys are always written, timestamp first, whatever order they had when read.
    writer.beginObject()
    writer.name("timestamp")
    longAdapter.toJson(writer, value_.timestamp)

    writer.name("timeZoneId")
    stringAdapter.toJson(writer, value_.timeZoneId)

    writer.endObject()
  }
}
