/*
 * Converts JSON objects to and from DistrictAlertToUserDistrict with Moshi. fromJson matches each
 * name against options by index and hands the value to a nested-list adapter for coordinate, a
 * shared string adapter for three text fields or an int adapter for userId. It then builds the
 * object, either directly or through a reflective defaults constructor. toJson writes all five
 * fields back in a fixed order. The three adapters are resolved once at construction; the only
 * mutable state is the cached constructor.
 */
package com.quariza.shadowalk.mq.bean.response.rule

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused", "RedundantVisibilityModifier")
public class RspGeofencingInfo_DistrictAlert_DistrictAlertToUserDistrictJsonAdapter(moshi: Moshi
) : JsonAdapter<RspGeofencingInfo.DistrictAlert.DistrictAlertToUserDistrict>() {
    /**
     * selectName returns the position in this list, so the order must match the when branches in
     * fromJson: coordinate is 0 and userId is 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("coordinate", "createTime",
            "customName", "dataId", "userId")

    private val listOfListOfCoordinateAdapter: JsonAdapter<List<List<RspGeofencingInfo.DistrictAlert.DistrictAlertToUserDistrict.Coordinate>>> = moshi.adapter(Types.newParameterizedType(List::class.java,
            Types.newParameterizedType(List::class.java, RspGeofencingInfo.DistrictAlert.DistrictAlertToUserDistrict.Coordinate::class.java)),
            emptySet(), "coordinate")

    /**
     * One adapter serves createTime, customName and dataId; the name given is that of the first
     * field using it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "createTime")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "userId")

    @Volatile
    private var constructorRef: Constructor<RspGeofencingInfo.DistrictAlert.DistrictAlertToUserDistrict>? = null

    override fun toString(): String =
            buildString(81) {
                append("GeneratedJsonAdapter(").append("RspGeofencingInfo.DistrictAlert.DistrictAlertToUserDistrict").append(')')
            }

    override fun fromJson(reader: JsonReader): RspGeofencingInfo.DistrictAlert.DistrictAlertToUserDistrict {
        var coordinate: List<List<RspGeofencingInfo.DistrictAlert.DistrictAlertToUserDistrict.Coordinate>>? = null
        var createTime: String? = null
        var customName: String? = null
        var dataId: String? = null
        var userId: Int? = null

        reader.beginObject()
        // Bit 0 tracks coordinate, the only field tracked here. It starts set (-1) and is cleared
        // once coordinate is read.
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    coordinate = listOfListOfCoordinateAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("coordinate", "coordinate", reader)
                    // Clearing bit 0 leaves exactly 0xfffffffe, the value tested after endObject.
                    mask = mask and 0xfffffffe.toInt()
                }
                // An explicit JSON null here throws at once, while an absent name is caught later
                // as a missing property. A repeated name overwrites the earlier value.
                1 -> createTime = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("createTime", "createTime", reader)
                2 -> customName = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("customName", "customName", reader)
                3 -> dataId = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("dataId", "dataId", reader)
                4 -> userId = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("userId", "userId", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Dropping both the name and its value keeps the reader aligned on the next
                    // pair.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This is equal only when coordinate was read. For example,
        // {"createTime":"a","customName":"b","dataId":"c","userId":1} leaves mask at -1 and takes
        // the else branch.
        if (mask == 0xfffffffe.toInt()) {
            // All parameters are present
            return RspGeofencingInfo.DistrictAlert.DistrictAlertToUserDistrict(
                    coordinate = coordinate!!,
                    createTime = createTime ?: throw Util.missingProperty("createTime", "createTime", reader),
                    customName = customName ?: throw Util.missingProperty("customName", "customName", reader),
                    dataId = dataId ?: throw Util.missingProperty("dataId", "dataId", reader),
                    userId = userId ?: throw Util.missingProperty("userId", "userId", reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<RspGeofencingInfo.DistrictAlert.DistrictAlertToUserDistrict> = this.constructorRef ?:
                    (RspGeofencingInfo.DistrictAlert.DistrictAlertToUserDistrict::class.java.getDeclaredConstructor(
                            List::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it })
            // coordinate goes in as null with bit 0 of mask still set, which under Kotlin's
            // defaults-constructor convention marks it as not supplied. The other four fields stay
            // required.
            return localConstructor.newInstance(
                    /* coordinate = */coordinate,
                    /* createTime = */ createTime ?: throw Util.missingProperty("createTime", "createTime", reader),
                    /* customName = */ customName ?: throw Util.missingProperty("customName", "customName", reader),
                    /* dataId = */ dataId ?: throw Util.missingProperty("dataId", "dataId", reader),
                    /* userId = */ userId ?: throw Util.missingProperty("userId", "userId", reader),
                    /* mask = */mask,
            /* DefaultConstructorMarker = */ null
            )
        }
    }

    /**
     * Every field, coordinate included, is written, so the output always carries all five names.
     */
    override fun toJson(writer: JsonWriter, value_: RspGeofencingInfo.DistrictAlert.DistrictAlertToUserDistrict?) {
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
