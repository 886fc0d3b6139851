/*
 * Converts RspGeofencingInfo.DistrictAlert to and from JSON objects with Moshi. fromJson reads
 * keys in any order into local nullable variables. It rejects a JSON null for the nine non-null
 * fields as each one arrives, then builds the object after the closing brace, throwing if any of
 * those nine keys never appeared. districtAlertToUserDistrict is the one field allowed to be null
 * or absent; a bit mask records whether its key was seen, and that decides between the plain
 * constructor and a cached reflective call to the Kotlin defaults constructor. toJson writes all
 * ten fields back in a fixed order.
 */
package com.quariza.shadowalk.mq.bean.response.rule

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Child adapters are looked up from the given Moshi once, when this adapter is constructed, and
 * reused for every read and write.
 */
class RspGeofencingInfo_DistrictAlertJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RspGeofencingInfo.DistrictAlert>() {
    /**
     * selectName returns the position of a key in this list, so the order here must match the
     * numbered branches in fromJson; a key not listed yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("action", "alertOn",
            "createTime", "dataId", "districtAlertToUserDistrict",
            "districtAlertToUserDistrictId", "frequency", "lockdownContentUrl", "ruleId",
            "targetGroupDataId")

    /**
     * One Int adapter serves action, alertOn and frequency, and one String adapter serves all six
     * String fields.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
            "action")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "createTime")

    /**
     * The nullable type lets a JSON null for this key pass through as null instead of throwing.
     */
    private val nullableDistrictAlertToUserDistrictAdapter:
            JsonAdapter<RspGeofencingInfo.DistrictAlert.DistrictAlertToUserDistrict?> =
            moshi.adapter<RspGeofencingInfo.DistrictAlert.DistrictAlertToUserDistrict?>(
            RspGeofencingInfo.DistrictAlert.DistrictAlertToUserDistrict::class.java, emptySet(),
            "districtAlertToUserDistrict")

    /**
     * Holds the reflective lookup of the defaults constructor. It is volatile so a reference
     * stored by one thread is seen by others; two threads that both see null each perform the
     * lookup and store an equal result.
     */
    @Volatile
    private var constructorRef: Constructor<RspGeofencingInfo.DistrictAlert>? = null

    override fun toString(): String {
        // 53 is the exact length of the result,
        // "GeneratedJsonAdapter(RspGeofencingInfo.DistrictAlert)", so the builder never has to
        // grow.
        return buildString(53) {
            append("GeneratedJsonAdapter(").append("RspGeofencingInfo.DistrictAlert")
            append(')')
        }
       }

    /**
     * Reads one JSON object and returns a DistrictAlert. A JSON null for a required field throws
     * as soon as it is read, and a required key that never appears throws at construction time.
     */
    override fun fromJson(reader: JsonReader): RspGeofencingInfo.DistrictAlert? {
        var action: Int? = null
        var alertOn: Int? = null
        var createTime: String? = null
        var dataId: String? = null
        var districtAlertToUserDistrict: RspGeofencingInfo.DistrictAlert.DistrictAlertToUserDistrict? = null
        var districtAlertToUserDistrictId: String? = null
        var frequency: Int? = null
        var lockdownContentUrl: String? = null
        var ruleId: String? = null
        var targetGroupDataId: String? = null
        // Every bit starts set, meaning "use the default"; only bit 4, for the fifth constructor
        // parameter districtAlertToUserDistrict, is ever cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Branch numbers are indexes into options; a repeated key runs its branch again, and
            // the last value wins.
            when (reader.selectName(options)) {
                0 -> {
                    action = intAdapter.fromJson(reader)
                    if (action == null) {
                        throw Util.unexpectedNull("action", "action", reader)
                    }
                }

                1 -> {
                    alertOn = intAdapter.fromJson(reader)
                    if (alertOn == null) {
                        throw Util.unexpectedNull("alertOn", "alertOn", reader)
                    }
                }

                2 -> {
                    createTime = stringAdapter.fromJson(reader)
                    if (createTime == null) {
                        throw Util.unexpectedNull("createTime", "createTime", reader)
                    }
                }

                3 -> {
                    dataId = stringAdapter.fromJson(reader)
                    if (dataId == null) {
                        throw Util.unexpectedNull("dataId", "dataId", reader)
                    }
                }

                4 -> {
                    districtAlertToUserDistrict =
                            nullableDistrictAlertToUserDistrictAdapter.fromJson(reader)
                    // Clears bit 4 (0x10) whenever the key is present, even with a JSON null, so
                    // an explicit null is passed through rather than replaced by the class
                    // default.
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> {
                    districtAlertToUserDistrictId = stringAdapter.fromJson(reader)
                    if (districtAlertToUserDistrictId == null) {
                        throw Util.unexpectedNull("districtAlertToUserDistrictId",
                                "districtAlertToUserDistrictId", reader)
                    }
                }

                6 -> {
                    frequency = intAdapter.fromJson(reader)
                    if (frequency == null) {
                        throw Util.unexpectedNull("frequency", "frequency", reader)
                    }
                }

                7 -> {
                    lockdownContentUrl = stringAdapter.fromJson(reader)
                    if (lockdownContentUrl == null) {
                        throw Util.unexpectedNull("lockdownContentUrl", "lockdownContentUrl",
                                reader)
                    }
                }

                8 -> {
                    ruleId = stringAdapter.fromJson(reader)
                    if (ruleId == null) {
                        throw Util.unexpectedNull("ruleId", "ruleId", reader)
                    }
                }

                9 -> {
                    targetGroupDataId = stringAdapter.fromJson(reader)
                    if (targetGroupDataId == null) {
                        throw Util.unexpectedNull("targetGroupDataId", "targetGroupDataId", reader)
                    }
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are dropped together with their value, so extra fields in the
                    // input do not fail parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: with the key present, mask0 is 0xffffffef and the plain constructor runs. With
        // the key absent, mask0 stays -1 (0xffffffff), and the defaults constructor receives -1,
        // letting the class supply its own default for districtAlertToUserDistrict. A missing
        // required key throws in either path.
        if (mask0 == 0xffffffef.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return RspGeofencingInfo.DistrictAlert(
                action = action ?: throw Util.missingProperty("action", "action", reader),
                alertOn = alertOn ?: throw Util.missingProperty("alertOn", "alertOn", reader),
                createTime = createTime ?: throw Util.missingProperty("createTime", "createTime",
                        reader),
                dataId = dataId ?: throw Util.missingProperty("dataId", "dataId", reader),
                districtAlertToUserDistrict = districtAlertToUserDistrict,
                districtAlertToUserDistrictId = districtAlertToUserDistrictId ?:
                        throw Util.missingProperty("districtAlertToUserDistrictId",
                        "districtAlertToUserDistrictId", reader),
                frequency = frequency ?: throw Util.missingProperty("frequency", "frequency",
                        reader),
                lockdownContentUrl = lockdownContentUrl ?:
                        throw Util.missingProperty("lockdownContentUrl", "lockdownContentUrl",
                        reader),
                ruleId = ruleId ?: throw Util.missingProperty("ruleId", "ruleId", reader),
                targetGroupDataId = targetGroupDataId ?:
                        throw Util.missingProperty("targetGroupDataId", "targetGroupDataId",
                        reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            var localConstructor: Constructor<RspGeofencingInfo.DistrictAlert>? = this.constructorRef
            if (localConstructor == null) {
                // The parameter list is the ten properties in declaration order plus an Int mask
                // and a DefaultConstructorMarker. It must match the class's primary constructor
                // exactly, or getDeclaredConstructor throws NoSuchMethodException.
                localConstructor = RspGeofencingInfo.DistrictAlert::class.java.getDeclaredConstructor(Int::class.java,
                        Int::class.java, String::class.java, String::class.java,
                        RspGeofencingInfo.DistrictAlert.DistrictAlertToUserDistrict::class.java,
                        String::class.java, Int::class.java, String::class.java, String::class.java,
                        String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            // The trailing null fills the marker slot. newInstance wraps any exception thrown
            // inside the constructor in InvocationTargetException.
            val constructorResult = localConstructor!!.newInstance(
                action ?: throw Util.missingProperty("action", "action", reader),
                alertOn ?: throw Util.missingProperty("alertOn", "alertOn", reader),
                createTime ?: throw Util.missingProperty("createTime", "createTime", reader),
                dataId ?: throw Util.missingProperty("dataId", "dataId", reader),
                districtAlertToUserDistrict,
                districtAlertToUserDistrictId ?:
                        throw Util.missingProperty("districtAlertToUserDistrictId",
                        "districtAlertToUserDistrictId", reader),
                frequency ?: throw Util.missingProperty("frequency", "frequency", reader),
                lockdownContentUrl ?:
                        throw Util.missingProperty("lockdownContentUrl", "lockdownContentUrl",
                        reader),
                ruleId ?: throw Util.missingProperty("ruleId", "ruleId", reader),
                targetGroupDataId ?:
                        throw Util.missingProperty("targetGroupDataId", "targetGroupDataId",
                        reader),
                mask0,
                /* DefaultConstructorMarker */null
            )
            return constructorResult
        }
    }

    /**
     * Throws for a null value rather than writing JSON null; callers that need null support must
     * wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: RspGeofencingInfo.DistrictAlert?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in the same order as options, each through the adapter used to read it,
        // so output from this method parses back with fromJson.
        writer.beginObject()
        writer.name("action")
        intAdapter.toJson(writer, value_.action)

        writer.name("alertOn")
        intAdapter.toJson(writer, value_.alertOn)

        writer.name("createTime")
        stringAdapter.toJson(writer, value_.createTime)

        writer.name("dataId")
        stringAdapter.toJson(writer, value_.dataId)

        // A null nested object goes through the nullable adapter, which writes a JSON null; with
        // serializeNulls off, Moshi's writer then drops the key entirely.
        writer.name("districtAlertToUserDistrict")
        nullableDistrictAlertToUserDistrictAdapter.toJson(writer,
                value_.districtAlertToUserDistrict)

        writer.name("districtAlertToUserDistrictId")
        stringAdapter.toJson(writer, value_.districtAlertToUserDistrictId)

        writer.name("frequency")
        intAdapter.toJson(writer, value_.frequency)

        writer.name("lockdownContentUrl")
        stringAdapter.toJson(writer, value_.lockdownContentUrl)

        writer.name("ruleId")
        stringAdapter.toJson(writer, value_.ruleId)

        writer.name("targetGroupDataId")
        stringAdapter.toJson(writer, value_.targetGroupDataId)
        writer.endObject()
       }
}
