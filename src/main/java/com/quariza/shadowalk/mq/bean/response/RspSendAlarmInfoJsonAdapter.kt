/*
 * Maps RspSendAlarmInfo to and from a JSON object with keys clientid, msg, msgId, time and type.
 * Reading sends each recognised key, by its index in the options table, to a String or Int adapter
 * and ignores the rest. Writing emits all five keys in a fixed order.
 */
package com.quariza.shadowalk.mq.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import kotlin.collections.emptySet

class RspSendAlarmInfoJsonAdapter(moshi: Moshi) : JsonAdapter<RspSendAlarmInfo>() {
    /**
     * Each name's index here is the branch number used in fromJson, so "type" is 4 and any other
     * key is -1.
     */
    private val options = JsonReader.Options.of(
        "clientid",
        "msg",
        "msgId",
        "time",
        "type"
    )
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "clientid")
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "type")

    override fun toString(): String = "GeneratedJsonAdapter(RspSendAlarmInfo)"

    override fun fromJson(reader: JsonReader): RspSendAlarmInfo? {
        reader.beginObject()
        // Every field starts null, so an object missing a key, or an empty object, still builds an
        // instance with that field null, and a duplicated key keeps its last value.
        var clientid: String? = null
        var msg: String? = null
        var msgId: String? = null
        var time: String? = null
        var type: Int? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> clientid = nullableStringAdapter.fromJson(reader)
                1 -> msg = nullableStringAdapter.fromJson(reader)
                2 -> msgId = nullableStringAdapter.fromJson(reader)
                3 -> time = nullableStringAdapter.fromJson(reader)
                4 -> type = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // selectName does not consume an unmatched name, so the name is skipped before
                    // its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return RspSendAlarmInfo(clientid, msg, msgId, time, type)
    }

    override fun toJson(writer: JsonWriter, value_: RspSendAlarmInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("clientid")
        nullableStringAdapter.toJson(writer, value_.clientid)
        writer.name("msg")
        nullableStringAdapter.toJson(writer, value_.msg)
        writer.name("msgId")
        nullableStringAdapter.toJson(writer, value_.msgId)
        writer.name("time")
        nullableStringAdapter.toJson(writer, value_.time)
        writer.name("type")
        nullableIntAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
