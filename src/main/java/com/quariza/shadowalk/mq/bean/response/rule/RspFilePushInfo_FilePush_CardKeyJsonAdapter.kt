/*
 * Converts a `CardKey` to and from a JSON object with four string fields: `cardKeyCode`,
 * `cardKeyUser`, `endTime` and `remark`. `fromJson` matches each name against `options` and reads
 * the value with the shared `stringAdapter`. It records every field it saw by clearing a bit in
 * `mask0`, then builds the object either through the plain constructor or through the synthetic
 * defaults constructor. That constructor is found by reflection once and cached in
 * `constructorRef`. `toJson` writes all four fields in a fixed order.
 */
package com.quariza.shadowalk.mq.bean.response.rule

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RspFilePushInfo_FilePush_CardKeyJsonAdapter(moshi: Moshi) :
    JsonAdapter<RspFilePushInfo.FilePush.CardKey>() {

  /**
   * The order of these names fixes the index that `selectName` returns, so it must match the
   * `when` branches in `fromJson`.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "cardKeyCode",
      "cardKeyUser",
      "endTime",
      "remark")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "cardKeyCode")

  @Volatile
  private var constructorRef: Constructor<RspFilePushInfo.FilePush.CardKey>? = null

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("RspFilePushInfo.FilePush.CardKey").append(')') }

  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader): RspFilePushInfo.FilePush.CardKey {
    var cardKeyCode: String? = null
    var cardKeyUser: String? = null
    var endTime: String? = null
    var remark: String? = null
    // Starts with all bits set, and each field read clears its bit: 0x1 for `cardKeyCode`, 0x2 for
    // `cardKeyUser`, 0x4 for `endTime` and 0x8 for `remark`.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws here instead of being stored, while an absent key leaves
          // the variable null.
          cardKeyCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardKeyCode",
              "cardKeyCode", reader)
          mask0 = mask0 and (0x1).inv()
        }
        1 -> {
          cardKeyUser = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardKeyUser",
              "cardKeyUser", reader)
          mask0 = mask0 and (0x2).inv()
        }
        2 -> {
          endTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endTime",
              "endTime", reader)
          mask0 = mask0 and (0x4).inv()
        }
        3 -> {
          remark = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remark", "remark",
              reader)
          mask0 = mask0 and (0x8).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unknown name and its whole value are consumed, so the loop resumes at the next
          // key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equal only when all four low bits are cleared; for example, JSON holding just `cardKeyCode`
    // and `endTime` gives 0xfffffffa and takes the reflective path.
    if (mask0 == (0xfffffff0).toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return RspFilePushInfo.FilePush.CardKey(
          cardKeyCode!!,
          cardKeyUser!!,
          endTime!!,
          remark!!)
    }
    else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("DEPRECATION")
      val localConstructor = this.constructorRef ?: RspFilePushInfo.FilePush.CardKey::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask is passed so the constructor can see which arguments were not read, followed by
      // null for the marker parameter.
      return localConstructor.newInstance(
          cardKeyCode,
          cardKeyUser,
          endTime,
          remark,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: RspFilePushInfo.FilePush.CardKey?) {
    if (value_ == null) {
      // A null value throws instead of writing a JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cardKeyCode")
    stringAdapter.toJson(writer, value_.cardKeyCode)
    writer.name("cardKeyUser")
    stringAdapter.toJson(writer, value_.cardKeyUser)
    writer.name("endTime")
    stringAdapter.toJson(writer, value_.endTime)
    writer.name("remark")
    stringAdapter.toJson(writer, value_.remark)
    writer.endObject()
  }
}
