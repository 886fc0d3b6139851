/*
 * Converts RuleFeatureControlEntity objects to and from JSON objects with Moshi, using one key per
 * constructor property plus the ruleRealStatus relation. fromJson reads the keys in one pass. It
 * stores each value in a local and clears that property's bit in a mask. It then uses the plain
 * constructor when all 24 constructor properties arrived, or otherwise the Kotlin synthetic
 * defaults constructor, found by reflection and cached in constructorRef. ruleRealStatus is never
 * passed to a constructor and is assigned on the new object afterwards, while toJson writes all 25
 * keys in one fixed order.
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

/**
 * A `JsonAdapter` for [RuleFeatureControlEntity].
 */
class RuleFeatureControlEntityJsonAdapter(moshi: Moshi) : JsonAdapter<RuleFeatureControlEntity>() {
    /**
     * The key order is the contract with fromJson: selectName returns the position of the matched
     * key, so index 0 is id and index 24 is ruleRealStatus, and each when branch reads the type
     * for its position. Reordering or inserting a key without renumbering the branches and their
     * mask bits would send values into the wrong locals.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "ruleId", "createTime", "dataId",
            "disableBluetooth", "disableCamera", "disableFactoryReset", "disableMobileData", "disableOta", "disableSd",
            "disableUsb", "locate", "updateTime", "volume", "volumeValue", "screenTimeout", "screenBrightness",
            "screenBrightnessValue", "powerSavingMode", "lockScreenShowSn", "devOptions", "usbAdb", "screenRotation",
            "callBackRuleStatus", "ruleRealStatus")

    /**
     * Only id is read and written through this adapter.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(), "id")

    /**
     * Reused in this class for ruleId, createTime, dataId and updateTime, although the lookup
     * names only ruleId.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "ruleId")

    /**
     * Shared by every Int property, from disableBluetooth through screenRotation.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "disableBluetooth")

    /**
     * Used only for callBackRuleStatus.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java, emptySet(),
            "callBackRuleStatus")

    /**
     * Requested for the parameterized type ToOne<RuleEntity>, so the Moshi instance must be able
     * to supply an adapter for that relation type, or moshi.adapter throws while this class is
     * being constructed.
     */
    private val toOneOfRuleEntityAdapter: JsonAdapter<ToOne<RuleEntity>> =
            moshi.adapter<ToOne<RuleEntity>>(Types.newParameterizedType(ToOne::class.java, RuleEntity::class.java),
                    emptySet(), "ruleRealStatus")

    @Volatile
    private var constructorRef: Constructor<RuleFeatureControlEntity>? = null

    /**
     * The 46 passed to buildString is only an initial capacity; the result is
     * "GeneratedJsonAdapter(RuleFeatureControlEntity)".
     */
    override fun toString(): String = buildString(46) { append("GeneratedJsonAdapter(").append("RuleFeatureControlEntity").append(')') }

    /**
     * The reader must be positioned at the start of a JSON object, or beginObject throws. An
     * explicit JSON null for any known key throws via Util.unexpectedNull, while an absent key
     * falls back to the entity's default.
     */
    override fun fromJson(reader: JsonReader): RuleFeatureControlEntity {
        // These starting values are placeholders: they reach the object only after their key was
        // read, or are ignored by the defaults constructor when their mask bit is still set.
        var id: Long = 0L
        var ruleId: String? = null
        var createTime: String? = null
        var dataId: String? = null
        var disableBluetooth: Int = 0
        var disableCamera: Int = 0
        var disableFactoryReset: Int = 0
        var disableMobileData: Int = 0
        var disableOta: Int = 0
        var disableSd: Int = 0
        var disableUsb: Int = 0
        var locate: Int = 0
        var updateTime: String? = null
        var volume: Int = 0
        var volumeValue: Int = 0
        var screenTimeout: Int = 0
        var screenBrightness: Int = 0
        var screenBrightnessValue: Int = 0
        var powerSavingMode: Int = 0
        var lockScreenShowSn: Int = 0
        var devOptions: Int = 0
        var usbAdb: Int = 0
        var screenRotation: Int = 0
        var callBackRuleStatus: Boolean = false
        var ruleRealStatus: ToOne<RuleEntity>? = null
        // Starts with all 32 bits set. Bit n (value 1 shl n) stands for options index n for n from
        // 0 to 23 and is cleared once that key is read, and bits 24 to 31 are never touched.
        // Example: JSON holding only id and ruleId leaves mask0 = -1 and 3.inv(), which is
        // 0xFFFFFFFC.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // A key repeated in the input is read again and overwrites the earlier value; its bit
            // is already cleared, so clearing it again changes nothing.
            when (reader.selectName(options)) {
                0 -> {
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    // 1.inv() has every bit set except bit 0, so the and clears only the id bit.
                    // Later branches use 2, 4, 8 up to 8388608, the powers of two for indexes 1
                    // through 23.
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    ruleId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ruleId", "ruleId", reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    createTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createTime", "createTime",
                            reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    dataId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dataId", "dataId", reader)
                    mask0 = mask0 and 8.inv()
                }

                4 -> {
                    disableBluetooth = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("disableBluetooth",
                            "disableBluetooth", reader)
                    mask0 = mask0 and 16.inv()
                }

                5 -> {
                    disableCamera = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("disableCamera",
                            "disableCamera", reader)
                    mask0 = mask0 and 32.inv()
                }

                6 -> {
                    disableFactoryReset = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("disableFactoryReset",
                            "disableFactoryReset", reader)
                    mask0 = mask0 and 64.inv()
                }

                7 -> {
                    disableMobileData = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("disableMobileData",
                            "disableMobileData", reader)
                    mask0 = mask0 and 128.inv()
                }

                8 -> {
                    disableOta = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("disableOta", "disableOta",
                            reader)
                    mask0 = mask0 and 256.inv()
                }

                9 -> {
                    disableSd = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("disableSd", "disableSd",
                            reader)
                    mask0 = mask0 and 512.inv()
                }

                10 -> {
                    disableUsb = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("disableUsb", "disableUsb",
                            reader)
                    mask0 = mask0 and 1024.inv()
                }

                11 -> {
                    locate = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locate", "locate", reader)
                    mask0 = mask0 and 2048.inv()
                }

                12 -> {
                    updateTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updateTime", "updateTime",
                            reader)
                    mask0 = mask0 and 4096.inv()
                }

                13 -> {
                    volume = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("volume", "volume", reader)
                    mask0 = mask0 and 8192.inv()
                }

                14 -> {
                    volumeValue = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("volumeValue", "volumeValue",
                            reader)
                    mask0 = mask0 and 16384.inv()
                }

                15 -> {
                    screenTimeout = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("screenTimeout",
                            "screenTimeout", reader)
                    mask0 = mask0 and 32768.inv()
                }

                16 -> {
                    screenBrightness = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("screenBrightness",
                            "screenBrightness", reader)
                    mask0 = mask0 and 65536.inv()
                }

                17 -> {
                    screenBrightnessValue = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("screenBrightnessValue",
                            "screenBrightnessValue", reader)
                    mask0 = mask0 and 131072.inv()
                }

                18 -> {
                    powerSavingMode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("powerSavingMode",
                            "powerSavingMode", reader)
                    mask0 = mask0 and 262144.inv()
                }

                19 -> {
                    lockScreenShowSn = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lockScreenShowSn",
                            "lockScreenShowSn", reader)
                    mask0 = mask0 and 524288.inv()
                }

                20 -> {
                    devOptions = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("devOptions", "devOptions",
                            reader)
                    mask0 = mask0 and 1048576.inv()
                }

                21 -> {
                    usbAdb = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("usbAdb", "usbAdb", reader)
                    mask0 = mask0 and 2097152.inv()
                }

                22 -> {
                    screenRotation = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("screenRotation",
                            "screenRotation", reader)
                    mask0 = mask0 and 4194304.inv()
                }

                23 -> {
                    callBackRuleStatus = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("callBackRuleStatus",
                            "callBackRuleStatus", reader)
                    mask0 = mask0 and 8388608.inv()
                }

                24 -> {
                    // No mask bit is kept here because ruleRealStatus is not a constructor
                    // parameter. A JSON null throws, so the local stays null only when the key is
                    // absent.
                    ruleRealStatus = toOneOfRuleEntityAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("ruleRealStatus", "ruleRealStatus", reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are discarded whole, name and value, so extra fields neither
                    // fail parsing nor change the mask.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, leaving the reader just past this object for whatever the
        // caller reads next.
        reader.endObject()
        // 0xff000000.toInt() is the mask with exactly bits 0 to 23 cleared and the untouched upper
        // eight bits still set, meaning every constructor key was read. In that case the !! on the
        // strings cannot fail, because each string branch throws rather than storing null.
        if (mask0 == 0xff000000.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return RuleFeatureControlEntity(id, ruleId!!, createTime!!, dataId!!, disableBluetooth,
                    disableCamera, disableFactoryReset, disableMobileData, disableOta, disableSd, disableUsb, locate,
                    updateTime!!, volume, volumeValue, screenTimeout, screenBrightness, screenBrightnessValue, powerSavingMode,
                    lockScreenShowSn, devOptions, usbAdb, screenRotation, callBackRuleStatus).apply {
                        // If the key was absent, this keeps the ToOne the constructor created;
                        // otherwise it replaces it with the parsed one.
                        this.ruleRealStatus = ruleRealStatus ?: this.ruleRealStatus
                    }
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<RuleFeatureControlEntity> =
                this.constructorRef ?: RuleFeatureControlEntity::class.java.getDeclaredConstructor(
                        Long::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The lookup above must mirror the synthetic constructor exactly: the 24 property
            // types, then an Int mask, then the marker. A change to the entity's constructor makes
            // getDeclaredConstructor throw NoSuchMethodException. Here mask0 tells the constructor
            // which placeholders to replace with declared Kotlin defaults: with only id and ruleId
            // read, bits 2 to 23 are set, so createTime onward take their defaults. The trailing
            // null fills the marker slot, and exceptions from the constructor arrive wrapped as
            // InvocationTargetException.
            return localConstructor.newInstance(id, ruleId, createTime, dataId, disableBluetooth, disableCamera,
                    disableFactoryReset, disableMobileData, disableOta, disableSd, disableUsb, locate, updateTime, volume,
                    volumeValue, screenTimeout, screenBrightness, screenBrightnessValue, powerSavingMode, lockScreenShowSn,
                    devOptions, usbAdb, screenRotation, callBackRuleStatus, mask0, null).apply {
                        // Same fallback as the direct path, applied to the object built with
                        // defaults.
                        this.ruleRealStatus = ruleRealStatus ?: this.ruleRealStatus
            }
        }
    }

    /**
     * Every property is written unconditionally, so JSON produced here and read back by fromJson
     * clears all 24 bits and takes the direct constructor path.
     */
    override fun toJson(writer: JsonWriter, value_: RuleFeatureControlEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in the same order as options, though fromJson does not depend on the
        // order it reads them in.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)

        writer.name("ruleId")
        stringAdapter.toJson(writer, value_.ruleId)

        writer.name("createTime")
        stringAdapter.toJson(writer, value_.createTime)

        writer.name("dataId")
        stringAdapter.toJson(writer, value_.dataId)

        writer.name("disableBluetooth")
        intAdapter.toJson(writer, value_.disableBluetooth)

        writer.name("disableCamera")
        intAdapter.toJson(writer, value_.disableCamera)

        writer.name("disableFactoryReset")
        intAdapter.toJson(writer, value_.disableFactoryReset)

        writer.name("disableMobileData")
        intAdapter.toJson(writer, value_.disableMobileData)

        writer.name("disableOta")
        intAdapter.toJson(writer, value_.disableOta)

        writer.name("disableSd")
        intAdapter.toJson(writer, value_.disableSd)

        writer.name("disableUsb")
        intAdapter.toJson(writer, value_.disableUsb)

        writer.name("locate")
        intAdapter.toJson(writer, value_.locate)

        writer.name("updateTime")
        stringAdapter.toJson(writer, value_.updateTime)

        writer.name("volume")
        intAdapter.toJson(writer, value_.volume)

        writer.name("volumeValue")
        intAdapter.toJson(writer, value_.volumeValue)

        writer.name("screenTimeout")
        intAdapter.toJson(writer, value_.screenTimeout)

        writer.name("screenBrightness")
        intAdapter.toJson(writer, value_.screenBrightness)

        writer.name("screenBrightnessValue")
        intAdapter.toJson(writer, value_.screenBrightnessValue)

        writer.name("powerSavingMode")
        intAdapter.toJson(writer, value_.powerSavingMode)

        writer.name("lockScreenShowSn")
        intAdapter.toJson(writer, value_.lockScreenShowSn)

        writer.name("devOptions")
        intAdapter.toJson(writer, value_.devOptions)

        writer.name("usbAdb")
        intAdapter.toJson(writer, value_.usbAdb)

        writer.name("screenRotation")
        intAdapter.toJson(writer, value_.screenRotation)

        writer.name("callBackRuleStatus")
        booleanAdapter.toJson(writer, value_.callBackRuleStatus)

        writer.name("ruleRealStatus")
        // The relation is written last, matching options index 24, and its JSON form is whatever
        // the ToOne adapter produces.
        toOneOfRuleEntityAdapter.toJson(writer, value_.ruleRealStatus)

        writer.endObject()
    }
}
