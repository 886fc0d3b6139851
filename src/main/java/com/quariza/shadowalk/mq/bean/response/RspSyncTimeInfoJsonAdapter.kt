/*
 * Converts RspSyncTimeInfo to and from a JSON object with Moshi. The Moshi instance given to the
 * constructor supplies one adapter per field type, built once and reused by every fromJson and
 * toJson call. Nested commonMap values go through whatever adapter Moshi returns for
 * RspSyncTimeInfo.CommonMap. On input, keys may come in any order. time and commonMap are
 * required, so a null or missing value throws, while clientid, msgId and type may be absent or
 * null.
 */
package com.quariza.shadowalk.mq.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RspSyncTimeInfoJsonAdapter(moshi: Moshi) : JsonAdapter<RspSyncTimeInfo>() {
  /**
   * The order of these names fixes the index selectName returns in fromJson (0 is clientid, 4 is
   * type), so reordering them means renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("clientid", "msgId", "time",
      "commonMap", "type")

  /**
   * One adapter is shared by clientid and msgId.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "clientid")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "time")

  private val commonMapAdapter: JsonAdapter<RspSyncTimeInfo.CommonMap> =
      moshi.adapter(RspSyncTimeInfo.CommonMap::class.java, emptySet(), "commonMap")

  /**
   * javaObjectType asks for the boxed Integer type, so a JSON null can become a Kotlin null for
   * type.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "type")

  /**
   * 37 is the exact length of the result: 21 characters of prefix, 15 for the class name and 1 for
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("RspSyncTimeInfo").append(')') }

  override fun fromJson(reader: JsonReader): RspSyncTimeInfo {
    var clientid: String? = null
    var msgId: String? = null
    var time: String? = null
    var commonMap: RspSyncTimeInfo.CommonMap? = null
    var type: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any key not in options. Both the name and its value are skipped
      // so the reader lands on the next key. A repeated known key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> clientid = nullableStringAdapter.fromJson(reader)
        1 -> msgId = nullableStringAdapter.fromJson(reader)
        // This rejects an explicit null for time; a key that never appears is caught after the
        // loop instead.
        2 -> time = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("time", "time",
            reader)
        3 -> commonMap = commonMapAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("commonMap", "commonMap", reader)
        4 -> type = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A local still null here means its key never appeared. For example, {"time":"x"} with no
    // commonMap throws missingProperty for commonMap.
    return RspSyncTimeInfo(
        clientid = clientid,
        msgId = msgId,
        time = time ?: throw Util.missingProperty("time", "time", reader),
        commonMap = commonMap ?: throw Util.missingProperty("commonMap", "commonMap", reader),
        type = type
    )
  }

  /**
   * A null top-level value is refused; callers who need to write null must wrap this adapter with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: RspSyncTimeInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All five names are written in a fixed order. Null values go through the nullable adapters,
    // so whether they appear depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("clientid")
    nullableStringAdapter.toJson(writer, value_.clientid)

    writer.name("msgId")
    nullableStringAdapter.toJson(writer, value_.msgId)

    writer.name("time")
    stringAdapter.toJson(writer, value_.time)

    writer.name("commonMap")
    commonMapAdapter.toJson(writer, value_.commonMap)

    writer.name("type")
    nullableIntAdapter.toJson(writer, value_.type)

    writer.endObject()
  }
}
