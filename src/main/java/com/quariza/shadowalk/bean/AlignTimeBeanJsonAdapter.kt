/*
 * Reads and writes AlignTimeBean as a JSON object with the keys time, timeZoneId and timestamp.
 * fromJson holds each field in a nullable local and builds the bean only after the object closes,
 * so a null value or a missing key throws; toJson writes the three keys in that fixed order.
 */
package com.quariza.shadowalk.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AlignTimeBeanJsonAdapter(moshi: Moshi) : JsonAdapter<AlignTimeBean>() {
  /**
   * The order of these keys fixes the indices 0, 1 and 2 matched in fromJson, so both must change
   * together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("time", "timeZoneId", "timestamp")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "time")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "timestamp")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("AlignTimeBean").append(')') }

  override fun fromJson(reader: JsonReader): AlignTimeBean {
    var time: String? = null
    var timeZoneId: String? = null
    var timestamp: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the key's position in options, or -1 for a key not listed there.
      when (reader.selectName(options)) {
        0 -> time = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("time", "time",
            reader)
        1 -> timeZoneId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeZoneId",
            "timeZoneId", reader)
        2 -> timestamp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp",
            "timestamp", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key repeated in the input keeps its last value, because each match overwrites the local.
    return AlignTimeBean(
        time = time ?: throw Util.missingProperty("time", "time", reader),
        timeZoneId = timeZoneId ?: throw Util.missingProperty("timeZoneId", "timeZoneId", reader),
        timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AlignTimeBean?) {
    // Null is refused instead of being written as JSON null; wrapping the adapter with nullSafe
    // allows it.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("time")
    stringAdapter.toJson(writer, value.time)
    writer.name("timeZoneId")
    stringAdapter.toJson(writer, value.timeZoneId)
    writer.name("timestamp")
    longAdapter.toJson(writer, value.timestamp)
    writer.endObject()
  }
}
