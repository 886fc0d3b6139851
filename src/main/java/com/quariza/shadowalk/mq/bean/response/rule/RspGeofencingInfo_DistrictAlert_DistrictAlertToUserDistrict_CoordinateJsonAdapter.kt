/*
 * Converts JSON objects with numeric lan and lat fields to and from Coordinate, using one shared
 * double adapter for both. Both fields are required: fromJson throws on an explicit null or an
 * absent name and skips unknown names. toJson writes both back, lan first.
 */
package com.quariza.shadowalk.mq.bean.response.rule

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused", "RedundantVisibilityModifier")
public class RspGeofencingInfo_DistrictAlert_DistrictAlertToUserDistrict_CoordinateJsonAdapter(moshi: Moshi
) : JsonAdapter<RspGeofencingInfo.DistrictAlert.DistrictAlertToUserDistrict.Coordinate>() {
    /**
     * selectName returns 0 for lan and 1 for lat, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("lan", "lat")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
            emptySet(), "lan")

    override fun toString(): String =
            buildString(92) {
                append("GeneratedJsonAdapter(").append("RspGeofencingInfo.DistrictAlert.DistrictAlertToUserDistrict.Coordinate").append(')')
            }

    override fun fromJson(reader: JsonReader): RspGeofencingInfo.DistrictAlert.DistrictAlertToUserDistrict.Coordinate {
        var lan: Double? = null
        var lat: Double? = null

        reader.beginObject()
        // If a name repeats, the later value wins because each branch simply reassigns.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> lan = doubleAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("lan", "lan", reader)
                1 -> lat = doubleAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("lat", "lat", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No mask or defaults constructor is needed because neither field is optional. For
        // example, {"lat":1.5} sets lat but throws missingProperty for lan.
        return RspGeofencingInfo.DistrictAlert.DistrictAlertToUserDistrict.Coordinate(
                lan = lan ?: throw Util.missingProperty("lan", "lan", reader),
                lat = lat ?: throw Util.missingProperty("lat", "lat", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RspGeofencingInfo.DistrictAlert.DistrictAlertToUserDistrict.Coordinate?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The output is always {"lan":x,"lat":y}, whatever order the input used.
        writer.beginObject()
        writer.name("lan")
        doubleAdapter.toJson(writer, value_.lan)

        writer.name("lat")
        doubleAdapter.toJson(writer, value_.lat)

        writer.endObject()
    }
}
