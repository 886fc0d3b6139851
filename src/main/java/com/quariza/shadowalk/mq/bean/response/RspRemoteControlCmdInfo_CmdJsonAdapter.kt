/*
 * Converts the nested Cmd object to and from JSON with the keys definitionType, type, x and y,
 * using one string adapter and one int adapter from the supplied Moshi. Reading tracks the keys
 * present in a bit mask. When all four appear, Cmd is built through its primary constructor;
 * otherwise a cached reflective default-argument constructor is used. Writing always emits the
 * four keys in the same order.
 */
package com.quariza.shadowalk.mq.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RspRemoteControlCmdInfo_CmdJsonAdapter(moshi: Moshi) :
    JsonAdapter<RspRemoteControlCmdInfo.Cmd>() {
  /**
   * The indices 0 to 3 that selectName returns map to the when cases and to mask bits 0x1, 0x2,
   * 0x4 and 0x8, in this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("definitionType", "type", "x", "y")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "definitionType")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "x")

  @Volatile
  private var constructorRef: Constructor<RspRemoteControlCmdInfo.Cmd>? = null

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("RspRemoteControlCmdInfo.Cmd").append(')') }

  override fun fromJson(reader: JsonReader): RspRemoteControlCmdInfo.Cmd {
    var definitionType: String? = null
    var type: String? = null
    // x and y start at 0 so that a primitive value can be passed when they are absent; the mask
    // then selects their declared defaults.
    var x: Int? = 0
    var y: Int? = 0

    // Each key read clears its own bit. For example, JSON with only definitionType and type leaves
    // mask0 at 0xfffffffc, with bits 0x4 and 0x8 still set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            definitionType = stringAdapter.fromJson(reader)
            if (definitionType == null) {
                throw Util.unexpectedNull("definitionType", "definitionType", reader)
            }
            mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
            type = stringAdapter.fromJson(reader)
            if (type == null) {
                throw Util.unexpectedNull("type", "type", reader)
            }
            mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
            x = intAdapter.fromJson(reader)
            // A JSON null for x or y is an error, not a missing value.
            if (x == null) {
                throw Util.unexpectedNull("x", "x", reader)
            }
            mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
            y = intAdapter.fromJson(reader)
            if (y == null) {
                throw Util.unexpectedNull("y", "y", reader)
            }
            mask0 = mask0 and 0x00000008.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All four properties were present: call the primary constructor directly.
    if (mask0 == 0xfffffff0.toInt()) {
      return RspRemoteControlCmdInfo.Cmd(
        definitionType = definitionType!!,
        type = type!!,
        x = x!!,
        y = y!!
      )
    } else {
      // The signature is the four properties, then the int mask, then the marker, which is passed
      // as null below. The lookup runs once and is reused afterwards, though concurrent first
      // reads may repeat it.
      val localConstructor: Constructor<RspRemoteControlCmdInfo.Cmd> =
          this.constructorRef ?:
          RspRemoteControlCmdInfo.Cmd::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it }
      return localConstructor.newInstance(
          definitionType,
          type,
          x,
          y,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: RspRemoteControlCmdInfo.Cmd?) {
    // A null Cmd cannot be written here; wrapping this adapter with nullSafe() is how null values
    // are written.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("definitionType")
    stringAdapter.toJson(writer, value_.definitionType)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("x")
    intAdapter.toJson(writer, value_.x)
    writer.name("y")
    intAdapter.toJson(writer, value_.y)
    writer.endObject()
  }
}
