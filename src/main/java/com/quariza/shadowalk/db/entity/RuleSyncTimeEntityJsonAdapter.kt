/*
 * Converts RuleSyncTimeEntity to and from a JSON object with Moshi. fromJson reads each known name
 * into a local, clears one bit in a mask for each constructor parameter it finds, then builds the
 * entity with the primary constructor or a reflectively looked-up defaults constructor. The ToOne
 * relation is not a constructor parameter, so it is assigned after construction in both paths.
 * toJson writes all six fields in a fixed order, and the reflective constructor is cached in
 * constructorRef across calls.
 */
package com.quariza.shadowalk.db.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import io.objectbox.relation.ToOne

import java.io.IOException
import java.lang.reflect.Constructor

class RuleSyncTimeEntityJsonAdapter (
  moshi: Moshi
) : JsonAdapter<RuleSyncTimeEntity>() {
  /**
   * selectName returns a name's index in this list, and the indices 0 to 5 are the branch keys in
   * fromJson, so reordering these names changes which field each branch fills.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "ruleId", "createTime",
      "dataId", "timeZoneId", "ruleRealStatus")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  /**
   * This one adapter serves all four String fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "ruleId")

  private val toOneOfRuleEntityAdapter: JsonAdapter<ToOne<RuleEntity?>> =
      moshi.adapter(Types.newParameterizedType(ToOne::class.java, RuleEntity::class.java),
      emptySet(), "ruleRealStatus")

  /**
   * Volatile so a constructor cached by one thread is seen by others; concurrent first calls may
   * each look it up, and the last write is kept.
   */
  @Volatile
  private var constructorRef: Constructor<RuleSyncTimeEntity>? = null

  override fun toString(): String =
      buildString(40) {
          append("GeneratedJsonAdapter(").append("RuleSyncTimeEntity").append(')')
      }

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): RuleSyncTimeEntity {
    // Starts at 0L rather than null because the defaults constructor takes a primitive long, which
    // cannot receive null.
    var id: Long? = 0L

    var ruleId: String? = null

    var createTime: String? = null

    var dataId: String? = null

    var timeZoneId: String? = null

    var ruleRealStatus: ToOne<RuleEntity?>? = null

    // Bits 0 to 4 stand for the five constructor parameters in declaration order; a set bit means
    // the parameter was absent and takes its default.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      // Names not in options give -1 and are skipped with their values.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          val result0 = longAdapter.fromJson(reader)
          if (result0 == null) {
            throw Util.unexpectedNull("id", "id", reader)
          } else {
            id = result0
            // For example, reading only id turns -1 (0xffffffff) into 0xfffffffe.
            mask0 = mask0 and (1.inv())
          }
        }
        1 -> {
          val result1 = stringAdapter.fromJson(reader)
          if (result1 == null) {
            throw Util.unexpectedNull("ruleId", "ruleId", reader)
          } else {
            ruleId = result1
            mask0 = mask0 and (2.inv())
          }
        }
        2 -> {
          val result2 = stringAdapter.fromJson(reader)
          if (result2 == null) {
            throw Util.unexpectedNull("createTime", "createTime", reader)
          } else {
            createTime = result2
            mask0 = mask0 and (4.inv())
          }
        }
        3 -> {
          val result3 = stringAdapter.fromJson(reader)
          if (result3 == null) {
            throw Util.unexpectedNull("dataId", "dataId", reader)
          } else {
            dataId = result3
            mask0 = mask0 and (8.inv())
          }
        }
        4 -> {
          val result4 = stringAdapter.fromJson(reader)
          if (result4 == null) {
            throw Util.unexpectedNull("timeZoneId", "timeZoneId", reader)
          } else {
            timeZoneId = result4
            mask0 = mask0 and (0x10.inv())
          }
        }
        // No mask bit is kept for this field because it is not a constructor parameter.
        5 -> ruleRealStatus = toOneOfRuleEntityAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("ruleRealStatus", "ruleRealStatus", reader)
      }
    }
    reader.endObject()
    // Equal only when bits 0 to 4 are all cleared. If dataId is missing, bit 3 stays set, the mask
    // is 0xffffffe8, and the reflective path runs.
    if (mask0 == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST", "USELESS_CAST")
      return RuleSyncTimeEntity(
          id = id!!,
          ruleId = ruleId!!,
          createTime = createTime!!,
          dataId = dataId!!,
          timeZoneId = timeZoneId!!
      ).apply {
        // Keeps the ToOne built by the entity's init block when the JSON had no ruleRealStatus.
        this.ruleRealStatus = ruleRealStatus ?: this.ruleRealStatus
      }
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<RuleSyncTimeEntity> = this.constructorRef ?:
          RuleSyncTimeEntity::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
          }
      // The mask tells the constructor which null or zero locals to replace with defaults; the
      // trailing null fills the marker parameter.
      return localConstructor.newInstance(
          id,
          ruleId,
          createTime,
          dataId,
          timeZoneId,
          mask0,
          null
      ).apply {
              this.ruleRealStatus = ruleRealStatus ?: this.ruleRealStatus
          }
    }
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: RuleSyncTimeEntity?) {
    // A null entity is rejected, not written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("ruleId")
    stringAdapter.toJson(writer, value_.ruleId)
    writer.name("createTime")
    stringAdapter.toJson(writer, value_.createTime)
    writer.name("dataId")
    stringAdapter.toJson(writer, value_.dataId)
    writer.name("timeZoneId")
    stringAdapter.toJson(writer, value_.timeZoneId)
    writer.name("ruleRealStatus")
    toOneOfRuleEntityAdapter.toJson(writer, value_.ruleRealStatus)
    writer.endObject()
  }
}
