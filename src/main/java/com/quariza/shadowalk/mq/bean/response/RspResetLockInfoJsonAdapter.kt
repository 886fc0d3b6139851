/*
 * Converts RspResetLockInfo to and from JSON. fromJson reads the object key by key, sending the
 * four string keys through one nullable String adapter and "type" through a nullable Int adapter.
 * Every field is nullable and has no default, so a missing key or a JSON null leaves the field
 * null, and the constructor is called directly with no presence tracking. toJson writes all five
 * keys in a fixed order.
 */
package com.quariza.shadowalk.mq.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RspResetLockInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RspResetLockInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("clientid", "msg", "msgId", "time",
      "type")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "clientid")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int>(Int::class.javaObjectType, emptySet(),
      "type")

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("RspResetLockInfo").append(')') }

  public override fun fromJson(reader: JsonReader): RspResetLockInfo {
    var clientid: String? = null
    var msg: String? = null
    var msgId: String? = null
    var time: String? = null
    var type: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // The index follows the order in options, with clientid through type numbered 0 to 4. A
      // result of -1 marks an unknown key, which is skipped along with its value. A key seen twice
      // keeps its last value.
      when (reader.selectName(this.options)) {
        0 -> clientid = this.nullableStringAdapter.fromJson(reader)
        1 -> msg = this.nullableStringAdapter.fromJson(reader)
        2 -> msgId = this.nullableStringAdapter.fromJson(reader)
        3 -> time = this.nullableStringAdapter.fromJson(reader)
        4 -> type = this.nullableIntAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RspResetLockInfo(
        clientid = clientid,
        msg = msg,
        msgId = msgId,
        time = time,
        type = type
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RspResetLockInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null fields still have their names written. The writer's serializeNulls setting decides
    // whether a null value is emitted or the whole pair is dropped.
    writer.beginObject()
    writer.name("clientid")
    this.nullableStringAdapter.toJson(writer, value_.clientid)
    writer.name("msg")
    this.nullableStringAdapter.toJson(writer, value_.msg)
    writer.name("msgId")
    this.nullableStringAdapter.toJson(writer, value_.msgId)
    writer.name("time")
    this.nullableStringAdapter.toJson(writer, value_.time)
    writer.name("type")
    this.nullableIntAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
