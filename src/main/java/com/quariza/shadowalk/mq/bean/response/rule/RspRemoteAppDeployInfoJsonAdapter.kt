/*
 * Converts RspRemoteAppDeployInfo to and from JSON with Moshi, handing each field to a nested
 * adapter fetched once from the Moshi instance at construction. Reading matches each key by index
 * against a fixed name table and keeps each value in a local variable. A bitmask records whether
 * "rule", the only defaulted property, appeared. The mask picks either the primary constructor or
 * a reflectively found defaults constructor, which is cached in a volatile field. Writing always
 * emits all seven keys in a fixed order.
 */
package com.quariza.shadowalk.mq.bean.response.rule

import com.quariza.shadowalk.mq.bean.response.rule.RspRemoteAppDeployInfo.AppDeploy
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.lang.reflect.Type

class RspRemoteAppDeployInfoJsonAdapter(moshi: Moshi): JsonAdapter<RspRemoteAppDeployInfo>() {
    /**
     * selectName returns a position in this list, so the order here must match the numbered
     * branches in fromJson (0 is appDeploy, 6 is rule).
     */
    private val options: JsonReader.Options = JsonReader.Options.of("appDeploy", "clientid",
            "msgId", "time", "type", "clickPushTime", "rule",)

    private val appDeployAdapter: JsonAdapter<AppDeploy> =
            moshi.adapter(AppDeploy::class.java, emptySet(), "appDeploy")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "clientid")

    /**
     * Uses the primitive int type, so a JSON null for "type" comes back as null and is rejected in
     * fromJson rather than stored.
     */
    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "type")

    /**
     * The only adapter whose null result is accepted without a check.
     */
    private val nullableRuleStatusAdapter: JsonAdapter<RuleStatus?> =
            moshi.adapter(RuleStatus::class.java, emptySet(), "rule")

    @Volatile
    private var constructorRef: Constructor<RspRemoteAppDeployInfo>? = null

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("RspRemoteAppDeployInfo").append(')') }

    override fun fromJson(reader: JsonReader): RspRemoteAppDeployInfo {
        var appDeploy: AppDeploy? = null
        var clientid: String? = null
        var msgId: String? = null
        var time: String? = null
        var type: Int? = null
        var clickPushTime: String? = null
        var rule: RuleStatus? = null
        // Starts with every bit set; bit 0x40 stands for the seventh parameter, rule, and is
        // cleared only when that key is read.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key simply overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null fails here with unexpectedNull, while a key that is
                    // absent altogether fails later with missingProperty.
                    appDeploy = appDeployAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "appDeploy", "appDeploy", reader)
                }
                1 -> {
                    clientid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "clientid", "clientid", reader)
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
                    clickPushTime = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("clickPushTime", "clickPushTime", reader)
                }
                6 -> {
                    // An explicit null still clears the bit, so a null "rule" in the JSON is
                    // passed as null instead of falling back to the default.
                    rule = nullableRuleStatusAdapter.fromJson(reader)
                    // Null default value
                    mask0 = mask0 and 0x40.inv()
                }
            }
        }
        reader.endObject()

        // -1 with bit 0x40 cleared is -65, so this branch runs exactly when "rule" was present;
        // without it, mask0 stays -1.
        if (mask0 == -65) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return RspRemoteAppDeployInfo(
                    appDeploy = appDeploy ?: throw Util.missingProperty("appDeploy", "appDeploy",
                            reader),
                    clientid = clientid ?: throw Util.missingProperty("clientid", "clientid",
                            reader),
                    msgId = msgId ?: throw Util.missingProperty("msgId", "msgId", reader),
                    time = time ?: throw Util.missingProperty("time", "time", reader),
                    type = type ?: throw Util.missingProperty("type", "type", reader),
                    clickPushTime = clickPushTime ?: throw Util.missingProperty("clickPushTime",
                            "clickPushTime", reader),
                    rule = rule
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor (includes default primitive values)
            val localConstructor: Constructor<RspRemoteAppDeployInfo> = this.constructorRef ?:
            RspRemoteAppDeployInfo::class.java.getDeclaredConstructor(AppDeploy::class.java,
                    String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, String::class.java, RuleStatus::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }

            // mask0 (here -1) is passed so the constructor substitutes rule's default, and null
            // fills the marker slot; the required properties are still checked for absence first.
            return localConstructor.newInstance(
                    appDeploy ?: throw Util.missingProperty("appDeploy", "appDeploy", reader),
                    clientid ?: throw Util.missingProperty("clientid", "clientid", reader),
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

    /**
     * Null is refused outright; wrapping this adapter with nullSafe() is how callers write a
     * nullable value.
     */
    override fun toJson(writer: JsonWriter, value_: RspRemoteAppDeployInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("appDeploy")
        appDeployAdapter.toJson(writer, value_.appDeploy)
        writer.name("clientid")
        stringAdapter.toJson(writer, value_.clientid)
        writer.name("msgId")
        stringAdapter.toJson(writer, value_.msgId)
        writer.name("time")
        stringAdapter.toJson(writer, value_.time)
        writer.name("type")
        intAdapter.toJson(writer, value_.type)
        writer.name("clickPushTime")
        stringAdapter.toJson(writer, value_.clickPushTime)
        writer.name("rule")
        // Passes rule as is, including null, to the nullable adapter without a null check.
        nullableRuleStatusAdapter.toJson(writer, value_.rule)
        writer.endObject()
    }
}
