/*
 * Converts RemoteFile values, whose name, path and state fields are all optional, to and from
 * JSON. fromJson records in a bitmask which keys appeared. If all three were seen, it calls the
 * primary constructor. Otherwise it calls a default-filling constructor, found once by reflection
 * and cached in constructorRef. toJson always writes all three keys.
 */
package com.quariza.shadowalk.mq.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RspRemoteFile_RemoteFileJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RspRemoteFile.RemoteFile>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "path", "state")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "name")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(),
      "state")

  /**
   * Volatile lets a lookup stored by one thread be reused by others. Two threads may both do the
   * lookup before either stores it, which only repeats the work.
   */
  @Volatile
  private var constructorRef: Constructor<RspRemoteFile.RemoteFile>? = null

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("RspRemoteFile.RemoteFile").append(')') }

  public override fun fromJson(reader: JsonReader): RspRemoteFile.RemoteFile {
    var name: String? = null
    var path: String? = null
    var state: Int? = null
    // The mask starts with every bit set. Bit 0 stands for name, bit 1 for path and bit 2 for
    // state, and each is cleared when its key is read, even if the value is JSON null, so an
    // explicit null replaces the default. For example, if only "path" is present the mask ends as
    // 0xfffffffd, with bits 0 and 2 still set for name and state.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          name = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          path = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          state = this.nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All fields present: call the primary constructor directly.
    if (mask0 == 0xfffffff8.toInt()) {
      return RspRemoteFile.RemoteFile(
          name = name,
          path = path,
          state = state
      )
    }
    // Bits still set in mask0 mark absent fields, filled with defaults by the synthetic constructor.
    var localConstructor: Constructor<RspRemoteFile.RemoteFile>? = this.constructorRef
    if (localConstructor == null) {
      localConstructor = RspRemoteFile.RemoteFile::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = localConstructor
    }
    // The mask goes in as the int parameter, and the trailing null fills the marker parameter.
    return localConstructor.newInstance(name, path, state, mask0, null)
  }

  public override fun toJson(writer: JsonWriter, value_: RspRemoteFile.RemoteFile?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    this.nullableStringAdapter.toJson(writer, value_.name)
    writer.name("path")
    this.nullableStringAdapter.toJson(writer, value_.path)
    writer.name("state")
    this.nullableIntAdapter.toJson(writer, value_.state)
    writer.endObject()
  }
}
