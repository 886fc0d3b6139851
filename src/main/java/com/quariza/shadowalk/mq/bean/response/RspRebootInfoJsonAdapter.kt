package com.quariza.shadowalk.mq.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RspRebootInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RspRebootInfo>() {
  /**
   * Index order here must match the when branches in fromJson: 0 is clientid and 3 is type.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("clientid", "msgId",
      "time", "type")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "clientid")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "type")

  /**
   * Capacity 35 is 21 for "GeneratedJsonAdapter(", 13 for the class name and 1 for ')'.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("RspRebootInfo").append(')') }

  override fun fromJson(reader: JsonReader): RspRebootInfo {
    var clientid: String? = null
    var msgId: String? = null
    var time: String? = null
    var type: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any name not in options.
      when (reader.selectName(options)) {
        0 -> clientid = nullableStringAdapter.fromJson(reader)
        1 -> msgId = nullableStringAdapter.fromJson(reader)
        2 -> time = nullableStringAdapter.fromJson(reader)
        3 -> type = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be consumed too, or the next hasNext would read it as a name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys stay null; nothing is required.
    return RspRebootInfo(
        clientid = clientid,
        msgId = msgId,
        time = time,
        type = type
    )
  }

  override fun toJson(writer: JsonWriter, value_: RspRebootInfo?) {
    // A null value is rejected; wrap with nullSafe() to allow it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("clientid")
    nullableStringAdapter.toJson(writer, value_.clientid)
    writer.name("msgId")
    nullableStringAdapter.toJson(writer, value_.msgId)
    writer.name("time")
    nullableStringAdapter.toJson(writer, value_.time)
    writer.name("type")
    nullableIntAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
