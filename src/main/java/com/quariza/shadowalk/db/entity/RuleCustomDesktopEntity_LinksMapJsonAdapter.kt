/*
 * Converts a desktop link entry to and from a JSON object holding two string fields, browseTo and
 * caption, through one shared string adapter. fromJson clears a mask bit for each field it reads,
 * uses the plain constructor when both were seen, and otherwise calls a cached default-argument
 * constructor. toJson writes both fields every time.
 */
package com.quariza.shadowalk.db.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JsonAdapter for [RuleCustomDesktopEntity.LinksMap].
 */
class RuleCustomDesktopEntity_LinksMapJsonAdapter(moshi: Moshi) :
    JsonAdapter<RuleCustomDesktopEntity.LinksMap>() {
  /**
   * The positions here, 0 for browseTo and 1 for caption, match the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("browseTo", "caption")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "browseTo")

  @Volatile
  private var constructorRef: Constructor<RuleCustomDesktopEntity.LinksMap>? = null

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("RuleCustomDesktopEntity.LinksMap").append(')')
    }

  override fun fromJson(reader: JsonReader): RuleCustomDesktopEntity.LinksMap {
    var browseTo: String? = null
    var caption: String? = null
    reader.beginObject()
    // Bit 0 tracks browseTo and bit 1 tracks caption, and each stays set while its field is
    // missing.
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
            reader.skipName()
            reader.skipValue()
        }
        0 -> {
            browseTo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("browseTo",
                "browseTo", reader)
            mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
            caption = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("caption",
                "caption", reader)
            mask = mask and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // Both bits clear gives 0xfffffffc; if only browseTo was read, mask is 0xfffffffd and caption
    // takes its default.
    if (mask == 0xfffffffc.toInt()) {
      // All parameters present, invoke the constructor
      return RuleCustomDesktopEntity.LinksMap(browseTo!!, caption!!)
    } else {
      // We've got optional parameters, so we'll need to go reflective
      @Suppress("UNCHECKED_CAST")
      var localConstructor = this.constructorRef
      if (localConstructor == null) {
        // The signature is the two strings followed by the mask int and the default-constructor
        // marker.
        localConstructor =
            RuleCustomDesktopEntity.LinksMap::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      // The trailing null fills the marker parameter, which is only there to tell this constructor
      // apart from the plain one.
      return localConstructor.newInstance(browseTo, caption, mask, null)
    }
  }

  /**
   * A null value throws; callers that may hold null must use nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: RuleCustomDesktopEntity.LinksMap?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("browseTo")
    stringAdapter.toJson(writer, value_.browseTo)
    writer.name("caption")
    stringAdapter.toJson(writer, value_.caption)
    writer.endObject()
  }
}
