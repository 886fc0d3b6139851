/*
 * Converts RspDataCollectInfo.DataCollect to and from JSON with Moshi, using one String adapter
 * and one Int adapter taken from the Moshi instance. fromJson gathers the seven keys in any order
 * and skips unknown ones. It then calls the constructor directly. Every field is required: a JSON
 * null throws while the value is read, and a missing key throws after the object closes. toJson
 * writes all seven keys in a fixed order.
 */
package com.quariza.shadowalk.mq.bean.response.rule

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RspDataCollectInfo_DataCollectJsonAdapter(moshi: Moshi) :
        JsonAdapter<RspDataCollectInfo.DataCollect>() {

    /**
     * Each key's position is the index selectName returns, so the when branches in fromJson must
     * keep this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("createTime", "cycle", "dataId",
        "obj", "ruleId", "upload", "wifiOnly")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "createTime")

    /**
     * This primitive Int adapter serves cycle, upload and wifiOnly.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
        "cycle")

    override fun toString(): String = buildString(52) {
            append("GeneratedJsonAdapter(").append("RspDataCollectInfo.DataCollect").append(')') }

    override fun fromJson(reader: JsonReader): RspDataCollectInfo.DataCollect? {
        var createTime: String? = null
        var cycle: Int? = null
        var dataId: String? = null
        var obj: String? = null
        var ruleId: String? = null
        var upload: Int? = null
        var wifiOnly: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A result of -1 means the key is not in options.
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping both name and value keeps the reader aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for any field throws at once, naming the field and the
                    // reader's current path.
                    createTime = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("createTime", "createTime", reader)
                }
                1 -> {
                    cycle = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cycle", "cycle",
                        reader)
                }
                2 -> {
                    dataId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dataId",
                        "dataId", reader)
                }
                3 -> {
                    obj = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("obj",
                        "obj", reader)
                }
                4 -> {
                    ruleId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ruleId",
                        "ruleId", reader)
                }
                5 -> {
                    upload = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("upload",
                        "upload", reader)
                }
                6 -> {
                    wifiOnly = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("wifiOnly",
                        "wifiOnly", reader)
                }
            }
        }
        // The object is closed first, so missing fields are only detected once every key has been
        // seen.
        reader.endObject()
        // No bit mask is used because no parameter is given a default here. Missing fields are
        // checked in parameter order and the first one throws: if both cycle and obj are absent,
        // cycle is the one reported.
        return RspDataCollectInfo.DataCollect(
            createTime = createTime ?: throw Util.missingProperty("createTime", "createTime",
                reader),
            cycle = cycle ?: throw Util.missingProperty("cycle", "cycle", reader),
            dataId = dataId ?: throw Util.missingProperty("dataId", "dataId", reader),
            obj = obj ?: throw Util.missingProperty("obj", "obj", reader),
            ruleId = ruleId ?: throw Util.missingProperty("ruleId", "ruleId", reader),
            upload = upload ?: throw Util.missingProperty("upload", "upload", reader),
            wifiOnly = wifiOnly ?: throw Util.missingProperty("wifiOnly", "wifiOnly", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RspDataCollectInfo.DataCollect?) {
        // Null values are rejected; wrap this adapter with nullSafe() to write them.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options, each through the adapter that reads it.
        writer.beginObject()
        writer.name("createTime")
        stringAdapter.toJson(writer, value_.createTime)
        writer.name("cycle")
        intAdapter.toJson(writer, value_.cycle)
        writer.name("dataId")
        stringAdapter.toJson(writer, value_.dataId)
        writer.name("obj")
        stringAdapter.toJson(writer, value_.obj)
        writer.name("ruleId")
        stringAdapter.toJson(writer, value_.ruleId)
        writer.name("upload")
        intAdapter.toJson(writer, value_.upload)
        writer.name("wifiOnly")
        intAdapter.toJson(writer, value_.wifiOnly)
        writer.endObject()
    }
}
