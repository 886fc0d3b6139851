/*
 * Moshi adapter that turns DeviceUnlockEntity into a JSON object with five named fields and back.
 * fromJson matches names against a fixed options table and records in a bitmask which fields
 * appeared. It then builds the entity directly, or through the Kotlin default-arguments
 * constructor so absent fields get the data class defaults. toJson always writes all five fields.
 */
package com.quariza.shadowalk.db.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DeviceUnlockEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeviceUnlockEntity>() {
    /**
     * The reflected constructor is looked up on the first partial read and then cached. The field
     * is volatile so other threads see it, and two threads doing the first lookup at once only
     * repeat the same work.
     */
    @Volatile
    private var constructorRef: Constructor<DeviceUnlockEntity>? = null

    /**
     * Order matters: selectName returns the index into this list, and the branches in fromJson
     * match on that index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "cardKeyCode", "unlockType",
            "unlockTime", "isUpload")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "cardKeyCode")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "unlockType")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isUpload")

    public override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("DeviceUnlockEntity").append(')')
    }

    public override fun fromJson(reader: JsonReader): DeviceUnlockEntity {
        // These starting values are only placeholders; for a field missing from the JSON, the
        // value passed is ignored because its mask bit stays set.
        var id: Long? = 0L
        var cardKeyCode: String? = null
        var unlockType: Int? = 0
        var unlockTime: String? = null
        var isUpload: Boolean? = false
        // Bit per parameter; a cleared bit means the value was read from JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    cardKeyCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardKeyCode", "cardKeyCode", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    unlockType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unlockType", "unlockType", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    unlockTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unlockTime", "unlockTime", reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    isUpload = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isUpload", "isUpload", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The five fields map to bits 0 to 4 in options order, so a full read leaves 0xffffffe0.
        // For example, JSON with only id and cardKeyCode leaves mask0 = 0xfffffffc; bits 2 to 4
        // stay set, so unlockType, unlockTime and isUpload get -1, "" and false.
        if (mask0 == 0xffffffe0.toInt()) {
            // All parameters were read, call the constructor directly
            return DeviceUnlockEntity(
                    id = id as Long,
                    cardKeyCode = cardKeyCode as String,
                    unlockType = unlockType as Int,
                    unlockTime = unlockTime as String,
                    isUpload = isUpload as Boolean
                    )
        }
        // Missing parameters get their defaults through the synthetic default-arguments constructor
        val localConstructor: Constructor<DeviceUnlockEntity> = this.constructorRef
                ?: DeviceUnlockEntity::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                        String::class.java, Int::class.javaPrimitiveType, String::class.java,
                        Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The mask is passed as the synthetic constructor's extra int, and each set bit selects
        // the default over the passed value. The trailing null fills the marker parameter.
        return localConstructor.newInstance(
                id,
                cardKeyCode,
                unlockType,
                unlockTime,
                isUpload,
                mask0,
                /* DefaultConstructorMarker */ null
                )
    }

    public override fun toJson(writer: JsonWriter, value_: DeviceUnlockEntity?) {
        // The parameter is nullable only to match JsonAdapter; wrapping with nullSafe() writes a
        // JSON null instead of reaching this throw.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The field names match the options table, so fromJson can read back what this method
        // writes.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("cardKeyCode")
        stringAdapter.toJson(writer, value_.cardKeyCode)
        writer.name("unlockType")
        intAdapter.toJson(writer, value_.unlockType)
        writer.name("unlockTime")
        stringAdapter.toJson(writer, value_.unlockTime)
        writer.name("isUpload")
        booleanAdapter.toJson(writer, value_.isUpload)
        writer.endObject()
    }
}
