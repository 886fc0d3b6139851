/*
 * Converts JSON objects to and from RspFireWallInfo.Firewall.Rule with Moshi, treating all four
 * fields as required and non-null. Reading matches each key against a fixed name table, stores the
 * decoded value in a local variable and builds the Rule only after the object closes. Writing
 * emits the same four keys in a fixed order, reusing one String adapter and one Int adapter for
 * the matching pairs of fields.
 */
package com.quariza.shadowalk.mq.bean.response.rule

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RspFireWallInfo_Firewall_RuleJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RspFireWallInfo.Firewall.Rule>() {
    /**
     * The position of each name here is the index that selectName returns, so the order must match
     * the 0 to 3 branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("app", "hostIp", "ruleType",
        "target")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "app")

    /**
     * Uses the primitive int type and serves both ruleType and target.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "ruleType")

    override fun toString(): String = buildString(51) {
            append("GeneratedJsonAdapter(").append("RspFireWallInfo.Firewall.Rule").append(')')
        }

    /**
     * An explicit JSON null for any key throws unexpectedNull at once, while a key that never
     * appears throws missingProperty only after endObject. If a key repeats, the last value wins.
     */
    override fun fromJson(reader: JsonReader): RspFireWallInfo.Firewall.Rule {
        var app: String? = null
        var hostIp: String? = null
        var ruleType: Int? = null
        var target: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> app = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("app",
                        "app", reader)
                1 -> hostIp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hostIp",
                        "hostIp", reader)
                2 -> ruleType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ruleType",
                        "ruleType", reader)
                3 -> target = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("target",
                        "target", reader)
                -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RspFireWallInfo.Firewall.Rule(
            app = app ?: throw Util.missingProperty("app", "app", reader),
            hostIp = hostIp ?: throw Util.missingProperty("hostIp", "hostIp", reader),
            ruleType = ruleType ?: throw Util.missingProperty("ruleType", "ruleType",
                reader),
            target = target ?: throw Util.missingProperty("target", "target", reader)
      )
    }

    /**
     * Writes all four properties in declaration order; a null Rule is rejected rather than
     * written.
     */
    override fun toJson(writer: JsonWriter, value_: RspFireWallInfo.Firewall.Rule?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("app")
        stringAdapter.toJson(writer, value_.app)
        writer.name("hostIp")
        stringAdapter.toJson(writer, value_.hostIp)
        writer.name("ruleType")
        intAdapter.toJson(writer, value_.ruleType)
        writer.name("target")
        intAdapter.toJson(writer, value_.target)
        writer.endObject()
    }
}
