/*
 * Converts RspRuleUpdateInfo to and from JSON with Moshi. fromJson reads the five known keys in
 * any order and skips unknown ones. It takes strings, ints and the nested rule from adapters built
 * from the Moshi instance at construction, and it records in a bit mask which keys it has seen. If
 * every key appeared, it calls the primary constructor directly. Otherwise it passes the mask to
 * the Kotlin defaults constructor, so that absent properties take their declared defaults.
 */
package com.quariza.shadowalk.mq.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * A moshi-generated com.squareup.moshi.JsonAdapter<[RspRuleUpdateInfo]> implementation
 *
 * @param moshi the com.squareup.moshi.Moshi object to create a type adapter for non-transient fields
 */
public class RspRuleUpdateInfoJsonAdapter(moshi: Moshi) : JsonAdapter<RspRuleUpdateInfo>() {
    /**
     * The key order here fixes the index that selectName returns, and the when branches and mask
     * bits follow that order: msgId is index 0 and bit 1, and type is index 4 and bit 16.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("msgId", "rule", "time",
        "timeZoneId", "type")

    /**
     * One String adapter is shared by msgId, time and timeZoneId.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "msgId")

    private val ruleAdapter: JsonAdapter<RspRuleUpdateInfo.Rule> = moshi.adapter(RspRuleUpdateInfo.Rule::class.java,
        emptySet(), "rule")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "type")

    /**
     * Holds the defaults constructor, which is looked up the first time a key is missing and then
     * reused. Volatile publishes the stored reference to other threads, and a race between threads
     * only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<RspRuleUpdateInfo>? = null

    public override fun fromJson(reader: JsonReader): RspRuleUpdateInfo {
        var msgId: String? = null
        var rule: RspRuleUpdateInfo.Rule? = null
        var time: String? = null
        var timeZoneId: String? = null
        // type starts at 0 rather than null because the defaults constructor takes a primitive
        // int. When the type key is absent, the mask bit makes the constructor use the declared
        // default instead.
        var type: Int? = 0
        // All bits set means no key has been seen yet. Each key that is read clears its own bit,
        // so any bit still set marks a property that must take its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value. An explicit JSON null for a known key
            // throws through unexpectedNull rather than falling back to the default.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    msgId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("msgId",
                            "msgId", reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    rule = ruleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rule", "rule",
                            reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    time = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("time",
                            "time", reader)
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    timeZoneId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeZoneId",
                            "timeZoneId", reader)
                    mask0 = mask0 and (8.inv())
                }
                4 -> {
                    type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                            reader)
                    mask0 = mask0 and (16.inv())
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFE0 is -1 with the low five bits cleared, meaning all five keys were read. For
        // example, input that lacks only time keeps bit 4, so mask is -28 and the else branch
        // runs.
        if (mask0 == 0xFFFFFFE0.toInt()) {
            // All parameters present
            @Suppress("UNCHECKED_CAST")
            return RspRuleUpdateInfo(
                msgId = msgId!!,
                rule = rule!!,
                time = time!!,
                timeZoneId = timeZoneId!!,
                type = type!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<RspRuleUpdateInfo> = this.constructorRef ?:
                RspRuleUpdateInfo::class.java.getDeclaredConstructor(String::class.java,
                RspRuleUpdateInfo.Rule::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The arguments follow the synthetic constructor's parameters: the five values, then
            // the mask, then null for the marker slot. Slots left null for missing keys are
            // replaced by defaults inside that constructor.
            return localConstructor.newInstance(
                msgId,
                rule,
                time,
                timeZoneId,
                type,
                mask0,
                null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: RspRuleUpdateInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes every property, including those still at their defaults, under the same key names
        // that fromJson accepts, and hands the nested rule to its own adapter.
        writer.beginObject()
        writer.name("msgId")
        stringAdapter.toJson(writer, value_.msgId)
        writer.name("rule")
        ruleAdapter.toJson(writer, value_.rule)
        writer.name("time")
        stringAdapter.toJson(writer, value_.time)
        writer.name("timeZoneId")
        stringAdapter.toJson(writer, value_.timeZoneId)
        writer.name("type")
        intAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    /**
     * The capacity 39 equals the length of the built text: 21 for the prefix, 17 for the class
     * name and 1 for the parenthesis.
     */
    public override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("RspRuleUpdateInfo").append(')')
        }
}
