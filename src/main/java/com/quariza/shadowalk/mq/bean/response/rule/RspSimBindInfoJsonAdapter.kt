/*
 * Converts RspSimBindInfo to and from JSON objects using Moshi. fromJson reads keys in any order
 * through a prebuilt options table and hands each value to a per-type adapter looked up once in
 * the constructor. It records in a bit mask whether "rule" appeared. When "rule" was seen it calls
 * the primary constructor; otherwise it uses a reflectively found constructor that lets the class
 * supply rule's default. toJson writes all seven keys back in a fixed order.
 */
package com.quariza.shadowalk.mq.bean.response.rule

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RspSimBindInfoJsonAdapter(moshi: Moshi) : JsonAdapter<RspSimBindInfo>() {
    /**
     * The index order here is the contract with fromJson's when branches: selectName returns 0 for
     * "clientid" through 6 for "rule", and -1 for any other key.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "clientid",
            "msgId",
            "simBinding",
            "time",
            "type",
            "clickPushTime",
            "rule"
        )

    /**
     * One String adapter serves clientid, msgId, time and clickPushTime; the trailing name only
     * labels the lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "clientid"
    )

    private val simBindingAdapter: JsonAdapter<RspSimBindInfo.SimBinding> =
        moshi.adapter(
            RspSimBindInfo.SimBinding::class.java,
            emptySet(), "simBinding"
        )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        emptySet(), "type"
    )

    private val ruleStatusAdapter: JsonAdapter<RuleStatus> = moshi.adapter(
        RuleStatus::class.java,
        emptySet(), "rule"
    )

    @Volatile
    private var constructorRef: Constructor<RspSimBindInfo>? = null
    override fun toString(): String {
        return "GeneratedJsonAdapter(${RspSimBindInfo::class.simpleName})"
    }

    override fun fromJson(reader: JsonReader): RspSimBindInfo {
        reader.beginObject()
        var clientid: String? = null
        var clickPushTime: String? = null
        var msgId: String? = null
        var time: String? = null
        var simBinding: RspSimBindInfo.SimBinding? = null
        // Starts as -1, with all 32 bits set; a set bit at a parameter's position asks the
        // defaults constructor to use that parameter's declared default.
        var mask0 = -1
        var type: Int? = null
        var rule: RuleStatus? = null
        // A repeated key overwrites the earlier value, because each branch simply reassigns its
        // variable.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and the value of an unknown key must be skipped to leave the
                    // reader at the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                // A key that is present with a null value fails here at once; a key that is absent
                // is only caught after the loop by missingProperty.
                0 -> clientid = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("clientid", "clientid", reader)

                1 -> msgId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("msgId", "msgId", reader)

                2 -> simBinding = simBindingAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("simBinding", "simBinding", reader)

                3 -> time = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("time", "time", reader)

                4 -> type = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)

                5 -> clickPushTime = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("clickPushTime", "clickPushTime", reader)

                6 -> {
                    // Unlike the other fields, a null rule is accepted and kept.
                    rule = ruleStatusAdapter.fromJson(reader)
                    // Clear bit 6 to mark "rule" as explicitly provided
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
            }
        }
        reader.endObject()
        // The mask equals 0xffffffbf only when rule was seen: clearing bit 6 (value 64) from -1
        // gives that number. If rule never appeared, mask0 stays -1 and the else branch runs.
        if (mask0 == 0xffffffbf.toInt()) {
            return RspSimBindInfo(
                clientid = clientid
                    ?: throw Util.missingProperty("clientid", "clientid", reader),
                msgId = msgId
                    ?: throw Util.missingProperty("msgId", "msgId", reader),
                simBinding = simBinding
                    ?: throw Util.missingProperty("simBinding", "simBinding", reader),
                time = time
                    ?: throw Util.missingProperty("time", "time", reader),
                type = type
                    ?: throw Util.missingProperty("type", "type", reader),
                clickPushTime = clickPushTime
                    ?: throw Util.missingProperty("clickPushTime", "clickPushTime", reader),
                rule = rule
            )
        } else {
            // The parameter list mirrors the primary constructor's seven types, followed by the
            // int mask and the marker type that Kotlin appends to its default-arguments
            // constructor.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<RspSimBindInfo> = this.constructorRef ?:
            RspSimBindInfo::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                RspSimBindInfo.SimBinding::class.java,
                String::class.java,
                Int::class.java,
                String::class.java,
                RuleStatus::class.java,
                Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // mask0 is -1 here, so bit 6 is set and the constructor ignores the null rule argument
            // and applies rule's declared default; the final null fills the marker slot.
            return localConstructor.newInstance(
                clientid ?: throw Util.missingProperty("clientid", "clientid", reader),
                msgId ?: throw Util.missingProperty("msgId", "msgId", reader),
                simBinding ?: throw Util.missingProperty("simBinding", "simBinding", reader),
                time ?: throw Util.missingProperty("time", "time", reader),
                type ?: throw Util.missingProperty("type", "type", reader),
                clickPushTime ?: throw Util.missingProperty("clickPushTime", "clickPushTime", reader),
                rule,
                mask0,
                null
            )
        }
    }

    /**
     * Null is rejected outright; callers that need to write null must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: RspSimBindInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key, including "rule", is written on each call, in the same order as the options
        // table.
        writer.beginObject()
        writer.name("clientid")
        stringAdapter.toJson(writer, value_.clientid)
        writer.name("msgId")
        stringAdapter.toJson(writer, value_.msgId)
        writer.name("simBinding")
        simBindingAdapter.toJson(writer, value_.simBinding)
        writer.name("time")
        stringAdapter.toJson(writer, value_.time)
        writer.name("type")
        intAdapter.toJson(writer, value_.type)
        writer.name("clickPushTime")
        stringAdapter.toJson(writer, value_.clickPushTime)
        writer.name("rule")
        ruleStatusAdapter.toJson(writer, value_.rule)
        writer.endObject()
    }
}
