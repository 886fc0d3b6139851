/*
 * Converts RspDataCollectInfo to and from JSON with Moshi, handing each field to an adapter that
 * the Moshi instance supplies when this adapter is built. fromJson reads the object's keys in any
 * order into local nullable variables and throws at once on a JSON null for any field except rule.
 * Once the object closes, it builds the result and reports any missing required field. Whether the
 * rule key appeared decides between calling the constructor directly and calling the synthetic
 * defaults constructor through reflection, which is looked up once and cached. toJson writes all
 * seven keys in a fixed order.
 */
package com.quariza.shadowalk.mq.bean.response.rule

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RspDataCollectInfoJsonAdapter(moshi: Moshi) : JsonAdapter<RspDataCollectInfo>() {

    /**
     * The position of each key here is the index that selectName returns, so the when branches in
     * fromJson must follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("clientid",
        "dataCollect", "msgId", "time", "type", "clickPushTime", "rule")

    /**
     * This one String adapter serves clientid, msgId, time and clickPushTime.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "clientid")

    private val dataCollectAdapter: JsonAdapter<RspDataCollectInfo.DataCollect> =
        moshi.adapter(RspDataCollectInfo.DataCollect::class.java, emptySet(), "dataCollect")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "type")

    private val nullableRuleStatusAdapter: JsonAdapter<RuleStatus?> =
        moshi.adapter(RuleStatus::class.java, emptySet(), "rule")

    @Volatile
    private var constructorRef: Constructor<RspDataCollectInfo>? = null

    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("RspDataCollectInfo").append(')') }

    override fun fromJson(reader: JsonReader): RspDataCollectInfo? {
        var clientid: String? = null
        var dataCollect: RspDataCollectInfo.DataCollect? = null
        var msgId: String? = null
        var time: String? = null
        var type: Int? = null
        var clickPushTime: String? = null
        var rule: RuleStatus? = null
        // Bit mask of constructor parameters that should still take their defaults. All bits start
        // set, and bit 6 (0x40) stands for rule, the seventh parameter.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of a known key in options, or -1 for any other key.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values are skipped, so extra JSON fields do not stop
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a required field throws here, while an absent key is only
                    // reported after the whole object has been read.
                    clientid = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("clientid", "clientid", reader)
                }
                1 -> {
                    dataCollect = dataCollectAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("dataCollect", "dataCollect", reader)
                }
                2 -> {
                    msgId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("msgId",
                        "msgId", reader)
                }
                3 -> {
                    time = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("time",
                        "time", reader)
                }
                4 -> {
                    type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                        reader)
                }
                5 -> {
                    clickPushTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clickPushTime",
                        "clickPushTime", reader)
                }
                6 -> {
                    // rule accepts null. Reading the key clears bit 6 whatever its value, so an
                    // explicit null replaces the default instead of falling back to it.
                    rule = nullableRuleStatusAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFBF is -1 with only bit 6 cleared, so it matches when the rule key was read. If
        // the key is absent, mask0 stays -1 and the reflective branch runs.
        if (mask0 == 0xFFFFFFBF.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return RspDataCollectInfo(
                clientid = clientid ?: throw Util.missingProperty("clientid", "clientid", reader),
                dataCollect = dataCollect ?: throw Util.missingProperty("dataCollect",
                    "dataCollect", reader),
                msgId = msgId ?: throw Util.missingProperty("msgId", "msgId", reader),
                time = time ?: throw Util.missingProperty("time", "time", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader),
                clickPushTime = clickPushTime ?: throw Util.missingProperty("clickPushTime",
                    "clickPushTime", reader),
                rule = rule
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<RspDataCollectInfo> =
                this.constructorRef ?:
                RspDataCollectInfo::class.java.getDeclaredConstructor(String::class.java,
                    RspDataCollectInfo.DataCollect::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, String::class.java, RuleStatus::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments follow the declared parameters, then mask0 to tell the synthetic
            // constructor which defaults to apply (bit 6 set means rule takes its default), then
            // null for the marker parameter.
            return localConstructor.newInstance(
                clientid ?: throw Util.missingProperty("clientid", "clientid", reader),
                dataCollect ?: throw Util.missingProperty("dataCollect", "dataCollect", reader),
                msgId ?: throw Util.missingProperty("msgId", "msgId", reader),
                time ?: throw Util.missingProperty("time", "time", reader),
                type ?: throw Util.missingProperty("type", "type", reader),
                clickPushTime ?: throw Util.missingProperty("clickPushTime", "clickPushTime",
                    reader),
                rule,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: RspDataCollectInfo?) {
        // Null values are rejected here; callers that need to write null must wrap this adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("clientid")
        stringAdapter.toJson(writer, value_.clientid)
        writer.name("dataCollect")
        dataCollectAdapter.toJson(writer, value_.dataCollect)
        writer.name("msgId")
        stringAdapter.toJson(writer, value_.msgId)
        writer.name("time")
        stringAdapter.toJson(writer, value_.time)
        writer.name("type")
        intAdapter.toJson(writer, value_.type)
        writer.name("clickPushTime")
        stringAdapter.toJson(writer, value_.clickPushTime)
        writer.name("rule")
        nullableRuleStatusAdapter.toJson(writer, value_.rule)
        writer.endObject()
    }
}
