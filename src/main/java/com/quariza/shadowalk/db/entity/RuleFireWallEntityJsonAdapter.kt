/*
 * Converts RuleFireWallEntity objects to and from JSON objects with Moshi. Each field's value goes
 * through a nested adapter obtained from the Moshi instance at construction. fromJson reads names
 * in any order and records in a bit mask which of the six constructor arguments arrived. It then
 * builds the entity directly or through a reflected mask-taking constructor, and sets
 * ruleRealStatus afterwards because it is not a constructor argument. toJson writes all seven
 * fields in a fixed order.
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

public class RuleFireWallEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RuleFireWallEntity>() {
  /**
   * The position of each name here is the index selectName returns, so the when branches in
   * fromJson depend on this order; names not listed yield -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "ruleId", "createTime",
      "dataId", "ruleList", "updateTime", "ruleRealStatus")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  /**
   * One String adapter serves ruleId, createTime, dataId and updateTime.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "ruleId")

  private val listOfRuleAdapter: JsonAdapter<List<RuleFireWallEntity.Rule>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RuleFireWallEntity.Rule::class.java),
      emptySet(), "ruleList")

  private val toOneOfRuleEntityAdapter: JsonAdapter<ToOne<RuleEntity>> =
      moshi.adapter(Types.newParameterizedType(ToOne::class.java, RuleEntity::class.java), emptySet(),
      "ruleRealStatus")

  @Volatile
  private var constructorRef: Constructor<RuleFireWallEntity>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("RuleFireWallEntity").append(')') }

  override fun fromJson(reader: JsonReader): RuleFireWallEntity {
    var id: Long? = 0L
    var ruleId: String? = null
    var createTime: String? = null
    var dataId: String? = null
    var ruleList: List<RuleFireWallEntity.Rule>? = null
    var updateTime: String? = null
    var ruleRealStatus: ToOne<RuleEntity>? = null
    // Bit i stays set while constructor argument i is absent, and each parsed field clears its
    // bit; ruleRealStatus has no bit because it is assigned after construction.
    var mask = 0xffffffff.toInt()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // An explicit JSON null for any known field throws with the field name and reader path
            // rather than falling back to a default.
            id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
            mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
            ruleId = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("ruleId", "ruleId", reader)
            mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
            createTime = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("createTime", "createTime", reader)
            mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
            dataId = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("dataId", "dataId", reader)
            mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
            ruleList = listOfRuleAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("ruleList", "ruleList", reader)
            mask = mask and 0xffffffef.toInt()
        }
        5 -> {
            updateTime = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("updateTime", "updateTime", reader)
            mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
            ruleRealStatus = toOneOfRuleEntityAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("ruleRealStatus", "ruleRealStatus", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffc0 means the low six bits are all cleared, so every constructor argument was read
    // and no defaults are needed.
    if (mask == 0xffffffc0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return RuleFireWallEntity(id as Long, ruleId as String, createTime as String, dataId as String,
          ruleList as List<RuleFireWallEntity.Rule>, updateTime as String).apply {
        this.ruleRealStatus = ruleRealStatus ?: this.ruleRealStatus
      }
    }
    // Reached when some argument was missing: for example, without ruleList bit 4 stays set, mask
    // is 0xffffffd0, and the mask-taking constructor takes that argument from the class's default
    // and ignores the null passed in its slot.
    val localConstructor: Constructor<RuleFireWallEntity>? = constructorRef
    return if (localConstructor == null) {
      val constructor =
          RuleFireWallEntity::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          String::class.java, String::class.java, String::class.java, List::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = constructor
      constructor.newInstance(id, ruleId, createTime, dataId, ruleList, updateTime, mask, null)
    } else {
      localConstructor.newInstance(id, ruleId, createTime, dataId, ruleList, updateTime, mask, null)
    }.apply {
      // When the JSON omitted ruleRealStatus, the entity keeps the value it got during
      // construction.
      this.ruleRealStatus = ruleRealStatus ?: this.ruleRealStatus
    }
  }

  override fun toJson(writer: JsonWriter, value_: RuleFireWallEntity?) {
    if (value_ == null) {
      // Nulls are rejected here; callers that need them wrap the adapter with nullSafe().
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
    writer.name("ruleList")
    listOfRuleAdapter.toJson(writer, value_.ruleList)
    writer.name("updateTime")
    stringAdapter.toJson(writer, value_.updateTime)
    writer.name("ruleRealStatus")
    toOneOfRuleEntityAdapter.toJson(writer, value_.ruleRealStatus)
    writer.endObject()
  }
}
