/*
 * Reads and writes RuleSimBindingEntity.DeviceSimBind as a JSON object with the keys iccid and sn,
 * both handled by one String adapter. fromJson clears bit 0 or bit 1 of mask0 as each key is read.
 * When both keys are present it calls the two-argument constructor directly. Otherwise it looks up
 * the default-argument constructor once, caches it in constructorRef, and lets the mask pick which
 * defaults apply. toJson always writes both keys.
 */
package com.quariza.shadowalk.db.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class RuleSimBindingEntity_DeviceSimBindJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RuleSimBindingEntity.DeviceSimBind>() {
    /**
     * Index 0 is iccid and index 1 is sn, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("iccid", "sn")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "iccid")

    @Volatile
    private var constructorRef: Constructor<RuleSimBindingEntity.DeviceSimBind>? = null

    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("RuleSimBindingEntity.DeviceSimBind")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): RuleSimBindingEntity.DeviceSimBind {
        var iccid: String? = null
        var sn: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null throws here rather than leaving the default in place.
                    iccid = stringAdapter.fromJson(reader) ?: throw unexpectedNull("iccid", "iccid", reader)
                    mask0 = mask0 and (1L.toInt().inv())
                }
                1 -> {
                    sn = stringAdapter.fromJson(reader) ?: throw unexpectedNull("sn", "sn", reader)
                    mask0 = mask0 and (2L.toInt().inv())
                }
            }
        }
        reader.endObject()
        // Both properties were present in the JSON
        return if (mask0 == 0xfffffffc.toInt()) {
            RuleSimBindingEntity.DeviceSimBind(iccid!!, sn!!)
        } else {
            val constructor = constructorRef ?:
                RuleSimBindingEntity.DeviceSimBind::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    constructorRef = it
                }
            // Example: with only sn present, mask0 = -1 and not 2 = 0xfffffffd. Bit 0 is still
            // set, so the constructor uses the default for iccid instead of the null passed.
            constructor.newInstance(iccid, sn, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: RuleSimBindingEntity.DeviceSimBind?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("iccid")
        stringAdapter.toJson(writer, value_.iccid)
        writer.name("sn")
        stringAdapter.toJson(writer, value_.sn)
        writer.endObject()
    }
}
