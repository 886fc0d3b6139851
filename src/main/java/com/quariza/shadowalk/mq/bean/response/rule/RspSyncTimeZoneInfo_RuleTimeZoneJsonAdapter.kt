/*
 * Converts RspSyncTimeZoneInfo.RuleTimeZone to and from JSON with Moshi, using one String adapter
 * for the four required fields and a nullable one for updateTime. fromJson tracks the keys it
 * finds in a five-bit mask. If any key is absent, it builds the object through the cached Kotlin
 * default-argument constructor so that missing properties get their defaults. toJson emits all
 * five properties in declaration order.
 */
package com.quariza.shadowalk.mq.bean.response.rule

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

class RspSyncTimeZoneInfo_RuleTimeZoneJsonAdapter(
        moshi: Moshi
) : JsonAdapter<RspSyncTimeZoneInfo.RuleTimeZone>() {
    /**
     * A key's position in this list is the index matched by the when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("createTime", "dataId",
            "ruleId", "timeZoneId", "updateTime")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "createTime")

    /**
     * Only updateTime may be a JSON null; the other four properties fail on null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "updateTime")

    /**
     * Looked up the first time an object arrives with a missing key, and reused after that.
     */
    @Volatile
    private var constructorRef: Constructor<RspSyncTimeZoneInfo.RuleTimeZone>? = null

    override fun toString(): String {
        // 54 matches the length of the built string.
        return buildString(54) {
            append("GeneratedJsonAdapter(").append("RspSyncTimeZoneInfo.RuleTimeZone").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): RspSyncTimeZoneInfo.RuleTimeZone? {
        // Bits 0 to 4 stand for createTime through updateTime, and reading each key clears its
        // bit.
        var mask0 = -1
        reader.beginObject()
        var createTime: String? = null
        var dataId: String? = null
        var ruleId: String? = null
        var timeZoneId: String? = null
        var updateTime: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognized keys are skipped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A null value here throws through Util.unexpectedNull, which names the
                    // property and the reader path.
                    createTime = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("createTime", "createTime", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    dataId = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("dataId", "dataId", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    ruleId = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("ruleId", "ruleId", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    timeZoneId = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("timeZoneId", "timeZoneId", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    // A null updateTime still clears bit 4, so an explicit null counts as present
                    // and is not replaced by a default.
                    updateTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // With all five bits cleared the mask is 0xffffffe0. For example, an object without
        // "dataId" keeps bit 1 set, gives 0xffffffe2 and takes the reflective path.
        if (mask0 == 0xffffffe0.toInt()) {
            // Every property was present, so the primary constructor can be called directly

            return RspSyncTimeZoneInfo.RuleTimeZone(
                    createTime = createTime as String,
                    dataId = dataId as String,
                    ruleId = ruleId as String,
                    timeZoneId = timeZoneId as String,
                    updateTime = updateTime
            )
        } else {
            // The lookup uses five String parameters, then the Int mask and the
            // default-constructor marker, matching the signature of Kotlin's synthetic
            // constructor.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<RspSyncTimeZoneInfo.RuleTimeZone> = this.constructorRef
                    ?: RspSyncTimeZoneInfo.RuleTimeZone::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java,String::class.java,String::class.java,
                    String::class.java,Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Missing fields are passed as null, and their set mask bits make the constructor
            // substitute defaults.
            return localConstructor.newInstance(
                    createTime,
                    dataId,
                    ruleId,
                    timeZoneId,
                    updateTime,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: RspSyncTimeZoneInfo.RuleTimeZone?) {
        // Null input is rejected here, so nullable use requires nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("createTime")
        stringAdapter.toJson(writer, value_.createTime)
        writer.name("dataId")
        stringAdapter.toJson(writer, value_.dataId)
        writer.name("ruleId")
        stringAdapter.toJson(writer, value_.ruleId)
        writer.name("timeZoneId")
        stringAdapter.toJson(writer, value_.timeZoneId)
        writer.name("updateTime")
        nullableStringAdapter.toJson(writer, value_.updateTime)
        writer.endObject()
    }
}
