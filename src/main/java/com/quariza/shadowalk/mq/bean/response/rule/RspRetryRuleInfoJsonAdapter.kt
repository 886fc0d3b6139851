/*
 * Converts retry-rule responses between JSON objects and RspRetryRuleInfo with Moshi, using
 * String, Int and MutableList<NewRule> adapters taken once from the Moshi instance. fromJson
 * records in a bit mask which of the four string fields it read. It then calls the primary
 * constructor, or a reflective defaults constructor cached in constructorRef. toJson writes all
 * six properties back in a fixed order.
 */
package com.quariza.shadowalk.mq.bean.response.rule

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RspRetryRuleInfoJsonAdapter(moshi: Moshi) : JsonAdapter<RspRetryRuleInfo>() {
    /**
     * The index in this list is what selectName returns, so the order here must match when
     * branches 0 to 5 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("clientid", "msgId",
        "retryRuleList", "time", "timeZoneId", "type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        kotlin.collections.emptySet(), "clientid")

    private val mutableListOfNewRuleAdapter: JsonAdapter<MutableList<NewRule>> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java, NewRule::class.java),
        kotlin.collections.emptySet(), "retryRuleList")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        kotlin.collections.emptySet(), "type")

    /**
     * This is filled on the first read that lacks a defaulted field. It is volatile so that a
     * constructor stored by one thread is visible to later reads on other threads.
     */
    @Volatile
    private var constructorRef: Constructor<RspRetryRuleInfo>? = null

    override fun fromJson(reader: JsonReader): RspRetryRuleInfo = reader.run {
        var clientid0: String? = null
        var msgId1: String? = null
        var retryRuleList2: MutableList<NewRule>? = null
        var time3: String? = null
        var timeZoneId4: String? = null
        var type5: Int? = null
        // Every bit starts set. Bits 0, 1, 3 and 4 are cleared when clientid, msgId, time or
        // timeZoneId is read. Bits 2 and 5, for retryRuleList and type, are never cleared.
        var mask0 = -1
        beginObject()
        while (hasNext()) {
            when (selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    skipValue()
                }
                0 -> {
                    // A JSON null for a known key throws instead of falling back to a default.
                    clientid0 = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("clientid",
                            "clientid", this)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    msgId1 = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("msgId",
                            "msgId", this)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    // No mask bit is cleared here; a missing retryRuleList is rejected after the
                    // loop with missingProperty.
                    retryRuleList2 = mutableListOfNewRuleAdapter.fromJson(this) ?:
                            throw Util.unexpectedNull("retryRuleList", "retryRuleList", this)
                }
                3 -> {
                    time3 = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("time",
                            "time", this)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    timeZoneId4 = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("timeZoneId",
                            "timeZoneId", this)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    type5 = intAdapter.fromJson(this) ?: throw Util.unexpectedNull("type",
                            "type", this)
                }
            }
        }
        endObject()
        // 0xffffffe4 is -1 with bits 0, 1, 3 and 4 cleared, so it matches only when all four
        // strings were read, which lets the casts below hold. With time absent the mask stays
        // 0xffffffec and the reflective branch runs.
        if (mask0 == 0xffffffe4.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly.
            @Suppress("UNCHECKED_CAST")
            return@run RspRetryRuleInfo(
                clientid = clientid0 as String,
                msgId = msgId1 as String,
                retryRuleList = retryRuleList2 ?: throw Util.missingProperty("retryRuleList",
                        "retryRuleList", this),
                time = time3 as String,
                timeZoneId = timeZoneId4 as String,
                type = type5 ?: throw Util.missingProperty("type", "type", this)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<RspRetryRuleInfo> =
                this@RspRetryRuleInfoJsonAdapter.constructorRef ?:
                    RspRetryRuleInfo::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, MutableList::class.java, String::class.java,
                            String::class.java, Int::class.java, Int::class.java,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        // Concurrent first calls may each do the lookup before one stored value
                        // remains.
                        this@RspRetryRuleInfoJsonAdapter.constructorRef = it
                    }
            // Absent strings are passed as null with their mask bit still set. The mask and a null
            // marker fill the last two of the eight parameters looked up above.
            localConstructor.newInstance(
                clientid0,
                msgId1,
                retryRuleList2 ?: throw Util.missingProperty("retryRuleList", "retryRuleList",
                        this),
                time3,
                timeZoneId4,
                type5 ?: throw Util.missingProperty("type", "type", this),
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: RspRetryRuleInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("clientid")
        stringAdapter.toJson(writer, value_.clientid)
        writer.name("msgId")
        stringAdapter.toJson(writer, value_.msgId)
        writer.name("retryRuleList")
        mutableListOfNewRuleAdapter.toJson(writer, value_.retryRuleList as MutableList<NewRule>)
        writer.name("time")
        stringAdapter.toJson(writer, value_.time)
        writer.name("timeZoneId")
        stringAdapter.toJson(writer, value_.timeZoneId)
        writer.name("type")
        intAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    /**
     * Capacity 38 is the exact length: 21 for the prefix, 16 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("RspRetryRuleInfo").append(')')
    }
}
