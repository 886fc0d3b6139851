/*
 * Converts RemoteFile values to and from JSON objects with two required string keys, "downUrl" and
 * "path". fromJson walks the object once, matches each key by index against options, and reads
 * every value through one shared String adapter. Only after the closing brace does it check that
 * both keys were seen. toJson writes the same two keys in a fixed order.
 */
package com.quariza.shadowalk.mq.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RspRemoteFilePush_RemoteFileJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RspRemoteFilePush.RemoteFile>() {
  private val options: JsonReader.Options = JsonReader.Options.of("downUrl", "path")

  /**
   * Both fields share this adapter. Because both properties are non-null, its result is checked
   * for null at each call site below.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "downUrl")

  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("RspRemoteFilePush.RemoteFile").append(')') }

  public override fun fromJson(reader: JsonReader): RspRemoteFilePush.RemoteFile {
    var downUrl: String? = null
    var path: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // The index follows the order in options: 0 is downUrl, 1 is path, and -1 is any other key,
      // whose name and value are skipped. A repeated key overwrites the earlier value.
      when (reader.selectName(this.options)) {
        0 -> downUrl = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("downUrl",
            "downUrl", reader)
        1 -> path = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("path", "path",
            reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RspRemoteFilePush.RemoteFile(
        downUrl = downUrl ?: throw Util.missingProperty("downUrl", "downUrl", reader),
        path = path ?: throw Util.missingProperty("path", "path", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RspRemoteFilePush.RemoteFile?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("downUrl")
    this.stringAdapter.toJson(writer, value_.downUrl)
    writer.name("path")
    this.stringAdapter.toJson(writer, value_.path)
    writer.endObject()
  }
}
