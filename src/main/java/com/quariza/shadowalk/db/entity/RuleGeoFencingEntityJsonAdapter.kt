/*
 * Converts RuleGeoFencingEntity to and from JSON with Moshi. fromJson reads names in any order
 * through the options table and holds each value in a local. It records in a bit mask which
 * constructor parameters were seen. It then calls the plain constructor when all twelve were
 * present, or the Kotlin defaults constructor otherwise, and finally sets ruleRealStatus on the
 * built object. toJson writes all thirteen fields in a fixed order with the same child adapters,
 * and the only state kept between calls is the cached defaults constructor.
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

class RuleGeoFencingEntityJsonAdapter(moshi: Moshi) : JsonAdapter<RuleGeoFencingEntity>() {
  /**
   * selectName returns a name's position in this list, so the when branches in fromJson depend on
   * this exact order; adding or reordering a name means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "ruleId", "action",
      "alertOn", "createTime", "dataId", "districtAlertToUserDistrict",
      "districtAlertToUserDistrictId", "frequency", "lockdownContentUrl", "targetGroupDataId",
      "updateTime", "ruleRealStatus")

  /**
   * longAdapter, stringAdapter and intAdapter are each reused by every field of their type, not
   * only the field named in the lookup call.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "ruleId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "action")

  private val nullableDistrictAlertToUserDistrictAdapter:
      JsonAdapter<RuleGeoFencingEntity.DistrictAlertToUserDistrict?> =
      moshi.adapter(RuleGeoFencingEntity.DistrictAlertToUserDistrict::class.java, emptySet(),
      "districtAlertToUserDistrict")

  /**
   * ToOne is generic, so its type is built with Types.newParameterizedType to keep the RuleEntity
   * argument for the adapter lookup.
   */
  private val toOneOfRuleEntityAdapter: JsonAdapter<ToOne<RuleEntity>> =
      moshi.adapter(Types.newParameterizedType(ToOne::class.java, RuleEntity::class.java),
      emptySet(), "ruleRealStatus")

  @Volatile
  private var constructorRef: Constructor<RuleGeoFencingEntity>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("RuleGeoFencingEntity").append(')') }

  override fun fromJson(reader: JsonReader): RuleGeoFencingEntity {
    var localConstructorRef = constructorRef
    // Int and Long locals start at 0 and the others at null; when a name is absent these starting
    // values still go to the defaults constructor, which ignores them because the matching mask
    // bit stays set.
    var id: Long? = 0L
    var ruleId: String? = null
    var action: Int? = 0
    var alertOn: Int? = 0
    var createTime: String? = null
    var dataId: String? = null
    var districtAlertToUserDistrict: RuleGeoFencingEntity.DistrictAlertToUserDistrict? = null
    var districtAlertToUserDistrictId: String? = null
    var frequency: Int? = 0
    var lockdownContentUrl: String? = null
    var targetGroupDataId: String? = null
    var updateTime: String? = null
    var ruleRealStatus: ToOne<RuleEntity>? = null
    // All 32 bits start set, and each field read clears its own bit (id is bit 0 through
    // updateTime bit 11), so a bit still set means "use the declared default".
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // A name not in options is consumed together with its value so the reader stays on the
          // next name.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for a non-null field fails here through Util.unexpectedNull,
          // which names the field and the reader path, rather than falling back to a default.
          id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          ruleId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ruleId", "ruleId",
              reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          action = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action", "action",
              reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          alertOn = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("alertOn", "alertOn",
              reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          createTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createTime",
              "createTime", reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          dataId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dataId", "dataId",
              reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          // Only this field is read without a null check, so a JSON null stores null and still
          // clears bit 6, which overrides any default.
          districtAlertToUserDistrict =
              nullableDistrictAlertToUserDistrictAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          districtAlertToUserDistrictId = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("districtAlertToUserDistrictId",
              "districtAlertToUserDistrictId", reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          frequency = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("frequency",
              "frequency", reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          lockdownContentUrl = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("lockdownContentUrl", "lockdownContentUrl", reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          targetGroupDataId = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("targetGroupDataId", "targetGroupDataId", reader)
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          updateTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updateTime",
              "updateTime", reader)
          mask0 = mask0 and 0x800.inv()
        }
        // ruleRealStatus is not a constructor parameter, so it has no mask bit and is applied
        // after construction.
        12 -> ruleRealStatus = toOneOfRuleEntityAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("ruleRealStatus", "ruleRealStatus", reader)
        else -> {
          // Unknown name, skip it.
        }
      }
    }
    reader.endObject()
    // This holds only when bits 0–11 are all cleared, meaning every constructor field was present.
    // For example, a payload lacking only "frequency" leaves mask0 at 0xfffff100, so the defaults
    // path runs with bit 8 set.
    if (mask0 == 0xfffff000.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return RuleGeoFencingEntity(
        id = id!!,
        ruleId = ruleId!!,
        action = action!!,
        alertOn = alertOn!!,
        createTime = createTime!!,
        dataId = dataId!!,
        districtAlertToUserDistrict = districtAlertToUserDistrict,
        districtAlertToUserDistrictId = districtAlertToUserDistrictId!!,
        frequency = frequency!!,
        lockdownContentUrl = lockdownContentUrl!!,
        targetGroupDataId = targetGroupDataId!!,
        updateTime = updateTime!!
      ).apply {
                // If ruleRealStatus was absent, the entity keeps the value from its own
                // initialiser instead of getting null.
                this.ruleRealStatus = ruleRealStatus ?: this.ruleRealStatus
            }
    } else {
      localConstructorRef = this.constructorRef
      if (localConstructorRef == null) {
        // The types are the twelve declared parameters, then an Int mask and the
        // DefaultConstructorMarker; they must match the entity's constructor exactly or the lookup
        // throws NoSuchMethodException.
        localConstructorRef = RuleGeoFencingEntity::class.java.getDeclaredConstructor(
            Long::class.javaPrimitiveType, String::class.java,
            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
            String::class.java, RuleGeoFencingEntity.DistrictAlertToUserDistrict::class.java,
            String::class.java, Int::class.javaPrimitiveType, String::class.java,
            String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      }
      // mask0 fills the mask slot and null the marker slot, and each parameter whose bit is still
      // set receives its declared default.
      val `instance` = localConstructorRef.newInstance(
          id,
          ruleId,
          action,
          alertOn,
          createTime,
          dataId,
          districtAlertToUserDistrict,
          districtAlertToUserDistrictId,
          frequency,
          lockdownContentUrl,
          targetGroupDataId,
          updateTime,
          mask0,
          null
      )
      return `instance`.apply {
                this.ruleRealStatus = ruleRealStatus ?: this.ruleRealStatus
            }
    }
  }

  override fun toJson(writer: JsonWriter, value_: RuleGeoFencingEntity?) {
    // Null is rejected outright, so callers that need to write null must wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("ruleId")
    stringAdapter.toJson(writer, value_.ruleId)
    writer.name("action")
    intAdapter.toJson(writer, value_.action)
    writer.name("alertOn")
    intAdapter.toJson(writer, value_.alertOn)
    writer.name("createTime")
    stringAdapter.toJson(writer, value_.createTime)
    writer.name("dataId")
    stringAdapter.toJson(writer, value_.dataId)
    writer.name("districtAlertToUserDistrict")
    nullableDistrictAlertToUserDistrictAdapter.toJson(writer,
        value_.districtAlertToUserDistrict)
    writer.name("districtAlertToUserDistrictId")
    stringAdapter.toJson(writer, value_.districtAlertToUserDistrictId)
    writer.name("frequency")
    intAdapter.toJson(writer, value_.frequency)
    writer.name("lockdownContentUrl")
    stringAdapter.toJson(writer, value_.lockdownContentUrl)
    writer.name("targetGroupDataId")
    stringAdapter.toJson(writer, value_.targetGroupDataId)
    writer.name("updateTime")
    stringAdapter.toJson(writer, value_.updateTime)
    writer.name("ruleRealStatus")
    toOneOfRuleEntityAdapter.toJson(writer, value_.ruleRealStatus)
    writer.endObject()
  }
}
