/*
 * Converts a JSON object with "lan" and "lat" number fields into a Coordinate and back, through
 * Moshi's streaming reader and writer. While reading, a bitmask records which of the two fields
 * appeared. If both appeared the constructor is called directly. Otherwise a constructor that
 * takes the mask is looked up once, cached in a volatile field shared by all calls, and invoked
 * reflectively so absent fields get their declared defaults. Writing always emits both fields
 * through the same Double adapter.
 */
package com.quariza.shadowalk.db.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RuleGeoFencingEntity_DistrictAlertToUserDistrict_CoordinateJsonAdapter(moshi: Moshi) : JsonAdapter<RuleGeoFencingEntity.DistrictAlertToUserDistrict.Coordinate>() {
  /**
   * Indexes returned by selectName follow this order: 0 is "lan" and 1 is "lat", matching the
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("lan", "lat")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "lan")

  /**
   * Volatile so a cached lookup is visible across threads; two threads racing only repeat the same
   * lookup.
   */
  @Volatile
  private var constructorRef: Constructor<RuleGeoFencingEntity.DistrictAlertToUserDistrict.Coordinate>? = null

  override fun toString(): String = buildString(81) {
      append("GeneratedJsonAdapter(").append("RuleGeoFencingEntity.DistrictAlertToUserDistrict.Coordinate").append(')') }

  override fun fromJson(reader: JsonReader): RuleGeoFencingEntity.DistrictAlertToUserDistrict.Coordinate {
    var lan: Double? = 0.0
    var lat: Double? = 0.0
    // Starts with every bit set; reading "lan" clears bit 0 and "lat" clears bit 1, so a set bit
    // means that field was absent.
    var `mask0` = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // JsonAdapter.fromJson() is nullable and user-customizable.
          lan = doubleAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("lan", "lan", reader)
          `mask0` = `mask0` and 1.inv()
        }

        1 -> {
          // JsonAdapter.fromJson() is nullable and user-customizable.
          lat = doubleAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("lat", "lat", reader)
          `mask0` = `mask0` and 2.inv()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only when both low bits are cleared (mask 0xfffffffc) were both values read as non-null
    // doubles; for example, reading only "lat" leaves 0xfffffffd and takes the reflective path.
    if (`mask0` == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return RuleGeoFencingEntity.DistrictAlertToUserDistrict.Coordinate(
        lan = lan as Double,
        lat = lat as Double
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    val localConstructor: Constructor<RuleGeoFencingEntity.DistrictAlertToUserDistrict.Coordinate> =
        this.constructorRef ?:
            RuleGeoFencingEntity.DistrictAlertToUserDistrict.Coordinate::class.java.getDeclaredConstructor(Double::class.javaPrimitiveType,
            Double::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Still-set mask bits make the constructor substitute defaults, so the 0.0 placeholders in
    // those slots are ignored; the trailing null fills the marker parameter.
    return localConstructor.newInstance(lan, lat, `mask0`, null)
  }

  override fun toJson(writer: JsonWriter, value_: RuleGeoFencingEntity.DistrictAlertToUserDistrict.Coordinate?) {
    if (value_ == null) {
      // A null value is rejected here; nullable writes need the adapter wrapped with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("lan")
    doubleAdapter.toJson(writer, value_.lan)
    writer.name("lat")
    doubleAdapter.toJson(writer, value_.lat)
    writer.endObject()
  }
}
