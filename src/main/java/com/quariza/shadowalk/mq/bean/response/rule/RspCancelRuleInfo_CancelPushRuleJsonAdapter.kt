/*
 * Reads and writes RspCancelRuleInfo.CancelPushRule as a JSON object with a single dataId key. It
 * follows the same mask scheme as the outer adapter. Reading dataId clears bit 0x1. Only an unseen
 * dataId sends construction through the cached reflected defaults constructor.
 */
package com.quariza.shadowalk.mq.bean.response.rule

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RspCancelRuleInfo_CancelPushRuleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RspCancelRuleInfo.CancelPushRule>() {
    private val options: JsonReader.Options = JsonReader.Options.of("dataId")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "dataId")

    @Volatile
    private var constructorRef: Constructor<RspCancelRuleInfo.CancelPushRule>? = null

    override fun toString(): String = "GeneratedJsonAdapter(RspCancelRuleInfo.CancelPushRule)"

    override fun fromJson(reader: JsonReader): RspCancelRuleInfo.CancelPushRule {
        var dataId: String? = null
        // Each cleared bit marks a parameter read from JSON; set bits use constructor defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null dataId throws rather than falling back to the default.
                    dataId = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("dataId", "dataId", reader)
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Seeing dataId leaves -2. With no dataId the mask stays -1 and the default is used, for
        // example for {} or an object holding only unknown keys.
        if (mask0 == -2) {
            // All parameters were read, invoke the constructor directly.
            return RspCancelRuleInfo.CancelPushRule(
                dataId = dataId as String
            )
        }
        // Some parameters are missing, invoke the synthetic defaults constructor.
        val localConstructor: Constructor<RspCancelRuleInfo.CancelPushRule> = this.constructorRef
                ?: RspCancelRuleInfo.CancelPushRule::class.java.getDeclaredConstructor(String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Passes the null dataId with mask -1 so that the constructor substitutes its default; the
        // trailing null fills the marker parameter.
        return localConstructor.newInstance(dataId, mask0, null)
    }

    /**
     * Always emits exactly one key, dataId; a null value throws, so callers that may hold null
     * need nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: RspCancelRuleInfo.CancelPushRule?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dataId")
        stringAdapter.toJson(writer, value_.dataId)
        writer.endObject()
    }
}
