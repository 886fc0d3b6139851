/*
 * Converts RspNetWhiteListInfo to and from a JSON object with Moshi, using the seven property
 * names in options. fromJson reads keys in any order into nullable locals and skips unknown names.
 * It rejects an explicit JSON null for every field except rule, and uses mask0 to record whether
 * rule appeared at all. When rule appeared, it calls the primary constructor. Otherwise it looks
 * up the synthetic defaults constructor once by reflection, caches it in constructorRef and passes
 * the mask so the class default for rule applies. toJson always writes all seven fields in a fixed
 * order.
 */
package com.quariza.shadowalk.mq.bean.response.rule

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RspNetWhiteListInfoJsonAdapter(moshi: Moshi) : JsonAdapter<RspNetWhiteListInfo>(){
    /**
     * The order here is significant: selectName returns the position of the matched name, and
     * fromJson's when branches 0 to 6 depend on exactly this sequence.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "clientid",
        "msgId",
        "netWhitelist",
        "time",
        "type",
        "clickPushTime",
        "rule"
    )

    /**
     * This single adapter is reused for clientid, msgId, time and clickPushTime; the "clientid"
     * label is only what the lookup receives.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java, emptySet(), "clientid")

    private val netWhitelistAdapter: JsonAdapter<RspNetWhiteListInfo.NetWhitelist> =
        moshi.adapter<RspNetWhiteListInfo.NetWhitelist>(
            RspNetWhiteListInfo.NetWhitelist::class.java,
            emptySet(), "netWhitelist"
        )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(
        Int::class.java, emptySet(), "type")

    /**
     * Unlike the other adapters, a null result from this one is kept, so rule may end up null.
     */
    private val nullableRuleStatusAdapter: JsonAdapter<RuleStatus?> =
        moshi.adapter<RuleStatus?>(RuleStatus::class.java, emptySet(), "rule")

    /**
     * Volatile makes a constructor cached by one thread visible to others; if two threads race,
     * both just perform the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<RspNetWhiteListInfo>? = null

    public override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("RspNetWhiteListInfo").append(')') }

    public override fun fromJson(reader: JsonReader): RspNetWhiteListInfo {
        var clientid: String? = null
        var msgId: String? = null
        var netWhitelist: RspNetWhiteListInfo.NetWhitelist? = null
        var time: String? = null
        var type: Int? = null
        var clickPushTime: String? = null
        var rule: RuleStatus? = null
        // Starts with every bit set, meaning "use the default" for each parameter; bit 6 (0x40)
        // stands for rule, the seventh constructor parameter.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value are consumed so the reader stays positioned at
                    // the next property.
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null fails here, while an absent key leaves the local null
                    // so that missingProperty reports it after the loop.
                    clientid = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("clientid",
                                "clientid", reader)
                }
                1 -> {
                    msgId = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("msgId",
                                "msgId", reader)
                }
                2 -> {
                    netWhitelist =
                        netWhitelistAdapter.fromJson(reader) ?: throw
                                Util.unexpectedNull("netWhitelist",
                                    "netWhitelist", reader)
                }
                3 -> {
                    time = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("time",
                                "time", reader)
                }
                4 -> {
                    type = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("type",
                                "type", reader)
                }
                5 -> {
                    clickPushTime = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("clickPushTime", "clickPushTime", reader)
                }
                6 -> {
                    rule = nullableRuleStatusAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is null, so an explicit null for
                    // rule overrides the class default.
                    mask0 = mask0 and 0x40.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffffbf is -1 with only bit 6 cleared, so it matches only when rule was read; if rule
        // is absent, mask0 stays -1 and the reflective branch is used.
        if (mask0 == 0xffffffbf.toInt()) {
            // All parameters with default value are present, invoke the constructor directly.
            return RspNetWhiteListInfo(
                clientid ?: throw Util.missingProperty("clientid", "clientid", reader),
                msgId ?: throw Util.missingProperty("msgId", "msgId", reader),
                netWhitelist ?: throw Util.missingProperty("netWhitelist",
                    "netWhitelist", reader),
                time ?: throw Util.missingProperty("time", "time", reader),
                type ?: throw Util.missingProperty("type", "type", reader),
                clickPushTime ?: throw Util.missingProperty("clickPushTime", "clickPushTime", reader),
                rule
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            val localConstructor: Constructor<RspNetWhiteListInfo> =
                this.constructorRef ?:
                        RspNetWhiteListInfo::class.java.getDeclaredConstructor(
                            String::class.java,
                            String::class.java,
                            RspNetWhiteListInfo.NetWhitelist::class.java,
                            String::class.java,
                            Int::class.java,
                            String::class.java,
                            RuleStatus::class.java,
                            Int::class.java,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                        ).also {
                            // Caches the lookup so the reflection cost is paid only on the first
                            // object that lacks rule.
                            this.constructorRef = it
                        }
            // The argument after rule is the mask, whose set bit 6 tells the synthetic constructor
            // to substitute its own default for rule; required fields still throw missingProperty
            // if they are absent.
            return localConstructor.newInstance(
                clientid ?: throw Util.missingProperty("clientid", "clientid", reader),
                msgId ?: throw Util.missingProperty("msgId", "msgId", reader),
                netWhitelist ?: throw Util.missingProperty("netWhitelist",
                    "netWhitelist", reader),
                time ?: throw Util.missingProperty("time", "time", reader),
                type ?: throw Util.missingProperty("type", "type", reader),
                clickPushTime ?: throw Util.missingProperty("clickPushTime", "clickPushTime", reader),
                rule,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: RspNetWhiteListInfo?) {
        // Null input is rejected outright; callers that need null support must wrap this adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("clientid")
        stringAdapter.toJson(writer, value_.clientid)
        writer.name("msgId")
        stringAdapter.toJson(writer, value_.msgId)
        writer.name("netWhitelist")
        netWhitelistAdapter.toJson(writer, value_.netWhitelist)
        writer.name("time")
        stringAdapter.toJson(writer, value_.time)
        writer.name("type")
        intAdapter.toJson(writer, value_.type)
        writer.name("clickPushTime")
        stringAdapter.toJson(writer, value_.clickPushTime)
        writer.name("rule")
        // rule is written even when it is null, and whether the key then appears depends on the
        // writer's serializeNulls setting.
        nullableRuleStatusAdapter.toJson(writer, value_.rule)
        writer.endObject()
    }
}
