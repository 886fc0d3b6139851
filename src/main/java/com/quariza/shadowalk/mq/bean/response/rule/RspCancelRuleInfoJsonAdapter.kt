/*
 * Converts RspCancelRuleInfo to and from a JSON object with the keys clientid, msgId,
 * cancelPushRule, time and type, using Moshi. fromJson reads the object in one pass. It stores
 * each known key's value and clears that key's bit in mask0. It then calls the plain constructor
 * when all five keys were seen. Otherwise it calls a reflected Kotlin defaults constructor, which
 * fills the unseen parameters from their declared defaults. That constructor is looked up once and
 * kept in constructorRef, and toJson writes all five keys in a fixed order.
 */
package com.quariza.shadowalk.mq.bean.response.rule

import com.quariza.shadowalk.mq.bean.response.rule.RspCancelRuleInfo.CancelPushRule
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RspCancelRuleInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RspCancelRuleInfo>() {
    /**
     * The order matters: selectName returns an index into this list, the when in fromJson branches
     * on that index, and each key's mask bit is 1 shl index (clientid 0x1 up to type 0x10).
     */
    private val options: JsonReader.Options = JsonReader.Options.of("clientid",
            "msgId", "cancelPushRule", "time", "type")

    /**
     * One String adapter serves clientid, msgId and time; a JSON null it returns is turned into an
     * error by the checks in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "clientid")

    private val nullableCancelPushRuleAdapter: JsonAdapter<CancelPushRule?> =
            moshi.adapter(CancelPushRule::class.java, emptySet(), "cancelPushRule")

    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.java, emptySet(), "type")

    @Volatile
    private var constructorRef: Constructor<RspCancelRuleInfo>? = null

    override fun toString(): String = "GeneratedJsonAdapter(RspCancelRuleInfo)"

    override fun fromJson(reader: JsonReader): RspCancelRuleInfo {
        var clientid: String? = null
        var msgId: String? = null
        var cancelPushRule: CancelPushRule? = null
        var time: String? = null
        // Starts at 0 rather than null so that a missing type still hands newInstance a boxed Int
        // for the primitive int parameter; its value is then ignored because bit 0x10 stays set.
        var type: Int? = 0
        // Each cleared bit marks a parameter read from JSON; set bits use constructor defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a name not in options without consuming it, which is why
            // the -1 branch skips both the name and its value.
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for a non-null key throws at once instead of falling back to the
                    // default; a repeated key simply overwrites the earlier value.
                    clientid = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("clientid", "clientid", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    msgId = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("msgId", "msgId", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    // cancelPushRule accepts JSON null: the null is stored and its bit cleared, so
                    // an explicit null replaces the constructor default rather than counting as
                    // absent.
                    cancelPushRule = nullableCancelPushRuleAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    time = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("time", "time", reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    type = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("type", "type", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with the low five bits cleared is -32; any unseen key keeps its bit, so a body
        // without time gives -24 and goes down the defaults path.
        if (mask0 == -32) {
            // All parameters were read, invoke the constructor directly.
            return RspCancelRuleInfo(
                clientid = clientid as String,
                msgId = msgId as String,
                cancelPushRule = cancelPushRule,
                time = time as String,
                type = type!!
            )
        }
        // Some parameters are missing, invoke the synthetic defaults constructor.
        val localConstructor: Constructor<RspCancelRuleInfo> = this.constructorRef
                ?: RspCancelRuleInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                        CancelPushRule::class.java, String::class.java, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Arguments follow the constructor's parameter order, then mask0, whose set bits select
        // defaults, then null for the marker; a null passed for an unseen clientid, msgId or time
        // is replaced by its default.
        return localConstructor.newInstance(clientid, msgId, cancelPushRule, time, type, mask0, null)
    }

    /**
     * Writes every key, even a null cancelPushRule, in the same order as options; a null value
     * itself is refused rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: RspCancelRuleInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("clientid")
        stringAdapter.toJson(writer, value_.clientid)
        writer.name("msgId")
        stringAdapter.toJson(writer, value_.msgId)
        writer.name("cancelPushRule")
        nullableCancelPushRuleAdapter.toJson(writer, value_.cancelPushRule)
        writer.name("time")
        stringAdapter.toJson(writer, value_.time)
        writer.name("type")
        intAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
