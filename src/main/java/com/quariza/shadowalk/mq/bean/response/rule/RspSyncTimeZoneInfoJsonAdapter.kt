/*
 * Converts RspSyncTimeZoneInfo to and from JSON objects with Moshi, passing each property value to
 * an adapter for its type that is obtained once from the Moshi instance. fromJson accepts keys in
 * any order and records which of the nine properties appeared in a bit mask. It then calls either
 * the primary constructor or the Kotlin default-argument constructor, so that absent properties
 * get their declared defaults. That reflective constructor is looked up the first time it is
 * needed and cached for later calls, and toJson writes all nine properties in a fixed order.
 */
package com.quariza.shadowalk.mq.bean.response.rule

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

class RspSyncTimeZoneInfoJsonAdapter(
        moshi: Moshi
) : JsonAdapter<RspSyncTimeZoneInfo>() {
    /**
     * selectName returns a key's position in this list, and the when branches in fromJson rely on
     * exactly this order, so reordering the names would send values to the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("clickPushTime",
            "clientid", "msgId", "rule", "ruleTimeZone", "time", "timeZoneId", "timestamp",
            "type")

    /**
     * One String adapter serves all five string properties, while rule and ruleTimeZone get
     * nullable adapters because only those two accept a JSON null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "clickPushTime")

    private val nullableRuleStatusAdapter: JsonAdapter<RuleStatus?> =
            moshi.adapter(RuleStatus::class.java, emptySet(), "rule")

    private val nullableRuleTimeZoneAdapter: JsonAdapter<RspSyncTimeZoneInfo.RuleTimeZone?> =
            moshi.adapter(RspSyncTimeZoneInfo.RuleTimeZone::class.java, emptySet(), "ruleTimeZone")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
            "timestamp")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "type")

    @Volatile
    private var constructorRef: Constructor<RspSyncTimeZoneInfo>? = null

    override fun toString(): String {
        // 41 is the exact length of the resulting text.
        return buildString(41) {
            append("GeneratedJsonAdapter(").append("RspSyncTimeZoneInfo").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): RspSyncTimeZoneInfo? {
        // These zeros fill the primitive constructor slots when timestamp or type is absent; the
        // matching set mask bit makes the constructor ignore them and use its own default.
        val timestamp0 = 0L
        val type0 = 0
        // Starts with every bit set; reading the key at index i clears bit i, so any bit still set
        // afterwards marks a property that was absent.
        var mask0 = -1
        reader.beginObject()
        var clickPushTime: String? = null
        var clientid: String? = null
        var msgId: String? = null
        var rule: RuleStatus? = null
        var ruleTimeZone: RspSyncTimeZoneInfo.RuleTimeZone? = null
        var time: String? = null
        var timeZoneId: String? = null
        var timestamp: Long? = timestamp0
        var type: Int? = type0
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, and clearing its already-cleared bit
            // changes nothing.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed together with their values, so the reader stays
                    // positioned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a non-null property fails here, with the error from
                    // Util.unexpectedNull naming the property and the reader path.
                    clickPushTime = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("clickPushTime", "clickPushTime", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    clientid = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("clientid", "clientid", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    msgId = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("msgId", "msgId", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    // rule and ruleTimeZone accept null, so an explicit null is stored and still
                    // counts as present.
                    rule = nullableRuleStatusAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    ruleTimeZone = nullableRuleTimeZoneAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    time = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("time", "time", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    timeZoneId = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("timeZoneId", "timeZoneId", reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    timestamp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "timestamp", "timestamp", reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                            "type", reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
            }
        }
        reader.endObject()
        // With the nine low bits cleared the mask is 0xfffffe00. For example, if only "type" is
        // missing, bit 8 stays set, the mask is 0xffffff00 and the else branch runs.
        if (mask0 == 0xfffffe00.toInt()) {
            // Every property was present, so the primary constructor can be called directly

            return RspSyncTimeZoneInfo(
                    clickPushTime = clickPushTime as String,
                    clientid = clientid as String,
                    msgId = msgId as String,
                    rule = rule,
                    ruleTimeZone = ruleTimeZone,
                    time = time as String,
                    timeZoneId = timeZoneId as String,
                    timestamp = timestamp!!,
                    type = type!!
            )
        } else {
            // The parameter list matches the synthetic constructor Kotlin emits: the nine property
            // types, then an Int mask and the marker, where the mask's set bits choose which
            // parameters take their defaults.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<RspSyncTimeZoneInfo> = this.constructorRef
                    ?: RspSyncTimeZoneInfo::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java,String::class.java,RuleStatus::class.java,
                    RspSyncTimeZoneInfo.RuleTimeZone::class.java,String::class.java,String::class.java,Long::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Absent properties arrive as null or as the zero placeholders, and because their bits
            // are set the constructor replaces them with defaults; the trailing null fills the
            // marker slot.
            return localConstructor.newInstance(
                    clickPushTime,
                    clientid,
                    msgId,
                    rule,
                    ruleTimeZone,
                    time,
                    timeZoneId,
                    timestamp!!,
                    type!!,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: RspSyncTimeZoneInfo?) {
        // The adapter does not accept null itself, so callers that need null handling wrap it with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written in the same order as options, and null values of rule and
        // ruleTimeZone go through their nullable adapters.
        writer.beginObject()
        writer.name("clickPushTime")
        stringAdapter.toJson(writer, value_.clickPushTime)
        writer.name("clientid")
        stringAdapter.toJson(writer, value_.clientid)
        writer.name("msgId")
        stringAdapter.toJson(writer, value_.msgId)
        writer.name("rule")
        nullableRuleStatusAdapter.toJson(writer, value_.rule)
        writer.name("ruleTimeZone")
        nullableRuleTimeZoneAdapter.toJson(writer, value_.ruleTimeZone)
        writer.name("time")
        stringAdapter.toJson(writer, value_.time)
        writer.name("timeZoneId")
        stringAdapter.toJson(writer, value_.timeZoneId)
        writer.name("timestamp")
        longAdapter.toJson(writer, value_.timestamp)
        writer.name("type")
        intAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
