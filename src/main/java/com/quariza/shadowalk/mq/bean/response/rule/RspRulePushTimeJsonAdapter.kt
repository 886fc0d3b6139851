/*
 * Converts between JSON objects and RspRulePushTime with Moshi, sharing one Boolean, Int and
 * String adapter across the five properties. fromJson clears one mask bit for each known key it
 * reads. When all five keys arrive it calls the primary constructor. Otherwise it passes the mask
 * to a defaults constructor that is found by reflection and cached in constructorRef, so the data
 * class fills in the absent values. toJson always writes all five keys in declaration order.
 */
package com.quariza.shadowalk.mq.bean.response.rule

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RspRulePushTimeJsonAdapter(moshi: Moshi) : JsonAdapter<RspRulePushTime>() {
    /**
     * Positions 0 to 4 are the selectName results handled by the when branches, so reordering
     * needs matching changes there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("showRetry", "pushStatus",
        "groupId", "pushTime", "ruleId")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "showRetry")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "pushStatus")

    /**
     * This adapter is shared by groupId, pushTime and ruleId.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "groupId")

    @Volatile
    private var constructorRef: Constructor<RspRulePushTime>? = null

    override fun fromJson(reader: JsonReader): RspRulePushTime = reader.run {
        // These starting values reach the constructor only on the reflective path, where their
        // mask bits remain set, so the class defaults apply instead.
        var showRetry0: Boolean? = false
        var pushStatus1: Int? = 0
        var groupId2: String? = null
        var pushTime3: String? = null
        var ruleId4: String? = null
        // Bits 0 to 4 map to showRetry, pushStatus, groupId, pushTime and ruleId, and each is
        // cleared when its key is read. A repeated key keeps its last value.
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
                    // A JSON null throws unexpectedNull, so null never becomes the default value.
                    showRetry0 = booleanAdapter.fromJson(this) ?: throw Util.unexpectedNull("showRetry",
                            "showRetry", this)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    pushStatus1 = intAdapter.fromJson(this) ?: throw Util.unexpectedNull("pushStatus",
                            "pushStatus", this)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    groupId2 = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("groupId",
                            "groupId", this)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    pushTime3 = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("pushTime",
                            "pushTime", this)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    ruleId4 = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("ruleId",
                            "ruleId", this)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
            }
        }
        endObject()
        // 0xffffffe0 is -1 with the low five bits cleared, so it is reached only when every key
        // was present, which makes the casts below hold. JSON holding only ruleId leaves
        // 0xffffffef and takes the reflective branch.
        if (mask0 == 0xffffffe0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly.
            @Suppress("UNCHECKED_CAST")
            return@run RspRulePushTime(
                showRetry = showRetry0 as Boolean,
                pushStatus = pushStatus1 as Int,
                groupId = groupId2 as String,
                pushTime = pushTime3 as String,
                ruleId = ruleId4 as String
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<RspRulePushTime> =
                this@RspRulePushTimeJsonAdapter.constructorRef ?: RspRulePushTime::class.java.getDeclaredConstructor(Boolean::class.java,
                        Int::class.java, String::class.java, String::class.java, String::class.java,
                        Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this@RspRulePushTimeJsonAdapter.constructorRef =
                        it }
            // Arguments follow the seven-parameter signature looked up above: the five values,
            // then the mask, then a null marker.
            localConstructor.newInstance(
                showRetry0,
                pushStatus1,
                groupId2,
                pushTime3,
                ruleId4,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: RspRulePushTime?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("showRetry")
        booleanAdapter.toJson(writer, value_.showRetry)
        writer.name("pushStatus")
        intAdapter.toJson(writer, value_.pushStatus)
        writer.name("groupId")
        stringAdapter.toJson(writer, value_.groupId)
        writer.name("pushTime")
        stringAdapter.toJson(writer, value_.pushTime)
        writer.name("ruleId")
        stringAdapter.toJson(writer, value_.ruleId)
        writer.endObject()
    }

    /**
     * Capacity 37 fits exactly: 21 characters of prefix, 15 of class name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("RspRulePushTime").append(')')
    }
}
