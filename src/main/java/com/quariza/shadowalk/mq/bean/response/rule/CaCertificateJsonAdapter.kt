/*
 * Converts CaCertificate to and from a JSON object with the keys createTime, md5, name, pwd and
 * url, and every value goes through one shared String adapter. fromJson matches each key by its
 * index in options, throws on an explicit null, skips unknown keys and records which keys appeared
 * in a bit mask. When all five keys appear it calls the primary constructor. Otherwise it uses
 * Kotlin's default-argument constructor, so absent fields keep their empty-string defaults. toJson
 * writes all five keys every time.
 */
package com.quariza.shadowalk.mq.bean.response.rule

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter that reads and writes [CaCertificate] as JSON.
 */
class CaCertificateJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CaCertificate>() {
  private val options: JsonReader.Options = JsonReader.Options.of("createTime", "md5", "name",
      "pwd", "url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "createTime")

  @Volatile
  private var constructorRef: Constructor<CaCertificate>? = null

  override fun toString(): String {
    val sb = StringBuilder(35)
    sb.append("GeneratedJsonAdapter(").append("CaCertificate").append(')')
    return sb.toString()
  }

  override fun fromJson(reader: JsonReader): CaCertificate {
    reader.beginObject()
    var createTime: String? = null
    var md5: String? = null
    var name: String? = null
    var pwd: String? = null
    var url: String? = null
    // Bits still set mark properties that were absent and take their default value.
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // createTime
          createTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createTime",
              "createTime", reader)
          // Each key that is present clears its own bit: createTime clears bit 0, md5 bit 1, name
          // bit 2, pwd bit 3 and url bit 4.
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          // md5
          md5 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("md5", "md5", reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          // name
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          // pwd
          pwd = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pwd", "pwd", reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          // url
          url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
          mask = mask and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With all five keys present, the mask is -1 with its low five bits cleared, which is
    // 0xffffffe0. If md5 is missing, bit 1 stays set, the mask is 0xffffffe2 and the else branch
    // runs.
    return if (mask == 0xffffffe0.toInt()) {
      CaCertificate(
          createTime = createTime!!,
          md5 = md5!!,
          name = name!!,
          pwd = pwd!!,
          url = url!!
      )
    } else {
      // The default-argument constructor is found by reflection on first need and then cached.
      // Concurrent first calls may each look it up, which only repeats the same lookup.
      val localConstructor = constructorRef
          ?: CaCertificate::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // Missing fields are passed as null. The mask bits that are still set tell the constructor
      // to use the declared default for those positions instead.
      localConstructor.newInstance(createTime, md5, name, pwd, url, mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: CaCertificate?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("createTime")
    stringAdapter.toJson(writer, value.createTime)
    writer.name("md5")
    stringAdapter.toJson(writer, value.md5)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("pwd")
    stringAdapter.toJson(writer, value.pwd)
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.endObject()
  }
}
