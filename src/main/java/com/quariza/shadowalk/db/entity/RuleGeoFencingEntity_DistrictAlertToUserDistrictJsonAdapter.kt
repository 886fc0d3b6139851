/*
 * Converts RuleGeoFencingEntity.DistrictAlertToUserDistrict to and from JSON with Moshi, in the
 * same way as the parent entity's adapter. fromJson gathers the five fields in any order and
 * tracks which were present in a bit mask. It uses the plain constructor when all five are
 * present, or the reflective defaults constructor otherwise. toJson writes all five fields in a
 * fixed order.
 */
package com.quariza.shadowalk.db.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RuleGeoFencingEntity_DistrictAlertToUserDistrictJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RuleGeoFencingEntity.DistrictAlertToUserDistrict>() {
  /**
   * These positions drive the when branches in fromJson, so the order here must stay in step with
   * them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("coordinate", "createTime",
      "customName", "dataId", "userId")

  /**
   * The nested list type is built with Types so the lookup keeps the Coordinate element type of
   * the inner lists.
   */
  private val listOfListOfCoordinateAdapter:
      JsonAdapter<List<List<RuleGeoFencingEntity.DistrictAlertToUserDistrict.Coordinate>>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      Types.newParameterizedType(List::class.java,
      RuleGeoFencingEntity.DistrictAlertToUserDistrict.Coordinate::class.java)), emptySet(),
      "coordinate")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "createTime")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "userId")

  @Volatile
  private var constructorRef: Constructor<RuleGeoFencingEntity.DistrictAlertToUserDistrict>? =
      null

  override fun toString(): String = buildString(70) {
      append("GeneratedJsonAdapter(").append("RuleGeoFencingEntity.DistrictAlertToUserDistrict").append(')') }

  override
      fun fromJson(reader: JsonReader): RuleGeoFencingEntity.DistrictAlertToUserDistrict {
    var localConstructorRef = constructorRef
    var coordinate: List<List<RuleGeoFencingEntity.DistrictAlertToUserDistrict.Coordinate>>? =
        null
    var createTime: String? = null
    var customName: String? = null
    var dataId: String? = null
    // userId starts at 0 only so that something is passed for it when the name is missing and its
    // default applies.
    var userId: Int? = 0
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null here, as for every field in this class, throws instead of leaving the
          // default.
          coordinate = listOfListOfCoordinateAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("coordinate", "coordinate", reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          createTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createTime",
              "createTime", reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          customName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customName",
              "customName", reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          dataId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dataId", "dataId",
              reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          userId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId",
              reader)
          mask0 = mask0 and 0x10.inv()
        }
        else -> {
          // Unknown name, skip it.
        }
      }
    }
    reader.endObject()
    // Bits 0–4 stand for coordinate, createTime, customName, dataId and userId, and 0xffffffe0
    // means all five were read. For example, a payload without "customName" ends at 0xffffffe4, so
    // bit 2 makes the defaults constructor supply it.
    if (mask0 == 0xffffffe0.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return RuleGeoFencingEntity.DistrictAlertToUserDistrict(
        coordinate = coordinate!!,
        createTime = createTime!!,
        customName = customName!!,
        dataId = dataId!!,
        userId = userId!!
      )
    }
    localConstructorRef = this.constructorRef
    if (localConstructorRef == null) {
      // The signature is the five declared parameter types plus the Int mask and
      // DefaultConstructorMarker; it must match the class or getDeclaredConstructor throws
      // NoSuchMethodException.
      localConstructorRef =
          RuleGeoFencingEntity.DistrictAlertToUserDistrict::class.java.getDeclaredConstructor(
          List::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    }
    // There is no property to set after construction here, so the new instance is returned
    // directly.
    return localConstructorRef.newInstance(
        coordinate,
        createTime,
        customName,
        dataId,
        userId,
        mask0,
        null
    )
  }

  override
      fun toJson(writer: JsonWriter, value_: RuleGeoFencingEntity.DistrictAlertToUserDistrict?) {
    // Writing null fails here; wrap the adapter with nullSafe() to allow it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("coordinate")
    listOfListOfCoordinateAdapter.toJson(writer, value_.coordinate)
    writer.name("createTime")
    stringAdapter.toJson(writer, value_.createTime)
    writer.name("customName")
    stringAdapter.toJson(writer, value_.customName)
    writer.name("dataId")
    stringAdapter.toJson(writer, value_.dataId)
    writer.name("userId")
    intAdapter.toJson(writer, value_.userId)
    writer.endObject()
  }
}
