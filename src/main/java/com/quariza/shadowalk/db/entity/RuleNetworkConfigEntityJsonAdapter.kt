/*
 * Converts RuleNetworkConfigEntity to and from JSON objects through Moshi, using one shared
 * adapter per value type. fromJson matches each name to its index in options. Reading a
 * constructor property clears that index's bit in mask0. The final mask then picks either the
 * primary constructor or a reflectively found defaults constructor, which is cached in
 * constructorRef. ruleRealStatus is not a constructor parameter, so it is assigned after the
 * object exists. toJson writes all eleven fields in a fixed order.
 */
package com.quariza.shadowalk.db.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import io.objectbox.relation.ToOne
import java.lang.reflect.Constructor

class RuleNetworkConfigEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RuleNetworkConfigEntity>() {
  /**
   * The index of each name here is the branch number in fromJson's when, so reordering this list
   * without renumbering those branches would store values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "ruleId", "createTime",
      "data", "dataId", "updateTime", "wifi", "callBackRuleStatus", "lastExecuteStatus",
      "lastExecuteRemark", "ruleRealStatus")

  /**
   * Adapters are shared by type: stringAdapter serves the five String fields, intAdapter serves
   * data and wifi, and booleanAdapter serves the two Boolean fields.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "ruleId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "data")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "callBackRuleStatus")

  private val toOneOfRuleEntityAdapter: JsonAdapter<ToOne<RuleEntity>> =
      moshi.adapter(Types.newParameterizedType(ToOne::class.java, RuleEntity::class.java),
      emptySet(), "ruleRealStatus")

  @Volatile
  private var constructorRef: Constructor<RuleNetworkConfigEntity>? = null

  /**
   * 45 is only the initial capacity of the builder.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("RuleNetworkConfigEntity").append(')') }

  override fun fromJson(reader: JsonReader): RuleNetworkConfigEntity {
    // These starting values are placeholders: any property left unread keeps its mask bit set, so
    // the defaults constructor uses the class's own default instead.
    var id: Long? = 0L
    var ruleId: String? = null
    var createTime: String? = null
    var data_: Int? = 0
    var dataId: String? = null
    var updateTime: String? = null
    var wifi: Int? = 0
    var callBackRuleStatus: Boolean? = false
    var lastExecuteStatus: Boolean? = false
    var lastExecuteRemark: String? = null
    var ruleRealStatus: ToOne<RuleEntity>? = null
    // Starts with all bits set, and bit n (0 to 9) is cleared when option n is read; for example,
    // reading only id and ruleId gives -1 and not 1 and not 2 = -4.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the matching index in options, or -1 for any name not listed.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for a non-null property throws rather than falling back to the
          // default.
          id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          ruleId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ruleId", "ruleId",
              reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          createTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createTime",
              "createTime", reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          data_ = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          dataId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dataId", "dataId",
              reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          updateTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updateTime",
              "updateTime", reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          wifi = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("wifi", "wifi", reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          callBackRuleStatus = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "callBackRuleStatus", "callBackRuleStatus", reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          lastExecuteStatus = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "lastExecuteStatus", "lastExecuteStatus", reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          lastExecuteRemark = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "lastExecuteRemark", "lastExecuteRemark", reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        // No mask bit here, because ruleRealStatus is set on the result after construction, not
        // passed to a constructor.
        10 -> {
          ruleRealStatus = toOneOfRuleEntityAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "ruleRealStatus", "ruleRealStatus", reader)
        }
      }
    }
    reader.endObject()
    val result: RuleNetworkConfigEntity
    // 0xfffffc00 has bits 0 to 9 all cleared, so it matches only when all ten constructor
    // properties were present in the JSON.
    if (mask0 == 0xfffffc00.toInt()) {
      // Every constructor property was read, so the primary constructor can be called directly.
      result = RuleNetworkConfigEntity(
          id = id!!,
          ruleId = ruleId as String,
          createTime = createTime as String,
          data = data_!!,
          dataId = dataId as String,
          updateTime = updateTime as String,
          wifi = wifi!!,
          callBackRuleStatus = callBackRuleStatus!!,
          lastExecuteStatus = lastExecuteStatus!!,
          lastExecuteRemark = lastExecuteRemark as String
      )
    } else {
      // Some properties are missing, use the synthetic defaults constructor with the mask.
      val localConstructorRef: Constructor<RuleNetworkConfigEntity> = this.constructorRef
          ?: RuleNetworkConfigEntity::class.java.getDeclaredConstructor(
              Long::class.javaPrimitiveType,
              String::class.java,
              String::class.java,
              Int::class.javaPrimitiveType,
              String::class.java,
              String::class.java,
              Int::class.javaPrimitiveType,
              Boolean::class.javaPrimitiveType,
              Boolean::class.javaPrimitiveType,
              String::class.java,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }
      // The arguments follow the primary constructor's order, then mask0 so Kotlin applies
      // defaults for set bits, then null for the marker parameter.
      result = localConstructorRef.newInstance(
          id,
          ruleId,
          createTime,
          data_,
          dataId,
          updateTime,
          wifi,
          callBackRuleStatus,
          lastExecuteStatus,
          lastExecuteRemark,
          mask0,
          null
      )
    }
    // When the JSON has no ruleRealStatus, the relation the instance built for itself is kept.
    result.ruleRealStatus = ruleRealStatus ?: result.ruleRealStatus
    return result
  }

  /**
   * Every field is written, including ruleRealStatus through the ToOne adapter, and a null entity
   * is rejected instead of written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: RuleNetworkConfigEntity?) {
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
    writer.name("data")
    intAdapter.toJson(writer, value_.data)
    writer.name("dataId")
    stringAdapter.toJson(writer, value_.dataId)
    writer.name("updateTime")
    stringAdapter.toJson(writer, value_.updateTime)
    writer.name("wifi")
    intAdapter.toJson(writer, value_.wifi)
    writer.name("callBackRuleStatus")
    booleanAdapter.toJson(writer, value_.callBackRuleStatus)
    writer.name("lastExecuteStatus")
    booleanAdapter.toJson(writer, value_.lastExecuteStatus)
    writer.name("lastExecuteRemark")
    stringAdapter.toJson(writer, value_.lastExecuteRemark)
    writer.name("ruleRealStatus")
    toOneOfRuleEntityAdapter.toJson(writer, value_.ruleRealStatus)
    writer.endObject()
  }
}
