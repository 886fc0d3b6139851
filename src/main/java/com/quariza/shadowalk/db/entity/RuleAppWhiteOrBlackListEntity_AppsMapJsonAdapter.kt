/*
 * Converts RuleAppWhiteOrBlackListEntity.AppsMap to and from a JSON object with three string keys,
 * name, packageName and version, all read and written through one String adapter. fromJson records
 * which keys arrived in a bit mask. It calls the three-argument constructor when all are present,
 * or a cached reflective constructor that applies the declared defaults for the missing ones.
 * toJson always writes all three keys.
 */
package com.quariza.shadowalk.db.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * @see RuleAppWhiteOrBlackListEntity.AppsMap
 */
class RuleAppWhiteOrBlackListEntity_AppsMapJsonAdapter : JsonAdapter<RuleAppWhiteOrBlackListEntity
.AppsMap> {

    private val options: JsonReader.Options
    private val stringAdapter: JsonAdapter<String>

    constructor(moshi: Moshi) : super() {
        // The index of each key here is its case number in fromJson; reordering the names reroutes
        // the fields.
        options = JsonReader.Options.of("name", "packageName", "version")
        stringAdapter = moshi.adapter(String::class.java, emptySet(), "name")
    }

    // Holds the defaults constructor after its first lookup; volatile so other threads see it, and
    // racing first calls only repeat the lookup.
    @Volatile
    private var constructorRef: Constructor<RuleAppWhiteOrBlackListEntity.AppsMap>? = null

    override fun fromJson(reader: JsonReader): RuleAppWhiteOrBlackListEntity.AppsMap? {
        var name: String? = null
        var packageName: String? = null
        var version: String? = null
        // -1 has every bit set; bits 0, 1 and 2 are cleared when name, packageName and version are
        // read.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = stringAdapter.fromJson(reader)
                    // Explicit JSON null is rejected here; only a missing key falls back to the
                    // default.
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                    mask = mask and 1.inv()
                }
                1 -> {
                    packageName = stringAdapter.fromJson(reader)
                    if (packageName == null) {
                        throw Util
                            .unexpectedNull("packageName", "packageName", reader)
                    }

                    mask = mask and 2.inv()
                }
                2 -> {
                    version = stringAdapter.fromJson(reader)
                    if (version == null) {
                        throw Util.unexpectedNull("version", "version", reader)
                    }

                    mask = mask and 4.inv()
                }
                -1 -> {
                    // Unknown keys are skipped together with their value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // All three fields present: call the full constructor directly.
        if (mask == 0xfffffff8.toInt()) {
            // -1 with bits 1, 2 and 4 cleared is 0xfffffff8, so all three values are non-null
            // here.
            return RuleAppWhiteOrBlackListEntity.AppsMap(
                name!!,
                packageName!!,
                version!!
            )
        } else {
            // Some fields missing: use the synthetic defaults constructor with the mask.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef ?: RuleAppWhiteOrBlackListEntity.AppsMap::class
                    .java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).apply {
                constructorRef = this
            }
            // Example: only name present leaves mask 0xfffffffe, whose set bits 1 and 2 make
            // packageName and version take their defaults; null fills the marker parameter.
            return localConstructor.newInstance(
                name,
                packageName,
                version,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: RuleAppWhiteOrBlackListEntity.AppsMap?) {
        // Null input throws; use nullSafe() to allow writing JSON null.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("packageName")
        stringAdapter.toJson(writer, value_.packageName)
        writer.name("version")
        stringAdapter.toJson(writer, value_.version)
        writer.endObject()
    }

    // Fixed label naming the adapted type, for debugging.
    override fun toString(): String {
        return "GeneratedJsonAdapter" + "(RuleAppWhiteOrBlackListEntity.AppsMap)"
    }
}
