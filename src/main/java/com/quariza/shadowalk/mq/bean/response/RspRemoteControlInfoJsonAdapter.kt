/*
 * Converts RspRemoteControlInfo to and from JSON by streaming. fromJson walks the object once,
 * matches each key against a fixed options table, keeps the decoded value in a local, and then
 * calls the constructor with all six locals. No field has a default, so an absent key stays null.
 * The nested remote object goes to whatever adapter Moshi resolves for Remote, and toJson writes
 * the same six keys in the same order.
 */
package com.quariza.shadowalk.mq.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RspRemoteControlInfoJsonAdapter(moshi: Moshi) : JsonAdapter<RspRemoteControlInfo>() {
  /**
   * The index order here must match the when branches in fromJson, because selectName returns the
   * matched position, or -1 for an unknown key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "time", "clientid",
      "msgId", "webTopic", "remote")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "type")

  /**
   * One String adapter serves time, clientid, msgId and webTopic; the last argument only names a
   * field for error reporting.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "time")

  private val nullableRemoteAdapter: JsonAdapter<RspRemoteControlInfo.Remote?> =
      moshi.adapter<RspRemoteControlInfo.Remote?>(RspRemoteControlInfo.Remote::class.java,
      emptySet(), "remote")

  /**
   * The capacity of 42 is the exact length of the text that is built.
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("RspRemoteControlInfo").append(')') }

  public override fun fromJson(reader: JsonReader): RspRemoteControlInfo {
    var type: Int? = null
    var time: String? = null
    var clientid: String? = null
    var msgId: String? = null
    var webTopic: String? = null
    var remote: RspRemoteControlInfo.Remote? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value, and an explicit JSON null gives null, just
        // as an absent key does.
        0 -> type = nullableIntAdapter.fromJson(reader)
        1 -> time = nullableStringAdapter.fromJson(reader)
        2 -> clientid = nullableStringAdapter.fromJson(reader)
        3 -> msgId = nullableStringAdapter.fromJson(reader)
        4 -> webTopic = nullableStringAdapter.fromJson(reader)
        5 -> remote = nullableRemoteAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RspRemoteControlInfo(
        type = type,
        time = time,
        clientid = clientid,
        msgId = msgId,
        webTopic = webTopic,
        remote = remote
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RspRemoteControlInfo?) {
    // A null value has to be written through the nullSafe() wrapper, which deals with null before
    // this adapter is reached.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    nullableIntAdapter.toJson(writer, value_.type)
    writer.name("time")
    nullableStringAdapter.toJson(writer, value_.time)
    writer.name("clientid")
    nullableStringAdapter.toJson(writer, value_.clientid)
    writer.name("msgId")
    nullableStringAdapter.toJson(writer, value_.msgId)
    writer.name("webTopic")
    nullableStringAdapter.toJson(writer, value_.webTopic)
    writer.name("remote")
    nullableRemoteAdapter.toJson(writer, value_.remote)
    writer.endObject()
  }
}
