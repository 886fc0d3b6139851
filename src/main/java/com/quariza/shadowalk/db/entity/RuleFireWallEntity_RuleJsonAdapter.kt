/*
 * Converts RuleFireWallEntity.Rule values to and from four-field JSON objects, using one String
 * adapter for app and hostIp and one Int adapter for ruleType and target. fromJson tracks which
 * fields arrived in a four-bit mask. It calls the plain constructor when all four are present, and
 * otherwise a reflected mask-taking constructor that is cached after its first lookup. toJson
 * writes the four fields in a fixed order.
 */
package com.quariza.shadowalk.db.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class RuleFireWallEntity_RuleJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RuleFireWallEntity.Rule>() {
  private val options: JsonReader.Options = JsonReader.Options.of("app", "hostIp", "ruleType",
      "target")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "app")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "ruleType")

  @Volatile
  private var constructorRef: Constructor<RuleFireWallEntity.Rule>? = null

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("RuleFireWallEntity.Rule").append(')') }

  override fun fromJson(reader: JsonReader): RuleFireWallEntity.Rule {
    var app: String? = null
    var hostIp: String? = null
    // These zeros are only placeholders for absent ints; the mask-taking constructor ignores them
    // for fields whose bit is still set.
    var ruleType: Int? = 0
    var target: Int? = 0
    var mask = 0xffffffff.toInt()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            app = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("app", "app", reader)
            mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
            hostIp = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("hostIp", "hostIp", reader)
            mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
            ruleType = intAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("ruleType", "ruleType", reader)
            mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
            target = intAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("target", "target", reader)
            mask = mask and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole unknown value, including nested objects or arrays, so the
          // loop resumes at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 means bits 0 to 3 are all cleared, so all four fields were read and no defaults
    // are needed.
    if (mask == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return RuleFireWallEntity.Rule(app as String, hostIp as String, ruleType as Int, target as Int)
    }
    val localConstructor: Constructor<RuleFireWallEntity.Rule>? = constructorRef
    // Example: {"app":"a","hostIp":"h"} leaves bits 2 and 3 set, giving mask 0xfffffffc, so
    // ruleType and target come from Rule's defaults.
    return if (localConstructor == null) {
      val constructor =
          RuleFireWallEntity.Rule::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      // Stored for later calls; the third Int parameter receives the mask, and the final marker
      // parameter selects this constructor.
      this.constructorRef = constructor
      constructor.newInstance(app, hostIp, ruleType, target, mask, null)
    } else {
      localConstructor.newInstance(app, hostIp, ruleType, target, mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: RuleFireWallEntity.Rule?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("app")
    stringAdapter.toJson(writer, value_.app)
    writer.name("hostIp")
    stringAdapter.toJson(writer, value_.hostIp)
    writer.name("ruleType")
    intAdapter.toJson(writer, value_.ruleType)
    writer.name("target")
    intAdapter.toJson(writer, value_.target)
    writer.endObject()
  }
}
