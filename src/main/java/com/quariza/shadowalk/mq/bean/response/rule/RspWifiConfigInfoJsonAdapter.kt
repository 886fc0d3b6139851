/*
 * Converts RspWifiConfigInfo objects to and from JSON objects using Moshi. fromJson reads each key
 * once and matches it against a fixed name list. It hands each value to a per-type adapter taken
 * from the Moshi instance at construction, and skips unknown keys. A bitmask records whether
 * "rule" appeared, and that choice picks between calling the constructor directly and calling a
 * reflective constructor that lets the class fill in its own default for rule. toJson writes the
 * seven properties in a fixed order.
 */
package com.quariza.shadowalk.mq.bean.response.rule

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RspWifiConfigInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RspWifiConfigInfo>() {
    public override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("RspWifiConfigInfo").append(')')
    }

    /**
     * Order matters: selectName returns the position of the matching name, so 0 is "clientid"
     * through 6 for "rule", and the when branches in fromJson depend on these positions.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("clientid", "msgId", "ruleWiFi", "time",
            "type", "clickPushTime", "rule")

    /**
     * Shared by the four String properties clientid, msgId, time and clickPushTime.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "clientid")

    private val ruleWiFiAdapter: JsonAdapter<RspWifiConfigInfo.RuleWiFi> =
        moshi.adapter(RspWifiConfigInfo.RuleWiFi::class.java, emptySet(), "ruleWiFi")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "type")

    /**
     * The only adapter whose null result is kept; a null from any other adapter is turned into an
     * error.
     */
    private val nullableRuleStatusAdapter: JsonAdapter<RuleStatus?> =
        moshi.adapter(RuleStatus::class.java, emptySet(), "rule")

    /**
     * Holds the reflective constructor after its first lookup, and is volatile so a stored value
     * is visible to other threads; two threads may both look it up before either stores it.
     */
    @Volatile
    @Suppress("UNCHECKED_CAST", "UNCHECKED_CAST")
    private var constructorRef: Constructor<RspWifiConfigInfo>? = null

    @Suppress("UNCHECKED_CAST", "UNCHECKED_CAST")
    public override fun fromJson(reader: JsonReader): RspWifiConfigInfo? {
        // Each set bit marks a constructor parameter whose default should be used, so starting at
        // -1 means every one is defaulted until its key is seen; only bit 6 (0x40, rule) is ever
        // cleared here.
        var mask0 = -1
        reader.beginObject()
        var clientid: String? = null
        var msgId: String? = null
        var ruleWiFi: RspWifiConfigInfo.RuleWiFi? = null
        var time: String? = null
        var type: Int? = null
        var clickPushTime: String? = null
        var rule: RuleStatus? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returned -1 for a key outside options, so both the name and its
                    // value are consumed to keep the reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A key that is present with a null value fails here, naming the property; a
                    // key that is absent is caught only after the loop.
                    clientid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientid",
                            "clientid", reader)
                }
                1 -> {
                    msgId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("msgId", "msgId",
                            reader)
                }
                2 -> {
                    ruleWiFi = ruleWiFiAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ruleWiFi",
                            "ruleWiFi", reader)
                }
                3 -> {
                    time = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("time", "time",
                            reader)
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
                    rule = nullableRuleStatusAdapter.fromJson(reader)
                    // The bit is cleared even for JSON null, so an explicit "rule": null gives
                    // rule = null rather than the class default.
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
            }
        }
        reader.endObject()
        // Example: if "rule" was read, mask0 is -1 and 0xffffffbf, which equals 0xffffffbf, so the
        // direct call runs; if it was absent, mask0 stays -1 and the reflective path runs.
        if (mask0 == 0xffffffbf.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return RspWifiConfigInfo(
                    clientid = clientid ?: throw Util.missingProperty("clientid", "clientid", reader),
                    msgId = msgId ?: throw Util.missingProperty("msgId", "msgId", reader),
                    ruleWiFi = ruleWiFi ?: throw Util.missingProperty("ruleWiFi", "ruleWiFi", reader),
                    time = time ?: throw Util.missingProperty("time", "time", reader),
                    type = type ?: throw Util.missingProperty("type", "type", reader),
                    clickPushTime = clickPushTime ?: throw Util.missingProperty("clickPushTime",
                            "clickPushTime", reader),
                    rule = rule
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST", "UNCHECKED_CAST")
            val localConstructor: Constructor<RspWifiConfigInfo> = this.constructorRef ?:
                    RspWifiConfigInfo::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, RspWifiConfigInfo.RuleWiFi::class.java, String::class.java,
                    Int::class.javaPrimitiveType, String::class.java, RuleStatus::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                        }
            // Arguments follow the parameter types looked up above: the seven properties, then
            // mask0 with bit 6 still set so rule takes its default, then null for the marker
            // parameter.
            return localConstructor.newInstance(
                    clientid ?: throw Util.missingProperty("clientid", "clientid", reader),
                    msgId ?: throw Util.missingProperty("msgId", "msgId", reader),
                    ruleWiFi ?: throw Util.missingProperty("ruleWiFi", "ruleWiFi", reader),
                    time ?: throw Util.missingProperty("time", "time", reader),
                    type ?: throw Util.missingProperty("type", "type", reader),
                    clickPushTime ?: throw Util.missingProperty("clickPushTime", "clickPushTime", reader),
                    rule,
                    mask0,
                    null
            )
        }
    }

    @Suppress("UNCHECKED_CAST", "UNCHECKED_CAST")
    public override fun toJson(writer: JsonWriter, value_: RspWifiConfigInfo?): Unit {
        if (value_ == null) {
            // Top-level null is rejected; wrapping this adapter with nullSafe() writes null
            // instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("clientid")
        stringAdapter.toJson(writer, value_.clientid)
        writer.name("msgId")
        stringAdapter.toJson(writer, value_.msgId)
        writer.name("ruleWiFi")
        ruleWiFiAdapter.toJson(writer, value_.ruleWiFi)
        writer.name("time")
        stringAdapter.toJson(writer, value_.time)
        writer.name("type")
        intAdapter.toJson(writer, value_.type)
        writer.name("clickPushTime")
        stringAdapter.toJson(writer, value_.clickPushTime)
        writer.name("rule")
        // A null rule goes through this adapter; whether "rule": null then appears depends on the
        // writer's serializeNulls setting.
        nullableRuleStatusAdapter.toJson(writer, value_.rule)
        writer.endObject()
    }
}
