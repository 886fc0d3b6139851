/*
 * Converts RemoteAppInfo to and from JSON objects by reading keys against a fixed name table and
 * passing each value to a nullable String or Int adapter taken from the given Moshi instance.
 * Reading gathers values into locals, skips unknown keys and builds the object only after the
 * closing brace. Writing emits the nine names in a fixed order.
 */
package com.quariza.shadowalk.net.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RemoteAppInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RemoteAppInfo>() {

    /**
     * The order here must match the branches in fromJson, because selectName returns the position
     * of the matched name (for example, "type" gives 4) and returns -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "dataId",
        "devicesId",
        "name",
        "packageName",
        "type",
        "appType",
        "version",
        "installTime",
        "updateTime"
    )

    /**
     * This adapter is shared by all seven String properties, so a JSON null for any of them is
     * read back as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "dataId")
    /**
     * javaObjectType asks for the boxed Integer adapter so that type and appType can hold null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "type")

    override fun toString(): String = "GeneratedJsonAdapter(RemoteAppInfo)"

    override fun fromJson(reader: JsonReader): RemoteAppInfo {
        reader.beginObject()
        // Each local stays null unless its key appears, so any subset of keys, including an empty
        // object, still produces an instance.
        var dataId: String? = null
        var devicesId: String? = null
        var name: String? = null
        var packageName: String? = null
        var type: Int? = null
        var appType: Int? = null
        var version: String? = null
        var installTime: String? = null
        var updateTime: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> dataId = nullableStringAdapter.fromJson(reader)
                1 -> devicesId = nullableStringAdapter.fromJson(reader)
                2 -> name = nullableStringAdapter.fromJson(reader)
                3 -> packageName = nullableStringAdapter.fromJson(reader)
                4 -> type = nullableIntAdapter.fromJson(reader)
                5 -> appType = nullableIntAdapter.fromJson(reader)
                6 -> version = nullableStringAdapter.fromJson(reader)
                7 -> installTime = nullableStringAdapter.fromJson(reader)
                8 -> updateTime = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // An unmatched key must have both its name and its value consumed before the
                    // next hasNext call, or the reader would be left partway through the pair.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RemoteAppInfo(
            dataId,
            devicesId,
            name,
            packageName,
            type,
            appType,
            version,
            installTime,
            updateTime
        )
    }

    override fun toJson(writer: JsonWriter, value: RemoteAppInfo?) {
        if (value == null) {
            // A null root value is refused rather than written as JSON null; a nullSafe wrapper is
            // needed for that.
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Every name is written even when its property is null; whether the null actually appears
        // depends on the writer's null-serialization setting.
        writer.beginObject()
        writer.name("dataId")
        nullableStringAdapter.toJson(writer, value.dataId)
        writer.name("devicesId")
        nullableStringAdapter.toJson(writer, value.devicesId)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("packageName")
        nullableStringAdapter.toJson(writer, value.packageName)
        writer.name("type")
        nullableIntAdapter.toJson(writer, value.type)
        writer.name("appType")
        nullableIntAdapter.toJson(writer, value.appType)
        writer.name("version")
        nullableStringAdapter.toJson(writer, value.version)
        writer.name("installTime")
        nullableStringAdapter.toJson(writer, value.installTime)
        writer.name("updateTime")
        nullableStringAdapter.toJson(writer, value.updateTime)
        writer.endObject()
    }
}
