/*
 * Converts RspCustomDesktopInfo to and from a JSON object with seven keys. Five of them are
 * tracked in mask0 and may be left to constructor defaults: clientid, msgId, time, type and rule.
 * ruleLockdown and clickPushTime are never tracked. They must be present with non-null values, or
 * fromJson throws. After one pass, fromJson calls the plain constructor when every tracked key was
 * seen, and otherwise the cached reflected defaults constructor. toJson writes all seven keys in
 * the order of options.
 */
package com.quariza.shadowalk.mq.bean.response.rule

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RspCustomDesktopInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RspCustomDesktopInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("clientid",
            "msgId", "ruleLockdown", "time", "type", "clickPushTime", "rule")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "clientid")

    /**
     * Non-null adapter: the null check at read time and the missing check at construction together
     * make ruleLockdown required.
     */
    private val ruleLockdownAdapter: JsonAdapter<RspCustomDesktopInfo.RuleLockdown> =
            moshi.adapter(RspCustomDesktopInfo.RuleLockdown::class.java, emptySet(), "ruleLockdown")

    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.java, emptySet(), "type")

    /**
     * rule is nullable, so a JSON null is kept and its bit cleared, counting as present.
     */
    private val nullableRuleStatusAdapter: JsonAdapter<RuleStatus?> =
            moshi.adapter(RuleStatus::class.java, emptySet(), "rule")

    @Volatile
    private var constructorRef: Constructor<RspCustomDesktopInfo>? = null

    override fun toString(): String = "GeneratedJsonAdapter(RspCustomDesktopInfo)"

    override fun fromJson(reader: JsonReader): RspCustomDesktopInfo {
        var clientid: String? = null
        var msgId: String? = null
        var ruleLockdown: RspCustomDesktopInfo.RuleLockdown? = null
        var time: String? = null
        // Non-null placeholder so that the primitive int parameter of the defaults constructor
        // never receives null; ignored while bit 0x10 is set.
        var type: Int? = 0
        var clickPushTime: String? = null
        var rule: RuleStatus? = null
        // Each cleared bit marks a defaulted parameter read from JSON; set bits use constructor defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    clientid = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("clientid", "clientid", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    msgId = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("msgId", "msgId", reader)
                    mask0 = mask0 and 2.inv()
                }
                // No mask change here: bit 0x4 stays set in every case, and the missing check at
                // construction throws if this key never came.
                2 -> ruleLockdown = ruleLockdownAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("ruleLockdown", "ruleLockdown", reader)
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
                // Like ruleLockdown, clickPushTime leaves its bit 0x20 set and is checked for
                // absence before either constructor runs.
                5 -> clickPushTime = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("clickPushTime", "clickPushTime", reader)
                6 -> {
                    rule = nullableRuleStatusAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -92 is -1 with bits 0x1, 0x2, 0x8, 0x10 and 0x40 cleared (1+2+8+16+64 = 91); bits 0x4
        // and 0x20 stay set because those keys are checked separately. Omitting only rule, for
        // instance, leaves -28 and takes the defaults path.
        if (mask0 == -92) {
            // All defaulted parameters were read, invoke the constructor directly.
            return RspCustomDesktopInfo(
                clientid = clientid as String,
                msgId = msgId as String,
                ruleLockdown = ruleLockdown ?: throw Util.missingProperty("ruleLockdown", "ruleLockdown", reader),
                time = time as String,
                type = type!!,
                clickPushTime = clickPushTime ?: throw Util.missingProperty("clickPushTime", "clickPushTime", reader),
                rule = rule
            )
        }
        // Some parameters are missing, invoke the synthetic defaults constructor.
        val localConstructor: Constructor<RspCustomDesktopInfo> = this.constructorRef
                ?: RspCustomDesktopInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                        RspCustomDesktopInfo.RuleLockdown::class.java, String::class.java,
                        Int::class.javaPrimitiveType, String::class.java, RuleStatus::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The required keys are checked here too, because this path runs whenever any tracked key
        // is missing, for example a body lacking only time.
        return localConstructor.newInstance(
            clientid,
            msgId,
            ruleLockdown ?: throw Util.missingProperty("ruleLockdown", "ruleLockdown", reader),
            time,
            type,
            clickPushTime ?: throw Util.missingProperty("clickPushTime", "clickPushTime", reader),
            rule,
            mask0,
            null
        )
    }

    /**
     * Writes all seven keys, including rule when it is null; the value itself must not be null.
     */
    override fun toJson(writer: JsonWriter, value_: RspCustomDesktopInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("clientid")
        stringAdapter.toJson(writer, value_.clientid)
        writer.name("msgId")
        stringAdapter.toJson(writer, value_.msgId)
        writer.name("ruleLockdown")
        ruleLockdownAdapter.toJson(writer, value_.ruleLockdown)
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
