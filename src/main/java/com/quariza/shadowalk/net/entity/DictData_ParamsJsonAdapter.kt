/*
 * Reads and writes DictData.Params as a JSON object that has no properties. On read, every key in
 * the object is skipped together with its value. On write, an empty object is emitted.
 */
package com.quariza.shadowalk.net.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DictData_ParamsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DictData.Params>() {
  /**
   * This list has no names, so selectName returns -1 for every key and each one goes to the skip
   * branch; for example, {"a":1,"b":[2]} reads as an empty Params.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()


  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("DictData.Params").append(')')
  }

  override fun fromJson(reader: JsonReader): DictData.Params {
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DictData.Params(
    )
  }

  override fun toJson(writer: JsonWriter, value_: DictData.Params?) {
    if (value_ == null) {
      // Null is refused here instead of being written as JSON null; wrapping the adapter with
      // nullSafe() handles null before this method runs.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }
}
