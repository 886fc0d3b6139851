package com.quariza.shadowalk.mq.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RspRemoteCaptureInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RspRemoteCaptureInfo>() {
  /**
   * This order fixes the when indices in fromJson: webTopic is 1, so msgId, time and type shift to
   * 2 through 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("clientid", "webTopic", "msgId",
      "time", "type")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "clientid")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "type")

  /**
   * Capacity 42 is 21 for "GeneratedJsonAdapter(", 20 for the class name and 1 for ')'.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("RspRemoteCaptureInfo").append(')') }

  override fun fromJson(reader: JsonReader): RspRemoteCaptureInfo {
    var clientid: String? = null
    var webTopic: String? = null
    var msgId: String? = null
    var time: String? = null
    var type: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Names not in options give -1 and are skipped.
      when (reader.selectName(options)) {
        0 -> clientid = nullableStringAdapter.fromJson(reader)
        1 -> webTopic = nullableStringAdapter.fromJson(reader)
        2 -> msgId = nullableStringAdapter.fromJson(reader)
        3 -> time = nullableStringAdapter.fromJson(reader)
        4 -> type = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the name alone would leave its value unread and break the loop.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys not present remain null; no field is enforced.
    return RspRemoteCaptureInfo(
        clientid = clientid,
        webTopic = webTopic,
        msgId = msgId,
        time = time,
        type = type
    )
  }

  override fun toJson(writer: JsonWriter, value_: RspRemoteCaptureInfo?) {
    // Nulls throw here unless the adapter is wrapped with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("clientid")
    nullableStringAdapter.toJson(writer, value_.clientid)
    writer.name("webTopic")
    nullableStringAdapter.toJson(writer, value_.webTopic)
    writer.name("msgId")
    nullableStringAdapter.toJson(writer, value_.msgId)
    writer.name("time")
    nullableStringAdapter.toJson(writer, value_.time)
    writer.name("type")
    nullableIntAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
