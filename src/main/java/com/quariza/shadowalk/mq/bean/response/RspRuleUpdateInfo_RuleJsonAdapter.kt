/*
 * Converts RspRuleUpdateInfo.Rule to and from JSON with Moshi, and it is the adapter the outer
 * message adapter receives for its rule field. fromJson walks the object once, reading the four
 * known keys through shared String and Int adapters and discarding unknown ones. It clears one
 * mask bit for each key it finds. A full mask builds the rule directly; a partial one goes through
 * the reflective defaults constructor so that missing fields keep their declared defaults. toJson
 * always emits all four keys.
 */
package com.quariza.shadowalk.mq.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * A moshi-generated com.squareup.moshi.JsonAdapter<[RspRuleUpdateInfo.Rule]> implementation
 *
 * @param moshi the com.squareup.moshi.Moshi object to create a type adapter for non-transient fields
 */
public class RspRuleUpdateInfo_RuleJsonAdapter(moshi: Moshi) : JsonAdapter<RspRuleUpdateInfo.Rule>() {
    /**
     * Index order: dataId is 0, type is 1, updateTime is 2 and userId is 3. The mask bits are 1,
     * 2, 4 and 8 in the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("dataId", "type", "updateTime",
        "userId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "dataId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "type")

    /**
     * Holds the cached defaults constructor. The lookup happens only on the first parse that
     * misses a key, and concurrent first calls may each perform it harmlessly.
     */
    @Volatile
    private var constructorRef: Constructor<RspRuleUpdateInfo.Rule>? = null

    public override fun fromJson(reader: JsonReader): RspRuleUpdateInfo.Rule {
        var dataId: String? = null
        // The int locals start at 0 so they can be passed as primitive arguments. The mask, not
        // this value, decides whether the default applies.
        var type: Int? = 0
        var updateTime: String? = null
        var userId: Int? = 0
        // Starts as -1, with every bit set; a set bit marks a key not yet read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A later duplicate key replaces the earlier value, and a JSON null for any known key
            // is rejected with an exception.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    dataId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dataId",
                            "dataId", reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                            reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    updateTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updateTime",
                            "updateTime", reader)
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    userId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
                            "userId", reader)
                    mask0 = mask0 and (8.inv())
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFF0 is -1 with the four low bits cleared, meaning every key was present. For
        // example, input missing only userId leaves bit 8, so mask is -8.
        if (mask0 == 0xFFFFFFF0.toInt()) {
            // All parameters present
            @Suppress("UNCHECKED_CAST")
            return RspRuleUpdateInfo.Rule(
                dataId = dataId!!,
                type = type!!,
                updateTime = updateTime!!,
                userId = userId!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<RspRuleUpdateInfo.Rule> = this.constructorRef ?:
                RspRuleUpdateInfo.Rule::class.java.getDeclaredConstructor(String::class.java,
                Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // The parameter types mirror the four fields plus the int mask and the marker
                // type, and a mismatch would make getDeclaredConstructor throw
                // NoSuchMethodException.
                this.constructorRef = it }
            // The mask tells the constructor which of the preceding arguments to ignore in favor
            // of defaults, and the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                dataId,
                type,
                updateTime,
                userId,
                mask0,
                null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: RspRuleUpdateInfo.Rule?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes all four fields in declaration order, with no omission of default values.
        writer.beginObject()
        writer.name("dataId")
        stringAdapter.toJson(writer, value_.dataId)
        writer.name("type")
        intAdapter.toJson(writer, value_.type)
        writer.name("updateTime")
        stringAdapter.toJson(writer, value_.updateTime)
        writer.name("userId")
        intAdapter.toJson(writer, value_.userId)
        writer.endObject()
    }

    /**
     * Capacity 44 is the exact text length: 21 for the prefix, 22 for the name and 1 for the
     * parenthesis.
     */
    public override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("RspRuleUpdateInfo.Rule").append(')')
        }
}
